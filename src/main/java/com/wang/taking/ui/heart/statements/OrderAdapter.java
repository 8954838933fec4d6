/*
 * Groups orders into titled sections for a SectionAdapter. Each YiYouOrderInfo in the list passed
 * to setData becomes one section: its header is a bold TextView with the title, and its rows are
 * that info's orders. getSectionCount and getSectionItemCount tell the base class the shape.
 * createSectionItemHolder inflates a row whose holder caches its child views. bindSectionItem then
 * fills a row, or shows the empty layout.
 */
package com.wang.taking.ui.heart.statements;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.wang.taking.R;
import com.wang.taking.entity.YiYouOrderInfo;
import com.wang.taking.utils.recyclerview.SectionAdapter;

import java.util.List;

import com.wang.taking.utils.DensityUtils;

/**
 * The list is raw, so each element is cast to YiYouOrderInfo on every access; an element of
 * another type throws ClassCastException when counted or bound.
 */
public class OrderAdapter extends SectionAdapter<OrderAdapter.OrderViewHolder> {
    private Context context;
    /**
     * Null until setData is called; getSectionCount reports zero sections while it is null.
     */
    private List dataList;

    private OrderViewHolder currentHolder;
    public OrderAdapter(Context c) {
        context = c;
    }

    @Override
    public int getSectionItemCount(int i) {
        // An empty or missing order list still takes one row for the empty placeholder
        return ((YiYouOrderInfo)dataList.get(i)).getList() == null ||
                ((YiYouOrderInfo)dataList.get(i)).getList().size() == 0 ? 1 :
                ((YiYouOrderInfo)dataList.get(i)).getList().size();
    }

    @Override
    protected int getSectionCount() {
        // A null list gives zero sections rather than a NullPointerException, so the adapter can
        // be attached before any data arrives.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    protected View getSectionView(int i) {
        // The header is built in code instead of inflated: 10dp left padding, 13dp top padding, no
        // right or bottom padding, 16sp text.
        TextView tv = new TextView(context);
        tv.setPadding(DensityUtils.dp2px(context,10),
        DensityUtils.dp2px(context,13),0,0);
        tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv.setTextColor(Color.parseColor("#4b4b4b"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        tv.setText(((YiYouOrderInfo)dataList.get(i)).getTitle());
        return tv;
    }

    @Override
    public SectionAdapter.ViewHolder createSectionItemHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false applies the parent's layout params, but
        // leaves attaching the row to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_falx,viewGroup,false);
        OrderViewHolder viewHolder =new OrderViewHolder(view);
        currentHolder = viewHolder;
        return viewHolder;
    }

    /**
     * For an empty section, position is the single placeholder row.
     */
    @Override
    public void bindSectionItem(OrderViewHolder holder, int section, int position) {

        // Repeats the empty test in getSectionItemCount, so the single placeholder row counted
        // there is the row that shows layoutEmpty here.
        if(((YiYouOrderInfo)dataList.get(section)).getList() == null
                || ((YiYouOrderInfo)dataList.get(section)).getList().size() == 0){
            // INVISIBLE keeps the hidden layout taking space in the row, unlike GONE.
            holder.layoutContent.setVisibility(View.INVISIBLE);
            holder.layoutEmpty.setVisibility(View.VISIBLE);
        }else{
            // Holders are recycled, so both visibilities are set on every bind; a holder last used
            // for a placeholder would otherwise keep layoutEmpty showing.
            holder.layoutContent.setVisibility(View.VISIBLE);
            holder.layoutEmpty.setVisibility(View.INVISIBLE);
            YiYouOrderInfo.Order order = ((YiYouOrderInfo)dataList.get(section)).getList().get(position);
            // The tip row is hidden when isInValid() returns true and shown otherwise.
            if(order.isInValid()){
                holder.layoutTip.setVisibility(View.GONE);
            }else{
                holder.layoutTip.setVisibility(View.VISIBLE);
            }
            holder.tvDate.setText(order.getDate());
            holder.tvId.setText(order.getId());
            holder.tvPayMoney.setText(order.getPayMoney());

            holder.tvHySy.setText(order.getHySy());
            holder.tvSy.setText(order.getSy());
        }
    }

    /**
     * Only swaps the reference and does not notify the adapter, so the caller must call
     * notifyDataSetChanged afterwards.
     */
    public void setData(List list){
        dataList = list;
    }

    static class OrderViewHolder extends SectionAdapter.ViewHolder {

        TextView tvDate,tvId,tvPayMoney,tvSy,
                tvHySy;
        LinearLayout layoutTip;
        ConstraintLayout layoutContent,layoutEmpty;

        public OrderViewHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvId =  itemView.findViewById(R.id.tv_id);
            tvPayMoney =  itemView.findViewById(R.id.tv_pay_money);
            tvHySy =  itemView.findViewById(R.id.tv_hy_sy);
            tvSy =  itemView.findViewById(R.id.tv_sy_sy);
            layoutTip = itemView.findViewById(R.id.layout_tip);
            layoutContent = itemView.findViewById(R.id.layout_content);
            layoutEmpty = itemView.findViewById(R.id.layout_empty);
        }
    }

}
