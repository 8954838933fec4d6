/*
 * onCreateView builds the views in code before onViewCreated runs initView and then setUpView;
 * setUpView fills the list and registers a connection listener whose callbacks are posted to the
 * main thread to hide or show the tip container, and onDestroyView unregisters it. The sort can
 * call getLastMessage without a null check because conversations with no messages are skipped
 * first.
 */
package com.hyphenate.easeui.ui;

// Stand-in for com.hyphenate.easeui.ui.EaseConversationListFragment of the app's customised EaseUI
// module (Hyphenate chat UI kit), which no registry serves. It keeps only what MessageFragment
// uses: the title bar, search box and conversation list views, a container for a network tip that
// shows while the chat connection is down, the initView/setUpView/onConnectionConnected/
// onConnectionDisconnected hooks and refresh(). The list is read from the real chat SDK.

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hyphenate.EMConnectionListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.widget.EaseConversationList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EaseConversationListFragment extends Fragment {

    protected View titleBar;
    protected View layout_search;
    protected FrameLayout networkTipContainer;
    protected EaseConversationList conversationListView;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final EMConnectionListener connectionListener = new EMConnectionListener() {
        @Override
        public void onConnected() {
            handler.post(() -> onConnectionConnected());
        }

        @Override
        public void onDisconnected(int error) {
            handler.post(() -> onConnectionDisconnected());
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(getActivity());
        title.setText("会话");
        titleBar = title;
        EditText search = new EditText(getActivity());
        search.setHint("搜索");
        layout_search = search;
        networkTipContainer = new FrameLayout(getActivity());
        networkTipContainer.setVisibility(View.GONE);
        conversationListView = new EaseConversationList(getActivity());
        root.addView(titleBar);
        root.addView(layout_search);
        root.addView(networkTipContainer);
        root.addView(conversationListView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        setUpView();
    }

    protected void initView() {
    }

    protected void setUpView() {
        conversationListView.init(loadConversationList());
        EMClient.getInstance().addConnectionListener(connectionListener);
    }

    protected void onConnectionConnected() {
        networkTipContainer.setVisibility(View.GONE);
    }

    protected void onConnectionDisconnected() {
        networkTipContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Reloads the conversations; does nothing before the view exists.
     */
    public void refresh() {
        if (conversationListView != null) {
            conversationListView.init(loadConversationList());
        }
    }

    /**
     * Conversations that hold messages, the latest first.
     */
    protected List<EMConversation> loadConversationList() {
        List<EMConversation> list = new ArrayList<>();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            if (conversation.getAllMessages().size() != 0) {
                list.add(conversation);
            }
        }
        Collections.sort(list, (a, b) -> Long.compare(b.getLastMessage().getMsgTime(), a.getLastMessage().getMsgTime()));
        return list;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EMClient.getInstance().removeConnectionListener(connectionListener);
    }
}
