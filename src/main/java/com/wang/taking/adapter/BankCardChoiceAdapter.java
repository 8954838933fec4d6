/*
 * Offers bank cards to choose from: each row shows the bank logo, a label built from the card, and
 * a check image that reflects whether the card is selected. setCards replaces the list and
 * refreshes every row. Clicks are forwarded with the tapped position to a listener, which each
 * holder takes when it is created.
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
import com.wang.taking.entity.BankCard;

import java.util.List;

public class BankCardChoiceAdapter extends RecyclerView.Adapter<BankCardChoiceAdapter.BankCardChoiceViewHolder> {

  private Context context;
  private List cards;
  private OnItemClickListener itemClickListener;

  public BankCardChoiceAdapter(Context context) {
    this.context = context;
  }

  @Override
  public void onBindViewHolder(BankCardChoiceViewHolder holder, int position) {
    // The logo is loaded from whatever source getLogo returns, and the label text is the card's
    // own toString.
    Glide.with(context).load(((BankCard) cards.get(position)).getLogo()).into(holder.logoImage);
    holder.bankNameText.setText(((BankCard) cards.get(position)).toString());
    // The selection flag chooses between two image resources, and every bind loads one of them, so
    // recycled rows always show the current state.
    if (((BankCard) cards.get(position)).isSelected())
      Glide.with(context).load(2131689610).into(holder.checkImage);
    else {
      Glide.with(context).load(2131689609).into(holder.checkImage);
    }
  }

  @Override
  public BankCardChoiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.item_bank_card_option, parent, false);
    return new BankCardChoiceViewHolder(view, itemClickListener);
  }

  /**
   * Stores the caller's list as given and redraws all rows, so flipping selection flags in that
   * list and calling this again updates the check images.
   */
  public void setCards(List cards) {
    this.cards = cards;
    notifyDataSetChanged();
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    itemClickListener = listener;
  }

  @Override
  public int getItemCount() {
    // A null list shows no rows, so the adapter can be attached before setCards runs.
    return cards == null ? 0 : cards.size();
  }

  class BankCardChoiceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    ImageView logoImage;
    TextView bankNameText;
    ImageView checkImage;

    private OnItemClickListener clickListener;

    public BankCardChoiceViewHolder(View itemView, OnItemClickListener itemClickListener) {
      super(itemView);
      logoImage = (ImageView) itemView.findViewById(R.id.logo_image);
      bankNameText = (TextView) itemView.findViewById(R.id.bank_name_text);
      checkImage = (ImageView) itemView.findViewById(R.id.check_image);
      clickListener = itemClickListener;
      itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
      // Passes the current adapter position; no listener null check, so set one before rows are
      // created.
      clickListener.onItemClick(view, getAdapterPosition());
    }
  }
}
