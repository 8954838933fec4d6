/*
 * Lists cooperation applications with an optional fold/unfold footer row at the end. setData
 * stores the full list and derives displayList from it: the first two records when folded,
 * otherwise all of them. getItemCount and getItemViewType add the footer as one extra row of type
 * 1. Clicking the footer flips foldState, swaps displayList, redraws, and reports the new state to
 * the hosting CoorperationApplyActivity.
 */
package com.wang.taking.adapter;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.entity.CoorpBean;
import com.wang.taking.ui.settings.coorperation.CoorperationApplyActivity;

import java.util.ArrayList;
import java.util.List;

import util.date.TimeUtil;

public class CoorperListAdapter extends RecyclerView.Adapter {
    private View itemView;
    private Context context;
    /**
     * The rows actually shown, either allList itself or a two-item copy of it; null until setData
     * runs.
     */
    private List displayList;
    /**
     * The full record list from setData, kept so unfolding can restore every row.
     */
    private List allList;
    private OnItemClickListener itemClickListener;
    private LayoutInflater layoutInflater;
    private View footerView;
    /**
     * Either "fold" or "unfold"; onBindViewHolder and onFoldClick compare it with these exact
     * strings.
     */
    private String foldState = "fold";
    private Boolean showFooter = false;

    public CoorperListAdapter(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    // The folded view shows only the first two records.
    private List getFoldedList(List list) {
        ArrayList arrayList = new ArrayList();
        // Only indices 0 and 1 are copied, so a list of 5 gives 2 items and a list of 1 gives 1.
        for (int i = 0; i < list.size(); i++) {
            if (i <= 1) {
                arrayList.add((CoorpBean) list.get(i));
            }
        }
        return arrayList;
    }

    @Override
    public int getItemCount() {
        // With the footer on, a display list of 2 gives a count of 3; a null display list gives 0
        // even when the footer is on.
        if (this.showFooter) {
            List list = this.displayList;
            if (list != null) {
                return list.size() + 1;
            }
            return 0;
        }
        List list2 = this.displayList;
        if (list2 != null) {
            return list2.size();
        }
        return 0;
    }

    // View type 1 is the fold/unfold footer shown as the last item.
    @Override
    public int getItemViewType(int i) {
        // The footer is always the last position, so its index equals displayList.size().
        if (this.showFooter && i == getItemCount() - 1) {
            return 1;
        }
        return 0;
    }

    public void setData(List list, String foldState) {
        this.allList = list;
        this.foldState = foldState;
        // Lists of fewer than three records are shown whole whatever the fold state, since folding
        // would hide nothing.
        if (list.size() >= 3) {
            if ("fold".equals(foldState)) {
                this.displayList = getFoldedList(list);
            } else {
                this.displayList = list;
            }
        } else {
            this.displayList = list;
        }
        notifyDataSetChanged();
    }

    public void setFooter(View view, Boolean showFooter) {
        this.footerView = view;
        this.showFooter = showFooter;
        // Announces the footer as an insertion at the last index computed after showFooter has
        // been updated.
        notifyItemInserted(getItemCount() - 1);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CoorperViewHolder coorperViewHolder = (CoorperViewHolder) viewHolder;
        // Data rows index displayList directly, which matches the adapter position because the
        // footer comes after them.
        if (getItemViewType(i) == 0) {
            CoorpBean coorpBean = (CoorpBean) this.displayList.get(i);
            if (viewHolder instanceof CoorperViewHolder) {
                coorperViewHolder.sharesText.setText("数量:" + coorpBean.getShares_number());
                coorperViewHolder.statusText.setText(coorpBean.getStatus());
                // add_time is parsed with Long.valueOf, so a non-numeric value throws
                // NumberFormatException.
                coorperViewHolder.timeText.setText(TimeUtil.formatTimestamp("yyyy-MM-dd HH:mm:ss", Long.valueOf(coorpBean.getAdd_time()).longValue()));
                return;
            }
            return;
        }
        // Footer text and arrow are redrawn from foldState on every bind, so they stay in step
        // after notifyDataSetChanged.
        if ("unfold".equals(this.foldState)) {
            coorperViewHolder.foldText.setText("收起申请记录");
            Glide.with(this.context).load(R.drawable.foldup_bg).into(coorperViewHolder.arrowImage);
        } else {
            coorperViewHolder.foldText.setText("展开申请记录");
            Glide.with(this.context).load(R.drawable.unfold_bg).into(coorperViewHolder.arrowImage);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = this.footerView;
        // The supplied footer view is used only for type 1 and only once setFooter has provided
        // one; otherwise a row layout is inflated.
        if (view != null && i == 1) {
            return new CoorperViewHolder(view, i, null);
        }
        View itemView = this.layoutInflater.inflate(R.layout.coorper_list_item, viewGroup, false);
        // Keeps the most recently inflated row view; each holder still gets its own view.
        this.itemView = itemView;
        return new CoorperViewHolder(itemView, i, this.itemClickListener);
    }

    class CoorperViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView statusText;
        private OnItemClickListener clickListener;
        TextView sharesText;
        TextView timeText;
        TextView foldText;
        ImageView arrowImage;
        RelativeLayout foldLayout;

        /**
         * Type 0 holders wire up the text views and row click; any other type wires up the fold
         * views and the fold click.
         */
        public CoorperViewHolder(View view, int viewType, OnItemClickListener onItemClickListener) {
            super(view);
            if (viewType == 0) {
                this.clickListener = onItemClickListener;
                this.sharesText = (TextView) view.findViewById(R.id.tv_shares_number);
                this.statusText = (TextView) view.findViewById(R.id.tv_status);
                this.timeText = (TextView) view.findViewById(R.id.tv_coorper_time);
                view.setOnClickListener(this::onClick);
                return;
            }
            this.foldText = (TextView) view.findViewById(R.id.tv_fold);
            this.arrowImage = (ImageView) view.findViewById(R.id.iv_arrow);
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rl_fold);
            this.foldLayout = relativeLayout;
            // Visibility is decided once, at creation, from showFooter.
            if (CoorperListAdapter.this.showFooter) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
            relativeLayout.setOnClickListener(v -> onFoldClick(v));
        }

        private void onFoldClick(View view) {
            // Unfolding shows allList in full; folding rebuilds the two-item list only when
            // allList has at least three records.
            if ("fold".equals(CoorperListAdapter.this.foldState)) {
                CoorperListAdapter.this.foldState = "unfold";
                CoorperListAdapter.this.displayList = CoorperListAdapter.this.allList;
                CoorperListAdapter.this.notifyDataSetChanged();
                this.foldText.setText("收起申请记录");
                Glide.with(CoorperListAdapter.this.context).load(R.drawable.foldup_bg).into(this.arrowImage);
            } else {
                CoorperListAdapter.this.foldState = "fold";
                if (CoorperListAdapter.this.allList.size() >= 3) {
                    CoorperListAdapter.this.displayList = CoorperListAdapter.this.getFoldedList(CoorperListAdapter.this.allList);
                } else {
                    // With fewer than three records the current display list is kept unchanged.
                    CoorperListAdapter.this.displayList = CoorperListAdapter.this.displayList;
                }
                CoorperListAdapter.this.notifyDataSetChanged();
                this.foldText.setText("展开申请记录");
                Glide.with(CoorperListAdapter.this.context).load(R.drawable.unfold_bg).into(this.arrowImage);
            }
            ((CoorperationApplyActivity) CoorperListAdapter.this.context).setDisplayMode(CoorperListAdapter.this.foldState);
        }

        @Override
        public void onClick(View view) {
            OnItemClickListener onItemClickListener = this.clickListener;
            if (onItemClickListener != null) {
                // Position comes from getAdapterPosition at click time; nothing is called when no
                // listener was set.
                onItemClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }
}
