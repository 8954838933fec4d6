/*
 * Renders collapsible question rows from NoticeInfo entries, driven by each entry's isOpen flag.
 * An open row shows an up arrow and its content; a closed row shows a down arrow and hides the
 * content. On the first open bind, TextHelper.setEllipsizedText limits getDesc to three lines with
 * an orange "更多" link. The link callback stores the view's current text into the entry through
 * setTextStr, and later binds show that stored text directly. This class never changes isOpen:
 * taps on the row, the title or the content only reach ItemActionListener.onAction, which must
 * update the data and refresh the list.
 */
package com.wang.taking.ui.heart.shopManager.adapter;

import com.wang.taking.baseInterface.ItemActionListener;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.entity.NoticeInfo;

import java.util.List;

import app.util.TextHelper;

public class ProblemAdapter extends RecyclerView.Adapter<ProblemAdapter.ProblemViewHolder> {
    private List noticeList;
    private ItemActionListener listener;
    private Context context;

    public ProblemAdapter(Context context) {
        this.context = context;
    }

    /**
     * Each onCreateViewHolder call overwrites this field, so it holds only the most recently
     * created holder.
     */
    private ProblemViewHolder currentHolder;

    @Override
    public ProblemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_problem, parent, false);
        currentHolder = new ProblemViewHolder(view, listener);

        return currentHolder;
    }

    @Override
    public void onBindViewHolder(ProblemViewHolder holder, int position) {
        if (((NoticeInfo) noticeList.get(position)).isOpen()) {
            // Arrow icons are local mipmap resources loaded through Glide into the holder's
            // ImageView.
            Glide.with(context).load(R.mipmap.arrow_up).into(holder.arrowImage);
            holder.contentText.setVisibility(View.VISIBLE);
            // An empty or null textStr means no text has been stored yet, so the description is
            // ellipsized again on this bind.
            if (TextUtils.isEmpty(((NoticeInfo) noticeList.get(position)).getTextStr())) {
                TextHelper.setEllipsizedText(context,
                        holder.contentText,
                        3,
                        ((NoticeInfo) noticeList.get(position)).getDesc(),
                        "更多  ",
                        "#EF8D2D",
                        false,
                        view -> {
                            // Stores whatever text the tapped view holds when the callback runs,
                            // keyed by the position captured at bind time.
                            saveText(position, (TextView) view);
                        });
            } else {
                // Stored text is shown as-is, skipping the ellipsizing and its "更多" link.
                holder.contentText.setText(((NoticeInfo) noticeList.get(position)).getTextStr());
            }
        } else {
            Glide.with(context).load(R.mipmap.arrow_down).into(holder.arrowImage);
            // GONE removes the content's space, so a closed row shrinks to its title line.
            holder.contentText.setVisibility(View.GONE);
        }
        holder.titleText.setText(((NoticeInfo) noticeList.get(position)).getTitle());
    }

    /**
     * Writes into the entry held in the caller's list, so the stored text persists for as long as
     * that list object is kept.
     */
    private void saveText(int position, TextView notifyDetailContent) {
        ((NoticeInfo) noticeList.get(position)).setTextStr(notifyDetailContent.getText().toString());
    }

    @Override
    public int getItemCount() {
        return noticeList == null ? 0 : noticeList.size();
    }

    public void setNoticeList(List noticeList) {
        this.noticeList = noticeList;
        notifyDataSetChanged();
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    static class ProblemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout container;
        ImageView arrowImage;
        TextView titleText;
        TextView contentText;
        private ItemActionListener listener;

        public ProblemViewHolder(View itemView, ItemActionListener listener) {
            super(itemView);
            container = itemView.findViewById(R.id.ll_problem);
            arrowImage = itemView.findViewById(R.id.iv_arrow);
            titleText = itemView.findViewById(R.id.tv_title);
            contentText = itemView.findViewById(R.id.tv_content);
            this.listener = listener;
            // The row container, title and content share one handler; the listener receives the
            // tapped view so it can tell which one was hit.
            container.setOnClickListener(this);
            contentText.setOnClickListener(this);
            titleText.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position can be NO_POSITION (-1) during a pending layout change, and the
            // listener must be set before the holder is created.
            listener.onAction(v, getAdapterPosition());
        }

    }
}
