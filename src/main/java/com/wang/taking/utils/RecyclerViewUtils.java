/*
 * Gives a RecyclerView a non-reversed LinearLayoutManager or a divider decoration. All the real
 * work is in setLinearLayout and initItemDecoration; every other method forwards to one of them or
 * to initLayoutManager, so a change to those two reaches every alias.
 */
package com.wang.taking.utils;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Set-up of the app's plain lists: a LinearLayoutManager (vertical unless an orientation is given)
 * and a divider line between items.
 */
public class RecyclerViewUtils {

    /** LinearLayoutManager in the given orientation (LinearLayoutManager.VERTICAL / HORIZONTAL). */
    public static void setLinearLayout(RecyclerView recyclerView, int orientation) {
        // reverseLayout is false, so items run from the start edge: top to bottom, or left to
        // right.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, false));
    }

    public static void initLayoutManager(RecyclerView recyclerView) {
        setLinearLayout(recyclerView, LinearLayoutManager.VERTICAL);
    }

    /** Divider line between items, across the list's orientation. */
    public static void initItemDecoration(RecyclerView recyclerView) {
        // VERTICAL is the fallback when no LinearLayoutManager is set yet. GridLayoutManager
        // extends LinearLayoutManager, so a grid's orientation is read too. Set the layout manager
        // before calling this, or a horizontal list gets a vertical divider.
        int orientation = LinearLayoutManager.VERTICAL;
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            orientation = ((LinearLayoutManager) recyclerView.getLayoutManager()).getOrientation();
        }
        // Each call adds another decoration, so calling this twice on one list stacks the offsets
        // and draws the line twice.
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), orientation));
    }

    /**
     * From here on the methods only forward. The ones taking an orientation go to setLinearLayout,
     * and the layout ones without it go to initLayoutManager (vertical). addDivider,
     * applyDecoration, applyStyle, setupAppearance and setupListStyle go to initItemDecoration.
     */
    public static void setLinearLayoutManager(RecyclerView recyclerView, int orientation) {
        setLinearLayout(recyclerView, orientation);
    }

    public static void setLinearLayoutManager(RecyclerView recyclerView) {
        initLayoutManager(recyclerView);
    }

    public static void setOrientation(RecyclerView recyclerView, int orientation) {
        setLinearLayout(recyclerView, orientation);
    }

    public static void initRecyclerView(RecyclerView recyclerView, int orientation) {
        setLinearLayout(recyclerView, orientation);
    }

    public static void applyLayoutOption(RecyclerView recyclerView, int orientation) {
        setLinearLayout(recyclerView, orientation);
    }

    public static void setupListWithMode(RecyclerView recyclerView, int orientation) {
        setLinearLayout(recyclerView, orientation);
    }

    public static void initLayout(RecyclerView recyclerView) {
        initLayoutManager(recyclerView);
    }

    public static void setVertical(RecyclerView recyclerView) {
        initLayoutManager(recyclerView);
    }

    public static void applyLayout(RecyclerView recyclerView) {
        initLayoutManager(recyclerView);
    }

    public static void setupLayout(RecyclerView recyclerView) {
        initLayoutManager(recyclerView);
    }

    public static void setupLayoutManager(RecyclerView recyclerView) {
        initLayoutManager(recyclerView);
    }

    public static void setupRecycler(RecyclerView recyclerView) {
        initLayoutManager(recyclerView);
    }

    public static void setupList(RecyclerView recyclerView) {
        initLayoutManager(recyclerView);
    }

    public static void initList(RecyclerView recyclerView) {
        initLayoutManager(recyclerView);
    }

    public static void setup(RecyclerView recyclerView) {
        initLayoutManager(recyclerView);
    }

    public static void addDivider(RecyclerView recyclerView) {
        initItemDecoration(recyclerView);
    }

    public static void applyDecoration(RecyclerView recyclerView) {
        initItemDecoration(recyclerView);
    }

    public static void applyStyle(RecyclerView recyclerView) {
        initItemDecoration(recyclerView);
    }

    public static void setupAppearance(RecyclerView recyclerView) {
        initItemDecoration(recyclerView);
    }

    public static void setupListStyle(RecyclerView recyclerView) {
        initItemDecoration(recyclerView);
    }
}
