/*
 * Hosts the message screen: it places a new MessageFragment into fl_chat_message, hands it to a
 * NoteTypePresenter and binds that presenter to the layout. When the screen is shown again, or
 * resumes while MainActivity reports it as the active tab, it resets the bottom margin, reloads
 * note types for the cached user and refreshes the conversation list. The casts to MainActivity
 * mean context must be that activity.
 */
package com.wang.taking.ui.main.view.fragment;

import ixneria.NoteTypePresenter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.wang.taking.R;
import com.wang.taking.base.BaseFragment;
import com.wang.taking.databinding.ActivityMessageBinding;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.ui.main.view.MainActivity;

import com.wang.taking.utils.DensityUtils;

import cache.UserCache;

public class NoteMessageFragment extends BaseFragment<NoteTypePresenter> {
    private ActivityMessageBinding messageBinding;
    private MessageFragment messageFragment;
    private User user;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initView(View view) {
        messageBinding = (ActivityMessageBinding) getBinding();
        user = UserCache.get(context, User.class);
        // Uses the activity's fragment manager, so context must be a MainActivity.
        // commitAllowingStateLoss lets the replace go through even after state has been saved, but
        // such a change can be lost on restore.
        FragmentManager fragmentManager = ((MainActivity) context).getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        messageFragment = new MessageFragment();
        transaction.replace(R.id.fl_chat_message, messageFragment);
        transaction.commitAllowingStateLoss();

        // The presenter gets the same MessageFragment instance placed above, so both work on one
        // conversation list.
        getPresenter().setMessageFragment(messageFragment);

        messageBinding.setViewModel(getPresenter());

        messageBinding.getRoot().setFocusable(true);
        messageBinding.getRoot().setFocusableInTouchMode(true);
        messageBinding.getRoot().requestFocus();
    }

    /**
     * Creates the presenter on first use and returns the same one afterwards, so every caller
     * shares one instance.
     */
    protected NoteTypePresenter getPresenter() {
        if (presenter == null) {
            presenter = new NoteTypePresenter(context);
        }
        return presenter;
    }

    /**
     * Does nothing before initView has set messageBinding. The bottom margin is 50dp converted to
     * pixels when MainActivity.isThemed() is true, and 0 otherwise.
     */
    public void updateBottomMargin() {
        if (messageBinding != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) messageBinding.contentLayout.getLayoutParams();
            if (((MainActivity) context).isThemed()) {
                layoutParams.setMargins(0, 0, 0, DensityUtils.dpToPx(context, 50.0F));
            } else {
                layoutParams.setMargins(0, 0, 0, DensityUtils.dpToPx(context, 0.0F));
            }
            messageBinding.contentLayout.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only once initView has bound the view model, which also means messageFragment
        // exists.
        if (!hidden && messageBinding != null && messageBinding.getViewModel() != null) {
            if (isAdded()) {
                updateBottomMargin();
                getPresenter().loadNoteTypes(user);
                messageFragment.refresh();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Compares the active tag with this class's simple name, so resuming while another tab is
        // on top does no work.
        if (((MainActivity) context).getActiveFragmentTag().equals(NoteMessageFragment.class.getSimpleName())) {
            if (isAdded()) {
                updateBottomMargin();
                getPresenter().loadNoteTypes(user);
                messageFragment.refresh();
            }
        }
    }

    /**
     * Needs initView to have run first, since messageFragment is created there.
     */
    public void refreshMessages() {
        messageFragment.refresh();
    }
}
