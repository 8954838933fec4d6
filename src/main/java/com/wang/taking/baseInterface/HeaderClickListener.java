package com.wang.taking.baseInterface;

/**
 * Follow button in a store page's header: the follow state before the tap.
 */
public interface HeaderClickListener {
    void onFollow(boolean followed);
}
