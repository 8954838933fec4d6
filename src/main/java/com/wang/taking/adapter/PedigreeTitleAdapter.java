package com.wang.taking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wang.taking.R;

import com.wang.taking.baseInterface.OnItemClickListener;

/**
 * Displays tab-like titles from a String array in a RecyclerView, colouring the title at
 * selectedIndex red and all others black. setSelectedIndex moves the highlight and rebinds the
 * items. Taps are forwarded, with the adapter position, to the OnItemClickListener that was set
 * before the holders were created.
 */
public class PedigreeTitleAdapter extends RecyclerView.Adapter{

    private LayoutInflater inflater;
    private OnItemClickListener itemClickListener;

    private String[] titles;

    private Context context;

    /**
     * Starts at 0, so the first title is highlighted until setSelectedIndex is called. A value
     * outside 0 to length-1 highlights no title.
     */
    private int selectedIndex = 0;

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    public PedigreeTitleAdapter(Context context, String[] titles) {
        this.context = context;
        this.titles = titles;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;

        // Both branches set a colour because a recycled holder may still be red from the position
        // it showed before.
        if (position == selectedIndex)
            vh.tvTtile.setTextColor(context.getColor(R.color.red));
        else vh.tvTtile.setTextColor(context.getColor(R.color.black));
        vh.tvTtile.setText(titles[position]);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.tab_item_textview, parent, false);

        // The listener is copied into each holder when the holder is created, so
        // setItemClickListener must be called before the list first lays out for the holders to
        // receive it.
        ViewHolder viewHolder = new ViewHolder(view, itemClickListener);

        return viewHolder;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null titles array yields an empty list instead of a crash.
        return titles == null ? 0 : titles.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private OnItemClickListener itemClickListener;

        @BindView(R.id.tab_item_textview)
        TextView tvTtile;
        public ViewHolder(@NonNull View itemView, OnItemClickListener itemClickListener) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            this.itemClickListener = itemClickListener;
            // setPadding and the margin below take pixel values, not density-independent units.
            tvTtile.setPadding(20,20,20,20);
            tvTtile.setTextColor(context.getColor(R.color.black));
            // The cast assumes the TextView sits in a LinearLayout within the item layout. Other
            // layout params throw ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvTtile.getLayoutParams();
            layoutParams.rightMargin=10;
            tvTtile.setLayoutParams(layoutParams);
            itemView.setTag(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns NO_POSITION (-1) while the adapter is being updated, and
            // the listener receives that value unchanged.
            itemClickListener.onItemClick(v, getAdapterPosition());
        }
    }
}
