/*
 * Shows one day cell per DateInfo entry, colouring each by whether it belongs to the current
 * month, equals the selected date string, or is flagged by isBiggerThanToday. Each view holder
 * reads the listener once, when it is created, so setListener must be called before rows are
 * created. setDateList swaps in a new list and redraws every row. A click passes the tapped view
 * and its adapter position to the listener.
 */
package com.wang.taking.ui.heart.shopManager.adapter;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.entity.DateInfo;

import java.util.List;

public class ChoiceDateAdapter extends RecyclerView.Adapter<ChoiceDateAdapter.DateViewHolder> {
    private Context context;
    private List dateList;
    private OnItemClickListener listener;
    /**
     * Fixed at construction with no setter, and compared with equals in every in-month bind, so a
     * null value would throw there.
     */
    private String selectedDate;

    public ChoiceDateAdapter(Context context, String selectedDate) {
        this.context = context;
        this.selectedDate = selectedDate;
    }

    @Override
    public DateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView attaches the row itself while the parent's layout
        // params still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_choice_date, parent, false);
        // The listener is read here, so holders created before setListener keep a null listener.
        DateViewHolder viewHolder = new DateViewHolder(view, listener);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(DateViewHolder holder, int position) {
        // Appending "" makes this a String; an int passed straight to setText would be read as a
        // string resource id.
        holder.dayText.setText(((DateInfo) dateList.get(position)).getDay() + "");

        // mutate() gives this cell its own drawable state, so recolouring it does not tint other
        // cells. The cast requires tv_text's background to be a GradientDrawable.
        GradientDrawable gradientDrawable = (GradientDrawable) holder.dayText.getBackground().mutate();
        // Out-of-month days are always grey, even when they equal selectedDate.
        if (!((DateInfo) dateList.get(position)).isCurrentMonth()) {
            holder.dayText.setTextColor(Color.parseColor("#999999"));
            gradientDrawable.setColor(Color.parseColor("#F5F5F5"));
        } else {
            holder.dayText.setTextColor(Color.parseColor("#4b4b4b"));
            // The selection test runs before the isBiggerThanToday test, so a selected date stays
            // orange even if it is also flagged.
            if (selectedDate.equals(((DateInfo) dateList.get(position)).getDate())) {
                gradientDrawable.setColor(Color.parseColor("#FF9702"));
            } else if (((DateInfo) dateList.get(position)).isBiggerThanToday()) {
                holder.dayText.setTextColor(Color.parseColor("#999999"));
                gradientDrawable.setColor(Color.parseColor("#F5F5F5"));
            } else {
                gradientDrawable.setColor(Color.parseColor("#FFFFFF"));
            }
        }
        holder.dayText.setBackground(gradientDrawable);
    }

    @Override
    public int getItemCount() {
        // A null list means zero rows until setDateList is called.
        return dateList == null ? 0 : dateList.size();
    }

    public void setDateList(List dateList) {
        this.dateList = dateList;
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    class DateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView dayText;
        private OnItemClickListener listener;

        public DateViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            dayText = itemView.findViewById(R.id.tv_text);
            this.listener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be NO_POSITION (-1) during a pending layout change, and the
            // listener must be set before this holder was created.
            listener.onItemClick(v, getAdapterPosition());
        }

    }
}
