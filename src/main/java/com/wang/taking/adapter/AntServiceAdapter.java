/*
 * Shows goods as grid cells, each with a thumbnail rounded at the corners chosen in the
 * constructor, a name, a styled price and a member-subsidy line that appears only when the goods
 * carry a subsidy amount. The list arrives through setItems and the click listener through
 * setOnItemClickListener. Set the listener before the RecyclerView creates holders, because each
 * holder keeps the listener it was built with. setItems calls no notify method, so the caller must
 * refresh the view after handing over a new list.
 */
package com.wang.taking.adapter;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wang.taking.R;
import com.wang.taking.ui.main.model.GoodsBean;

import java.util.List;

import app.util.TextHelper;

import image.RoundedCornersTransform;

import com.wang.taking.utils.DensityUtils;

public class AntServiceAdapter extends RecyclerView.Adapter<AntServiceAdapter.AntServiceViewHolder> {

  private final Context context;
  /**
   * Raw list, cast to GoodsBean at each use; while it is null getItemCount reports zero rows.
   */
  private List items;
  private OnItemClickListener itemClickListener;
  /**
   * Built once with a 5dp radius and reused for every image load, so all cells share the same
   * corner shape.
   */
  private final RoundedCornersTransform itemDecoration;

  public AntServiceAdapter(Context context){
    this.context=context;
    itemDecoration = new RoundedCornersTransform(context,
        dpToPx(5));
    itemDecoration.setRoundedCorners(true,true,false,false);
  }
  /**
   * Converts density-independent pixels to device pixels for this adapter's context; every margin
   * and the corner radius pass through here.
   */
  private int dpToPx(float dip) {
    return DensityUtils.dpToPx(context, dip);
  }

  @Override
  public void onBindViewHolder(AntServiceViewHolder holder, int position) {
    // odd positions sit in the left column, even ones in the right
    GridLayoutManager.LayoutParams params= (GridLayoutManager.LayoutParams) holder.itemLayout.getLayoutParams();
    // The low bit tests parity: position 3 gives 3&1 = 1, so it gets 5dp on its left, top and
    // bottom and none on its right. Position 2 gives 0 and takes the 5dp on its right instead.
    if ((position&1)==1){

      params.setMargins(dpToPx(5), dpToPx(5), 0,  dpToPx(5));

    }else {
      params.setMargins(0, dpToPx(5), dpToPx(5), dpToPx(5));
    }


    // The image address is the host returned by InterfaceManager.imageHost with the thumbnail path
    // appended; the placeholder resource shows until the load finishes and the shared
    // rounded-corner transform is applied to the bitmap.
    Glide.with(context)
        .load(com.wang.taking.api.InterfaceManager.imageHost("https://media.example")+((GoodsBean) items.get(position)).getThumbnail())
        .apply(RequestOptions.bitmapTransform(itemDecoration))
        .placeholder(2131689513)
        .into(holder.image);


        holder.name.setText(((GoodsBean) items.get(position)).getGoods_name());
        holder.price.setText(TextHelper.buildPriceSpan(context,((GoodsBean) items.get(position)).getPrice(),10,16));
        // An empty or null subsidy amount hides the line with GONE, so it takes no space. The
        // formatted text is still set either way.
        holder.subsidyText.setVisibility(TextUtils.isEmpty(((GoodsBean) items.get(position)).getRare_user_money())?View.GONE:View.VISIBLE);
        holder.subsidyText.setText(String.format("会员补贴:%s元",((GoodsBean) items.get(position)).getRare_user_money()));

  }

  @Override
  public AntServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.item_ant_service, parent, false);
    // The listener is read at creation time, so holders made before a later setOnItemClickListener
    // call keep the earlier one.
    return new AntServiceViewHolder(view, itemClickListener);
  }

  public void setItems(List items) {
    this.items = items;
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    itemClickListener = listener;
  }

  @Override
  public int getItemCount() {
    return items == null ? 0 : items.size();
  }

  class AntServiceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    LinearLayout itemLayout;
    ImageView image;
    TextView name;
    TextView price;
    private OnItemClickListener clickListener;

    TextView subsidyText;

    public AntServiceViewHolder(View itemView, OnItemClickListener itemClickListener) {
      super(itemView);
      itemLayout= (LinearLayout) itemView.findViewById(R.id.item_layout);
      image = (ImageView) itemView.findViewById(R.id.image);
      name = (TextView) itemView.findViewById(R.id.name);
      price = (TextView) itemView.findViewById(R.id.price);
      subsidyText=(TextView) itemView.findViewById(R.id.text_subsidy);
      clickListener=itemClickListener;
      itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
      // The position is read at click time, so it follows the holder after rebinding. The listener
      // is called without a null check, so one must be set before holders exist.
      clickListener.onItemClick(view, getAdapterPosition());
    }
  }
}
