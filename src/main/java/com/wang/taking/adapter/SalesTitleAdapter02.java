/*
 * Shows a row of navigation titles for a sales screen, with one clickable TextView per
 * NavagationBean. The caller passes the list to setNavigations, which redraws every row. Each bind
 * copies the bean's title and draws it either selected with white text or unselected with black
 * text, according to isSelect. Clicks go to the listener given to setListener, which each holder
 * captures when it is created.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wang.taking.R;
import com.wang.taking.entity.SalesNineInfo;

import java.util.List;

import com.wang.taking.baseInterface.OnItemClickListener;

public class SalesTitleAdapter02 extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    private List<SalesNineInfo.NavagationBean> navigations;
    private OnItemClickListener listener;

    public SalesTitleAdapter02(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setNavigations(List<SalesNineInfo.NavagationBean> navigations) {
        this.navigations = navigations;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final MyViewHolder myViewHolder = (MyViewHolder) holder;
        SalesNineInfo.NavagationBean navagationBean = navigations.get(position);
        myViewHolder.tvTitle.setText(navagationBean.getTitle_str());
        // Selection is stored only in the beans, so the caller changes isSelect and calls
        // setNavigations again to move the highlight. Both branches set the state explicitly
        // because a recycled holder keeps the previous row's look.
        if (navagationBean.isSelect()) {
            myViewHolder.tvTitle.setSelected(true);
            myViewHolder.tvTitle.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            myViewHolder.tvTitle.setSelected(false);
            myViewHolder.tvTitle.setTextColor(context.getResources().getColor(R.color.black));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.sales_title_item_layout, viewGroup, false);
        // The listener is read at this point, so setListener must run before the first holders are
        // created, or those holders keep the old value.
        return new MyViewHolder(view, listener);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Before setNavigations is called the list is null, and the adapter shows no rows.
        return navigations ==null? 0:navigations.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.sales_titles_item_tvTitle)
        TextView tvTitle;

        private OnItemClickListener listener;
        public MyViewHolder(@NonNull View itemView, @NonNull OnItemClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The index passed on is the row's adapter position, which is its index into
            // navigations.
            listener.onItemClick(v, getAdapterPosition());
        }
    }
}
