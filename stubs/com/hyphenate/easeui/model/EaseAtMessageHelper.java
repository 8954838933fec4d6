package com.hyphenate.easeui.model;

// Stand-in for com.hyphenate.easeui.model.EaseAtMessageHelper of the app's customised EaseUI module
// (Hyphenate chat UI kit), which no registry serves: keeps the ids of groups with an unread @me.

import java.util.HashSet;
import java.util.Set;

public class EaseAtMessageHelper {

    private static final EaseAtMessageHelper instance = new EaseAtMessageHelper();
    private final Set<String> atMeGroups = new HashSet<>();

    public static EaseAtMessageHelper get() {
        return instance;
    }

    public void removeAtMeGroup(String groupId) {
        atMeGroups.remove(groupId);
    }
}
