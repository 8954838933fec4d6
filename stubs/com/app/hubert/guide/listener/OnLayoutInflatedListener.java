package com.app.hubert.guide.listener;

// Stand-in for com.app.hubert.guide.listener.OnLayoutInflatedListener (huburt NewbieGuide, not
// served by the registry): a guide page's layout has been inflated.

import android.view.View;

import com.app.hubert.guide.core.Controller;

public interface OnLayoutInflatedListener {
    void onLayoutInflated(View view, Controller controller);
}
