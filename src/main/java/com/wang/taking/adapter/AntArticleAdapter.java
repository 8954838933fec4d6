/*
 * Lists Propaganda articles framed by a header view and a footer that shows the loading state.
 * getItemCount always adds two slots, so article i appears at position i+1 and the footer is last.
 * The header and footer views are supplied ready-made and wrapped in holders without inflation.
 * Only article rows are inflated and given the click listener. setFooterState sets the footer's
 * text or loading flag, and appendItems adds a page and puts the footer back into loading.
 */
package com.wang.taking.adapter;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.entity.Propaganda;

import java.util.List;

import util.date.TimeUtil;

public class AntArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The constructor keeps the passed list itself, so appendItems also grows the caller's list.
     */
    private List items;
    /**
     * Footer text shown once loading is false, for example after the last page.
     */
    private String emptyText="已经加载完毕啦";
    /**
     * While this is true, the footer shows "加载中...." and ignores emptyText.
     */
    private boolean loading=true;
    private FragmentManager fragmentManager;
    private View footerView;
    private View headerView;

    private OnItemClickListener listener;
    public AntArticleAdapter(Context context,List items,FragmentManager fragmentManager) {
        this.context = context;
        this.items=items;
        this.fragmentManager=fragmentManager;
    }

    public void setFooterState(String text,boolean loading){
        this.emptyText=text;
        this.loading=loading;
        // A full refresh, so that the footer row is rebound with the new text.
        notifyDataSetChanged();
    }

    public void setFooter(View footerView){
        this.footerView=footerView;
        // The footer takes the last slot, getItemCount()-1.
        notifyItemInserted(getItemCount()-1);
    }

    public void setHeader(View headerView){
        this.headerView=headerView;
        notifyItemInserted(0);
    }

    public void appendItems(List items){
        // Puts the footer back into its loading text for the next page. Example: 5 articles plus 3
        // gives 8, the new rows at 6..8 and the footer at 9.
        this.loading=true;
        this.items.addAll(items);
        // Article i sits at i+1, after the header, so the new rows go in before the footer.
        notifyItemRangeInserted(this.items.size()-items.size()+1,items.size());
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener=listener;
    }

    @Override
    public int getItemCount() {
        // The count is always two more than the articles, whether or not a header or footer has
        // been set.
        return items.size()+2;
    }

    // 0 = header, 1 = footer, 2 = article item
    @Override
    public int getItemViewType(int position) {
        // With neither view set, every position reports the article type.
        if (headerView==null&&footerView==null) return 2;
        else if (position==0) return 0;
        else if (position==getItemCount()-1) return 1;
        else return 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each holder this adapter creates is an AntArticleViewHolder, so the cast is made once
        // before the type is checked.
        AntArticleViewHolder viewHolder=(AntArticleViewHolder)holder;
        if (getItemViewType(position)==2){
            if (holder instanceof AntArticleViewHolder){
                // Subtracts 1 to step over the header slot.
                Propaganda propaganda=(Propaganda) items.get(position-1);
                viewHolder.titleText.setText(propaganda.getTitle());
                // addTime is parsed as a long timestamp and shown to the minute.
                viewHolder.timeText.setText(TimeUtil.formatTimestamp("yyyy-MM-dd HH:mm",Long.valueOf(propaganda.getAddTime())));
                // The cover path is appended to the host that InterfaceManager.imageHost returns.
                Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example")+propaganda.getCover()).into(viewHolder.coverImage);
            }
        }else if (getItemViewType(position)==0){
            // The header's content belongs to the view that was passed in, so there is nothing to
            // bind.
            return;
        }else {
            // The footer shows either the loading text or emptyText, depending on the last
            // setFooterState or appendItems call.
            if (loading) viewHolder.loadingText.setText("加载中....");
            else viewHolder.loadingText.setText(emptyText);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header and footer holders get a null listener, so taps on them are never reported.
        if (headerView!=null&&viewType==0) return new AntArticleViewHolder(headerView,viewType,null);
        else if (footerView!=null&&viewType==1)return new AntArticleViewHolder(footerView,viewType,null);
        else{
            View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.propaganda_item,parent,false);
            return new AntArticleViewHolder(view,viewType,listener);
        }
    }

    class AntArticleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private TextView titleText;
        private TextView timeText;
        private ImageView coverImage;
        private TextView loadingText;
        private ViewPager banner;
        private OnItemClickListener listener;

        /**
         * The view type decides which child views are looked up, and only article rows register
         * for clicks.
         */
        public AntArticleViewHolder(@NonNull View itemView, int viewType, OnItemClickListener listener) {
            super(itemView);
            this.listener=listener;
            if (viewType==0) banner=itemView.findViewById(R.id.banner);
            else if (viewType==2){
                titleText=itemView.findViewById(R.id.article_title);
                timeText=itemView.findViewById(R.id.article_time);
                coverImage=itemView.findViewById(R.id.article_image);
                itemView.setOnClickListener(this);
            }
            else if (viewType==1) loadingText=itemView.findViewById(R.id.loading);

        }

        @Override
        public void onClick(View v) {
            // The null check covers holders that were built with a null listener.
            if (listener!=null) listener.onItemClick(v,getAdapterPosition());
        }
    }
}
