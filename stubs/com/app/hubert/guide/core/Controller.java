package com.app.hubert.guide.core;

// Stand-in for com.app.hubert.guide.core.Controller (huburt NewbieGuide, not served by the
// registry): shows the guide pages one by one as an overlay on the activity's window. A page's
// layout is inflated over the screen; its click ids go to the next page, after the last one the
// guide closes. Without alwaysShow a label is shown at most showCounts times.

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

public class Controller {
    private static final String PREFS = "NewbieGuide";

    private final Builder builder;
    private FrameLayout overlay;
    private int current = -1;

    Controller(Builder builder) {
        this.builder = builder;
    }

    void show() {
        SharedPreferences prefs = builder.activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        int shown = prefs.getInt(builder.label, 0);
        if ((!builder.alwaysShow && shown >= builder.showCounts) || builder.pages.isEmpty()) {
            return;
        }
        prefs.edit().putInt(builder.label, shown + 1).apply();
        overlay = new FrameLayout(builder.activity);
        overlay.setBackgroundColor(0xB3000000);
        ((ViewGroup) builder.activity.getWindow().getDecorView()).addView(overlay,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showPage(0);
    }

    public void showPage(int position) {
        if (overlay == null || position < 0 || position >= builder.pages.size()) {
            return;
        }
        current = position;
        GuidePage page = builder.pages.get(position);
        overlay.removeAllViews();
        View view = LayoutInflater.from(builder.activity).inflate(page.getLayoutResId(), overlay, false);
        overlay.addView(view);
        for (int id : page.getClickToDismissIds()) {
            View target = view.findViewById(id);
            if (target != null) {
                target.setOnClickListener(v -> showNextOrRemove());
            }
        }
        overlay.setOnClickListener(page.isEverywhereCancelable() ? v -> showNextOrRemove() : null);
        if (page.getOnLayoutInflatedListener() != null) {
            page.getOnLayoutInflatedListener().onLayoutInflated(view, this);
        }
    }

    private void showNextOrRemove() {
        if (current + 1 < builder.pages.size()) {
            showPage(current + 1);
        } else {
            remove();
        }
    }

    public void remove() {
        if (overlay != null && overlay.getParent() != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        overlay = null;
    }
}
