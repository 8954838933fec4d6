package com.app.hubert.guide;

// Stand-in for com.app.hubert.guide.NewbieGuide (huburt NewbieGuide, not served by the registry):
// entry point of the step-by-step guide overlay shown over an activity.

import android.app.Activity;

import com.app.hubert.guide.core.Builder;

public class NewbieGuide {
    public static Builder with(Activity activity) {
        return new Builder(activity);
    }
}
