/*
 * Renders a list of ActiveChoiceInfo rows, each with a check icon and a two-color "content:
 * ¥price" label, and passes row taps to an OnItemClickListener. setItems replaces the whole list
 * and rebinds every row, and a null list counts as zero rows. priceType is fixed when the adapter
 * is built: "0" shows every price as ¥0.00, and any other value shows each item's own price. Each
 * holder keeps the listener that was set when the holder was created, so setOnItemClickListener
 * must come before the first layout.
 */
package com.wang.taking.adapter;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.entity.ActiveChoiceInfo;

import java.util.List;

public class ActiveChoiceAdapter extends RecyclerView.Adapter<ActiveChoiceAdapter.ActiveChoiceViewHolder> {

    /**
     * Raw list whose elements are cast to ActiveChoiceInfo at bind time. It stays null until
     * setItems is called.
     */
    private List items;
    private Context context;
    private String priceType;
    private OnItemClickListener listener;

    public ActiveChoiceAdapter(Context context,String priceType) {
        this.context = context;
        this.priceType=priceType;
    }

    @Override
    public ActiveChoiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated against the parent for layout params but not attached, because
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_choice_item, parent, false);
        // The holder copies the listener as it is now, so a listener set later never reaches
        // holders that already exist.
        ActiveChoiceViewHolder holder = new ActiveChoiceViewHolder(view, listener);
        return holder;
    }

    @Override
    public void onBindViewHolder(ActiveChoiceViewHolder holder, int position) {
        Log.e("tag","isChoice=="+((ActiveChoiceInfo)items.get(position)).isChoice());
        // Both branches load an icon because holders are recycled; otherwise a reused row could
        // keep the previous row's check state.
        if (((ActiveChoiceInfo)items.get(position)).isChoice()){
            Glide.with(context).load(R.drawable.checkon).into(holder.iconView);
        }else {
            Glide.with(context).load(R.drawable.checkoff).into(holder.iconView);
        }

        SpannableString spannableString;
        // The split point is content length + 1. For content "VIP", the item is "VIP:  ¥0.00":
        // "VIP:" (0..4) is dark grey and "  ¥0.00" (4..end) is red.
        if (priceType.equals("0")){
            String item=((ActiveChoiceInfo)items.get(position)).getContent()+":  ¥0.00";
            spannableString = new SpannableString(item);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#111111")), 0, ((ActiveChoiceInfo)items.get(position)).getContent().length()+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.RED), ((ActiveChoiceInfo)items.get(position)).getContent().length()+1, item.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else {
            // The price is concatenated as the entity returns it, with no formatting. The spans
            // use the same split as the "0" branch.
            String item=((ActiveChoiceInfo)items.get(position)).getContent()+":  ¥"+((ActiveChoiceInfo)items.get(position)).getPrice();
            spannableString = new SpannableString(item);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#111111")), 0, ((ActiveChoiceInfo)items.get(position)).getContent().length()+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.RED), ((ActiveChoiceInfo)items.get(position)).getContent().length()+1, item.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        holder.nameText.setText(spannableString);
    }



    public void setItems(List items){
        this.items=items;
        // A full refresh, because the old and new lists are not compared.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener=listener;
    }

    @Override
    public int getItemCount() {
        return items==null?0:items.size();
    }

    class ActiveChoiceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        TextView nameText;
        ImageView iconView;
        LinearLayout container;
        private OnItemClickListener listener;

        public ActiveChoiceViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            this.listener=listener;
            nameText=itemView.findViewById(R.id.text);
            iconView=itemView.findViewById(R.id.icon);
            container=itemView.findViewById(R.id.container);
            // The whole row is the click target, not just the icon or the text.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Reports the row's current adapter position, which can differ from the position it
            // was bound at.
            listener.onItemClick(v,getAdapterPosition());
        }
    }
}
