/*
 * Renders a list of first-level Spfl categories in which one entry at a time is highlighted. The
 * selection lives in each Spfl's select flag: selectPosition rewrites every flag and redraws, and
 * onBindViewHolder reads the flag to choose colors, text size and indicator visibility. Taps go to
 * the listener with the adapter position and do not change the selection by themselves.
 */
package com.wang.taking.adapter;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.entity.Spfl;

import java.util.List;

public class FirstCategoryAdapter extends RecyclerView.Adapter {

    private List items;
    private Context context;
    private LayoutInflater inflater;
    private OnItemClickListener listener;

    /**
     * The caller supplies the inflater, and it is used for every row instead of one built from
     * context.
     */
    public FirstCategoryAdapter(Context context,LayoutInflater inflater)
    {
        this.context = context;
        this.inflater = inflater;
    }

    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Sets select on the item at position and clears it on all others, e.g. position 2 in four
     * items leaves only index 2 selected; a position outside the list clears every flag. Call this
     * only after setItems has given a non-null list.
     */
    public void selectPosition(int position)
    {
        for(int i = 0;i<items.size();i++){
            if(i == position){
                ((Spfl)items.get(position)).setSelect(true);
            }else {
                ((Spfl)items.get(i)).setSelect(false);
            }
        }

        // A full redraw is used because both the newly selected row and the previously selected
        // row change appearance.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder viewHolder = (CategoryViewHolder)holder;

        // Both branches set every styled property, so a recycled holder never keeps the styling of
        // the row it showed before.
        if(((Spfl)items.get(position)).isSelect()){
            viewHolder.title.setTextColor(context.getResources().getColor(R.color.colorBlack));
            viewHolder.container.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
            viewHolder.title.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            viewHolder.indicator.setVisibility(View.VISIBLE);
        }else {
            viewHolder.title.setTextColor(context.getResources().getColor(R.color.colorTitleColor2));
            viewHolder.container.setBackgroundColor(context.getResources().getColor(R.color.colorGrayBg));
            viewHolder.title.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
            // INVISIBLE, unlike GONE, keeps the indicator's space in the layout.
            viewHolder.indicator.setVisibility(View.INVISIBLE);
        }
        viewHolder.title.setText(((Spfl)items.get(position)).getTitle());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_category,viewGroup,false);

        return new CategoryViewHolder(view,listener);
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder  implements View.OnClickListener{

        View indicator;
        TextView title;
        ConstraintLayout container;
        private OnItemClickListener listener;

        public CategoryViewHolder(@NonNull View view, OnItemClickListener listener) {
            super(view);
            this.listener = listener;
            view.setOnClickListener(this);
            title = view.findViewById(R.id.category_title);
            indicator = view.findViewById(R.id.indicator);
            container = view.findViewById(R.id.container);
        }

        @Override
        public void onClick(View view) {
            listener.onItemClick(view,getAdapterPosition());
        }
    }
}
