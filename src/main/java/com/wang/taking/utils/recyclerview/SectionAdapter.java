/*
 * Flattens a list of sections into one RecyclerView list where each section adds an optional
 * header row and then its item rows. recalculate() builds per-section maps of item counts, header
 * views and starting rows, and locate() walks those maps to turn a flat position back into a
 * section and item index, with item -1 meaning the header row. View types below MAX_SIZE are
 * header section indices, and item view types are shifted up by MAX_SIZE. The count stays 0 until
 * a registered observer sees a full change, insert or remove notification after attachment, so
 * subclasses must notify before rows appear.
 */
package com.wang.taking.utils.recyclerview;

import android.content.Context;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionAdapter<HW extends SectionAdapter.ViewHolder> extends RecyclerView.Adapter<SectionAdapter.ViewHolder> {

    private ArrayMap<Integer, Integer> itemCounts = new ArrayMap<>();
    private ArrayMap<Integer, View> sectionViews = new ArrayMap<>();
    private ArrayMap<Integer, Integer> sectionStarts = new ArrayMap<>();
    private ArrayMap<Integer, Boolean> sectionFlags = new ArrayMap<>();

    private int itemCount = 0;

    private static final int MAX_SIZE = 10_000;

    /**
     * Rebuilds every map and returns the total row count. A start is the flat index of the
     * section's first row, its header if it has one. For example, section 0 with a header and 2
     * items gets start 0, and the count becomes 3; section 1 with no header and 3 items gets start
     * 3, and the count becomes 6.
     */
    private int recalculate() {
        itemCounts.clear();
        sectionViews.clear();
        sectionFlags.clear();
        sectionStarts.clear();
        final int sections = getSectionCount();
        // The cap keeps header view types, which are section indices, below the MAX_SIZE offset
        // used for item types.
        if (sections > MAX_SIZE) {
            throw new RuntimeException("sections max size is " + MAX_SIZE);
        }
        int count = 0;
        for (int i = 0; i < sections; i++) {
            boolean visible = isSectionVisible(i);
            sectionFlags.put(i, visible);
            final int size = getSectionItemCount(i);

            itemCounts.put(i, size);
            count += size;
            View sectionView = getSectionView(i);
            if (sectionView != null) {
                sectionViews.put(i, getSectionView(i));
            }
            boolean sectionVisible = sectionFlags.get(i);
            // An empty section takes no rows unless it has a header and reports itself invisible,
            // in which case only its header shows; -1 marks a skipped section for locate().
            if (size == 0 && (sectionVisible || sectionView == null)) {
                sectionStarts.put(i, -1);
            } else {
                sectionStarts.put(i, count - size);
                if (sectionView != null) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Linear scan in section order. A header counts as one extra row at the section start, so item
     * becomes -1 for that row. A position past every section falls back to section 0, item 0.
     */
    private SectionPosition locate(int position) {
        SectionPosition sectionPosition = new SectionPosition();
        sectionPosition.item = 0;
        sectionPosition.section = 0;
        for (int i = 0; i < sectionStarts.size(); i++) {
            int s = sectionStarts.get(i);
            if (s == -1) {
                continue;
            }
            int e = s + itemCounts.get(i);
            if (sectionViews.containsKey(i)) {
                e += 1;
            }
            // Starts only grow with the section index, so the first section whose end passes the
            // position holds it.
            if (position < e) {
                sectionPosition.section = i;
                if (sectionViews.containsKey(i)) {
                    sectionPosition.item = position - s - 1;
                } else {
                    sectionPosition.item = position - s;
                }
                break;
            }
        }
        return sectionPosition;
    }

    protected boolean isSectionVisible(int section) {
        return true;
    }

    public GridLayoutManager createLayoutManager(Context context) {
        GridLayoutManager manager = new GridLayoutManager(context, getSpanCount(), GridLayoutManager.VERTICAL, false);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                SectionPosition sectionPosition = locate(position);
                // Header rows always fill the whole row of the grid.
                if (sectionPosition.item == -1) {
                    return getSpanCount();
                }
                return getSpanSize2(sectionPosition.section, sectionPosition.item);
            }
        });
        return manager;
    }

    /**
     * 每个item占用的数量，可以通过此方法将列表分成横纵
     */
    protected int getSpanSize2(int section, int position) {
        return 1;
    }

    protected int getSpanCount() {
        return 1;
    }

    protected int getSectionCount() {
        return 0;
    }

    protected View getSectionView(int section) {
        return null;
    }

    public abstract int getSectionItemCount(int section);

    public abstract ViewHolder createSectionItemHolder(ViewGroup parent, int viewType);

    public abstract void bindSectionItem(HW holder, int section, int position);

    /**
     * @param section  section index
     * @param position item position within the section
     * @return item viewType, must not be negative
     */
    protected int getSectionItemViewType(int section, int position) {
        return 1;
    }

    @Override
    public final int getItemCount() {
        return itemCount;
    }

    @Override
    public final int getItemViewType(int position) {
        SectionPosition sectionPosition = locate(position);
        if (sectionPosition.item == -1) {
            // The header's view type is its section index, which onCreateViewHolder uses to fetch
            // the cached header view.
            return sectionPosition.section;
        }
        int itemViewType = getSectionItemViewType(sectionPosition.section, sectionPosition.item);
        if (itemViewType < 0) {
            throw new RuntimeException("ItemViewType can't low zero");
        }

        // For example, item type 2 becomes 10002, and onCreateViewHolder subtracts the offset
        // again.
        itemViewType += MAX_SIZE;
        return itemViewType;
    }

    @Override
    public final SectionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType < MAX_SIZE) {
            // Wraps the one header View cached for that section, as returned by getSectionView.
            return new SectionViewHolder(sectionViews.get(viewType));
        } else {
            return createSectionItemHolder(parent, viewType - MAX_SIZE);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SectionPosition sectionPosition = locate(position);
        // Header rows carry no data to bind.
        if (sectionPosition.item == -1) {
            return;
        }
        // The cast holds only if createSectionItemHolder returns holders of type HW for item view
        // types.
        bindSectionItem((HW) holder, sectionPosition.section, sectionPosition.item);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        registerAdapterDataObserver(dataObserver);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        unregisterAdapterDataObserver(dataObserver);

        // After detaching, the adapter reports no rows until it is reattached and notified again.
        sectionViews.clear();
        itemCount = 0;
    }

    private RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            itemCount = recalculate();
            super.onChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            SectionAdapter.this.itemCount = recalculate();
            super.onItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            SectionAdapter.this.itemCount = recalculate();
            super.onItemRangeRemoved(positionStart, itemCount);
        }
    };

    private static class SectionViewHolder extends ViewHolder {
        public SectionViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Result of locate(); an item of -1 marks the section's header row.
     */
    private static class SectionPosition {
        int section;
        int item;
    }

    public abstract static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
