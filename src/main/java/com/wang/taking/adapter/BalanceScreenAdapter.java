/*
 * Shows balance types as tappable labels, highlighting the selected ones in blue and the others in
 * grey. The list can be collapsed to its first nine entries or expanded with setShowAll.
 * updateItem swaps the list but refreshes only one row, while setItems and setShowAll refresh
 * every row. Each holder gets the listener current when it is created, so set the listener first.
 */
package com.wang.taking.adapter;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.entity.BalanceTypeInfo;

import java.util.List;

public class BalanceScreenAdapter extends RecyclerView.Adapter<BalanceScreenAdapter.BalanceScreenViewHolder> {

  private Context context;
  private List items;
  private OnItemClickListener itemClickListener;

  public BalanceScreenAdapter(Context context, List items) {
    this.context = context;
    this.items = items;
  }

  /**
   * Replaces the whole list but rebinds only pos. Other visible rows keep their old binding until
   * they are rebound, so it fits a change confined to that one entry, such as a toggled selection.
   */
  public void updateItem(List newItems, int pos){
    items=newItems;
    notifyItemChanged(pos);
  }

  @Override
  public void onBindViewHolder(BalanceScreenViewHolder holder, int position) {
    holder.typeText.setText(((BalanceTypeInfo) items.get(position)).getType());
    // Selection drives both text and background colour, and each branch sets both, so a recycled
    // view never keeps the other state's colours.
    if (((BalanceTypeInfo) items.get(position)).isSelected()){
      holder.typeText.setTextColor(context.getResources().getColor(R.color.bg_blue_2db2f6));
      holder.typeText.setBackgroundColor(context.getResources().getColor(R.color.bg_blue_e7f7fe));
    }else {
      holder.typeText.setTextColor(context.getResources().getColor(R.color.gray_4d4d4d));
      holder.typeText.setBackgroundColor(context.getResources().getColor(R.color.bg_grey_f7f7f7));
    }
  }

  @Override
  public BalanceScreenViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.item_balance_screen, parent, false);
    return new BalanceScreenViewHolder(view, itemClickListener);
  }

  public void setItems(List items) {
    this.items = items;
    notifyDataSetChanged();
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    itemClickListener = listener;
  }

  /**
   * Starts collapsed; setShowAll refreshes every row so the count change takes effect at once.
   */
  private boolean showAll=false;

  public void setShowAll(boolean showAll) {
    this.showAll = showAll;
    notifyDataSetChanged();
  }

  /**
   * Example: with 12 types, collapsed returns min(12, 9) = 9 and expanded returns 12. With 5 types
   * both return 5. An empty list falls through to the final return and gives 0.
   */
  @Override
  public int getItemCount() {
    if (items==null)
      return 0;

    if (items.size()>0)
    {
      if (showAll){
        return items.size();
      }
      else {
        // collapsed: show at most 9 entries
        return Math.min(items.size(), 9);
      }
    }

    return items.size();
  }

  /**
   * Static, so the holder keeps no reference to the adapter; it reaches the outside only through
   * the listener it was given.
   */
  static class BalanceScreenViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private TextView typeText;
    private OnItemClickListener clickListener;

    public BalanceScreenViewHolder(View itemView, OnItemClickListener itemClickListener) {
      super(itemView);
      typeText = (TextView) itemView.findViewById(R.id.type_text);
      clickListener = itemClickListener;
      itemView.setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
      clickListener.onItemClick(view, getAdapterPosition());
    }
  }
}
