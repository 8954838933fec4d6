/*
 * Lists second-level categories, each shown as a title above a nested three-column grid of its
 * third-level categories. Every bind builds a fresh nested adapter from that category's own list.
 * A tap on a nested item starts FlcpActivity with the tapped item's cateId and title as extras.
 * setCategories replaces the list and redraws everything, and a null list shows no rows.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.activity.FlcpActivity;
import com.wang.taking.entity.SecondCategoryInfo;
import com.wang.taking.entity.ThridCateBean;

import java.util.List;

public class SecondCategoryAdapter extends RecyclerView.Adapter {
    private Context context;
    private List categories;
    private LayoutInflater inflater;
    /**
     * Overwritten on each bind, so it only refers to the nested adapter of the most recently bound
     * row.
     */
    private ThirdCategoryAdapter thirdCategoryAdapter;

    public SecondCategoryAdapter(Context context, LayoutInflater inflater) {
        this.context = context;
        this.inflater = inflater;
    }

    public void setCategories(List categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_category_second, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SecondCategoryInfo categoryInfo = (SecondCategoryInfo) categories.get(position);
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        categoryViewHolder.titleView.setText(categoryInfo.getTitle());
        List thridCates = categoryInfo.getThirdCateList();
        // A new layout manager and adapter on every bind keep a recycled row from showing the
        // previous category's children.
        categoryViewHolder.thirdCategoryList.setLayoutManager(new GridLayoutManager(context, 3));
        thirdCategoryAdapter = new ThirdCategoryAdapter(context, thridCates, inflater);
        categoryViewHolder.thirdCategoryList.setAdapter(thirdCategoryAdapter);
        // The lambda captures this row's list, so position1 indexes the third-level items of this
        // row, not the outer category list.
        thirdCategoryAdapter.setOnItemClickListener((view, position1) -> openCategory(thridCates, view, position1));
    }

    static class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        RecyclerView thirdCategoryList;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_second_title);
            thirdCategoryList = itemView.findViewById(R.id.rv_third_category);
        }
    }

    /**
     * The categories parameter shadows the field and holds the third-level list passed in by the
     * nested click. The position indexes that list.
     */
    private void openCategory(List categories, View view, int position) {
        Intent intent = new Intent(context, FlcpActivity.class);
        intent.putExtra("cateId", ((ThridCateBean) categories.get(position)).getCateId());
        intent.putExtra("title", ((ThridCateBean) categories.get(position)).getTitle());
        context.startActivity(intent);
    }
}
