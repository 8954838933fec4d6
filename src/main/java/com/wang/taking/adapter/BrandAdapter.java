/*
 * Shows brand names in a list, colouring a brand one way when its select flag is set and another
 * way when it is not. A tap passes only the adapter position to an OnItemSelectListener, which
 * each holder receives when it is created. The brand list is fixed at construction, and no method
 * here replaces it.
 */
package com.wang.taking.adapter;

import com.wang.taking.baseInterface.OnItemSelectListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.entity.BrandBean;

import java.util.List;

public class BrandAdapter extends RecyclerView.Adapter {

  private Context context;
  private List brands;
  private LayoutInflater inflater;
  /**
   * Captured by each holder in onCreateViewHolder, so call setOnBrandClickListener before the list
   * is laid out.
   */
  private OnItemSelectListener itemClickListener;

  public BrandAdapter(Context context, List brands) {
    this.context = context;
    this.brands = brands;
    inflater = LayoutInflater.from(context);
  }

  public void setOnBrandClickListener(OnItemSelectListener listener) {
    itemClickListener = listener;
  }

  @Override
  public int getItemCount() {
    // No null guard, so the list passed to the constructor must not be null.
    return brands.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    BrandViewHolder viewHolder = (BrandViewHolder) holder;
    // Positions past the end are left unbound, keeping whatever the recycled view last showed.
    if (position < brands.size()) {

      BrandBean bean = (BrandBean) brands.get(position);
      viewHolder.nameText.setText(bean.getName());

      // Every bind sets the colour in both branches, so a recycled row never keeps another brand's
      // selection colour.
      if (bean.isSelect()) {
        viewHolder.nameText.setTextColor(context.getResources().getColor(R.color.bg_blue_e7f7fe));
      } else {
        viewHolder.nameText.setTextColor(context.getResources().getColor(R.color.black_333333));
      }

    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = inflater.inflate(R.layout.item_brand, parent, false);
    return new BrandViewHolder(view, itemClickListener);
  }

  class BrandViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    TextView nameText;
    private OnItemSelectListener clickListener;

    public BrandViewHolder(View view, OnItemSelectListener listener) {
      super(view);
      clickListener = listener;
      nameText = (TextView) view.findViewById(R.id.name_text);
      view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
      // Reports only the position, not the view; the listener is used without a null check.
      clickListener.onItemSelect(getAdapterPosition());
    }
  }
}
