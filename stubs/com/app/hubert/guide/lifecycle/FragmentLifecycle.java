package com.app.hubert.guide.lifecycle;

// Stand-in for com.app.hubert.guide.lifecycle.FragmentLifecycle (huburt NewbieGuide, not served by
// the registry): the lifecycle events the guide's listener fragment forwards.

public interface FragmentLifecycle {
    void onStart();

    void onStop();

    void onDestroyView();

    void onDestroy();
}
