/*
 * Lists bank cards for choosing one to pay with. Each row shows the logo and the bank name with
 * the card's last four digits. A card whose is_agree value is "0" is greyed out with a status line
 * and a default icon. Any other card is shown in blue with a selection icon whose selected state
 * follows the card. The click listener is fixed in the constructor, so every holder gets it, and
 * setCards replaces the list and redraws all rows.
 */
package com.wang.taking.adapter;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.activity.ChoiceCardPayActivity;
import com.wang.taking.entity.BankCard;

import java.util.List;

public class ChoiceCardPayAdapter extends RecyclerView.Adapter<ChoiceCardPayAdapter.CardPayViewHolder> {

  private Context context;
  private List cards;
  private OnItemClickListener itemClickListener;

  public ChoiceCardPayAdapter(Context context, OnItemClickListener listener) {
    this.context = context;
    // Given at construction, so holders never see a null listener unless null is passed here.
    itemClickListener=listener;
  }

  @Override
  public void onBindViewHolder(CardPayViewHolder holder, int position) {
    BankCard card= (BankCard) cards.get(position);
    Glide.with(context).load(card.getLogo()).centerCrop().into(holder.logoImage);
    // For a card number "6222021234567890", the label becomes the bank name followed by "(7890)".
    // Numbers shorter than four characters make substring throw.
    holder.bankNameText.setText(card.getBankName()+"("+card.getCardNumber().substring(card.getCardNumber().length() - 4) + ")");

    // Compared with equals on the value itself, so a null is_agree throws. Every value other than
    // "0" takes the blue branch.
    if (card.getIs_agree().equals("0")){
      // The context must be a ChoiceCardPayActivity, because colours are fetched through its
      // getCompatColor.
      holder.bankNameText.setTextColor(((ChoiceCardPayActivity)context).getCompatColor(R.color.gray_999999));
      holder.statusText.setVisibility(View.VISIBLE);
      holder.defaultIcon.setVisibility(View.VISIBLE);
      holder.selectedIcon.setVisibility(View.GONE);
    }else {
      holder.bankNameText.setTextColor(((ChoiceCardPayActivity)context).getCompatColor(R.color.font_blue_1296db));
      holder.statusText.setVisibility(View.GONE);
      holder.defaultIcon.setVisibility(View.GONE);
      holder.selectedIcon.setVisibility(View.VISIBLE);

      // Only cards in the blue branch get a selection state; it sets the icon's selected flag,
      // which the icon's drawable can use to change its look.
      if (card.isSelected()){
        holder.selectedIcon.setSelected(true);
      }else {
        holder.selectedIcon.setSelected(false);
      }
    }
  }

  @Override
  public CardPayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.item_bank_card_pay, parent, false);
    return new CardPayViewHolder(view,itemClickListener );
  }

  public void setCards(List cards) {
    this.cards = cards;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    // A null list yields zero rows, so the adapter may be attached before setCards.
    return cards == null ? 0 : cards.size();
  }

  class CardPayViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

    ImageView logoImage;
    TextView bankNameText;
    TextView statusText;
    ImageView defaultIcon;
    ImageView selectedIcon;
    private OnItemClickListener clickListener;

    public CardPayViewHolder(View itemView,OnItemClickListener listener) {
      super(itemView);
      logoImage = (ImageView) itemView.findViewById(R.id.image);
      // This view is looked up by a numeric resource id.
      bankNameText = (TextView) itemView.findViewById(2131298873);
      statusText = (TextView) itemView.findViewById(R.id.status_text);
      selectedIcon = (ImageView) itemView.findViewById(R.id.check_image);
      defaultIcon = (ImageView) itemView.findViewById(R.id.def_icon);
      itemView.setOnClickListener(this);
      clickListener=listener;
    }

    @Override
    public void onClick(View view) {
      clickListener.onItemClick(view,getAdapterPosition());
    }
  }
}
