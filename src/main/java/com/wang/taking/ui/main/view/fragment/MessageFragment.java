/*
 * Shows the chat conversation list from the EaseUI base fragment, with its title bar and search
 * hidden and a network tip row added to networkTipContainer. A refresh button in that row logs in
 * to EMClient again with the account, password and id of the cached User. Tapping a conversation
 * fills the shared chatIntent field and either opens ChatActivity at once or first fetches the
 * other side's profile through Retrofit. A long press opens a delete menu whose choice reaches
 * deleteConversation through the isDingDelete field. The click handlers and the refresh login read
 * the user that initView loads.
 */
package com.wang.taking.ui.main.view.fragment;


import conversation.ConversationDeleter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.adapter.EaseConversationAdapter;
import com.hyphenate.easeui.api.InterfaceManager;
import com.hyphenate.easeui.entity.CustomerInfo;
import com.hyphenate.easeui.entity.ResponseEntity;
import com.hyphenate.easeui.model.EaseAtMessageHelper;
import com.hyphenate.easeui.model.EaseDingMessageHelper;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.hyphenate.easeui.widget.EaseConversationList;
import com.hyphenate.util.NetUtils;
import com.wang.taking.AppApplication;
import com.wang.taking.R;
import com.wang.taking.chat.ChatHelper;
import com.wang.taking.chat.ui.ChatActivity;
import com.wang.taking.ui.login.model.User;

import java.util.List;

import app.util.AppDialogs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import cache.UserCache;

public class MessageFragment extends EaseConversationListFragment {

    private TextView tvNetworkTip, refreshButton;

    private User user;

    @Override
    protected void initView() {
        super.initView();
        user = UserCache.get(getActivity(), User.class);

        View networkView = (LinearLayout) View.inflate(getActivity(), R.layout.ease_widget_message_network_tip, null);
        tvNetworkTip = (TextView) networkView.findViewById(R.id.tv_network_tip);
        refreshButton = networkView.findViewById(R.id.btn_refresh);
        networkTipContainer.addView(networkView);
        titleBar.setVisibility(View.GONE);
        layout_search.setVisibility(View.GONE);
        refreshButton.setOnClickListener(this::onRefreshClick);
    }

    public EaseConversationList getConversationListView() {
        return conversationListView;
    }

    /**
     * 刷新页面
     */
    private void onRefreshClick(View view) {
        // Credentials come from the cached user, so a failed refresh can be retried with the same
        // values by tapping again.
        loginHuanxin(user.getHXAccount(), user.getHXPwd(), user.getId());
    }

    private void loginHuanxin(final String hxAccount, String hxPwd, String user_id) {
        EMClient.getInstance().login(String.valueOf(hxAccount), hxPwd, new EMCallBack() {//回调
            @Override
            public void onSuccess() {
                // Success shows nothing to the user; it only stores the account in
                // AppApplication.channel and updates ChatHelper state.
                AppApplication.channel = String.valueOf(hxAccount);
                ChatHelper.getInstance().onLoginSuccess();

                ChatHelper.getInstance().setUserId(user_id);
                ChatHelper.getInstance().getChatModel().init();

            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String message) {
                // Posted through runOnUiThread so the dialog is shown on the UI thread whatever
                // thread delivers the callback.
                // Nothing is shown once the fragment has left its activity.
                Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(() -> AppDialogs.showToast(activity, "刷新失败，请重新刷新"));
                }
            }
        });
    }

    @Override
    protected void onConnectionDisconnected() {
        super.onConnectionDisconnected();
        // With a network still present, the tip text is cleared and the refresh button shown so
        // the user can log in again; with no network the button is made INVISIBLE, keeping its
        // space, and only the network message shows.
        if (NetUtils.hasNetwork(getActivity())) {
            tvNetworkTip.setText("");
            refreshButton.setVisibility(View.VISIBLE);
        } else {
            refreshButton.setVisibility(View.INVISIBLE);
            tvNetworkTip.setText(R.string.the_current_network);
        }
    }

    @Override
    protected void setUpView() {
        super.setUpView();
        conversationListView.setOnItemClickListener(new EaseConversationAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                final EMConversation mEMConversation = conversationListView.getItem(position);
                String id = mEMConversation.conversationId();
                // A conversation whose id equals the logged-in account is refused with a toast
                // instead of opening a chat.
                if (id.equals(EMClient.getInstance().getCurrentUser())) {
                    Toast.makeText(getActivity(), R.string.cant_chat_with_yourself, Toast.LENGTH_SHORT).show();
                } else {
                    // Kept in a field rather than a local because fetchUserAndOpenChat's callback
                    // adds extras to it and starts it later; if another item is tapped before that
                    // response arrives, the callback uses the newer intent.
                    chatIntent = new Intent(getActivity(), ChatActivity.class);
                    // chatType is 3 for a chat room and 2 for other group types; one-to-one chats
                    // get no chatType extra.
                    if (mEMConversation.isGroup()) {
                        if (mEMConversation.getType() == EMConversation.EMConversationType.ChatRoom) {
                            chatIntent.putExtra("chatType", 3);
                        } else {
                            chatIntent.putExtra("chatType", 2);
                        }

                    }

                    String nickname = null;
                    // Starts at the current time with Integer.MAX_VALUE as the count, so it asks
                    // for every stored message of the conversation.
                    List<EMMessage> messages = mEMConversation.searchMsgFromDB(System.currentTimeMillis(), Integer.MAX_VALUE, EMConversation.EMSearchDirection.UP);
                    for (EMMessage mMessage : messages) {
                        // nickname ends as the uname attribute of the last received message in the
                        // returned list; a received message without uname gives "" rather than
                        // null, so nickname stays null only when no received message was found.
                        if (mMessage.direct() == EMMessage.Direct.RECEIVE) {
                            nickname = mMessage.getStringAttribute("uname", "");
                        }
                    }
                    chatIntent.putExtra("toUserNickname", mEMConversation.getLastMessage().getStringAttribute("uname", ""));
                    chatIntent.putExtra("userId", id);
                    // With no received message the seller profile is fetched and the chat opens
                    // from the callback; otherwise it opens now, using the found nickname as
                    // store_name.
                    if (nickname == null) {
                        fetchUserAndOpenChat(id); // 获取商家信息
                    } else {
                        Log.e("tag", "name==" + user.getUserName());
                        Log.e("tag", "nickname==" + user.getNickName());
                        chatIntent.putExtra("uname", user.getUserName());
                        chatIntent.putExtra("curUserId", user.getId());
                        // The avatar URL is the image host joined directly with the cached user's
                        // url value, with no separator added.
                        chatIntent.putExtra("avatar", com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + user.getUrl());
                        chatIntent.putExtra("isFirst", false);
                        chatIntent.putExtra("isMessage", true);
                        chatIntent.putExtra("store_name", nickname);
                        startActivity(chatIntent);
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // 自定义长按弹出框 点击事件
                final AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
                View view1 = requireActivity().getLayoutInflater().inflate(R.layout.ease_chat_delete_menu, null, false);
                final AlertDialog dialog = builder.setView(view1).create();
                TextView tvDelete = (TextView) view1.findViewById(R.id.tv_delete);
                TextView tvDeleteAndDing = (TextView) view1.findViewById(R.id.tv_delete_and_ding);
                // Both menu items dismiss the dialog and delete the same position; they differ
                // only in the isDingDelete value they set.
                tvDelete.setOnClickListener(v -> {
                    dialog.dismiss();
                    isDingDelete = false;
                    // isDingDelete must be set before this call, because deleteConversation reads
                    // the field rather than taking a parameter.
                    deleteConversation(position);
                });
                tvDeleteAndDing.setOnClickListener(v -> {
                    dialog.dismiss();
                    isDingDelete = true;
                    deleteConversation(position);
                });
                dialog.show();
            }
        });
    }

    /**
     * Read by deleteConversation as the second argument to chatManager().deleteConversation and to
     * decide whether EaseDingMessageHelper data is removed; false until a menu item sets it.
     */
    boolean isDingDelete = false;

    private void deleteConversation(int position) {
        EMConversation tobeDeleteCons = conversationListView.getItem(position);
        // A position with no item returns without refreshing the list.
        if (tobeDeleteCons == null) {
            return;
        }
        // Only group chats clear an at-me record through EaseAtMessageHelper, and that happens
        // before the conversation itself is deleted.
        if (tobeDeleteCons.getType() == EMConversation.EMConversationType.GroupChat) {
            EaseAtMessageHelper.get().removeAtMeGroup(tobeDeleteCons.conversationId());
        }
        try {
            //这里需要注意的是，第二个传入的参数true或者false，表示是否同时删除聊天记录
            EMClient.getInstance().chatManager().deleteConversation(tobeDeleteCons.conversationId(), isDingDelete);
            ConversationDeleter mConversationDeleter = new ConversationDeleter(getActivity());
            mConversationDeleter.delete(tobeDeleteCons.conversationId());

            if (isDingDelete) {
                EaseDingMessageHelper.get().delete(tobeDeleteCons);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        refresh();

    }

    Intent chatIntent;

    /**
     * Queues a Retrofit call for the seller's profile and returns at once; synchronized covers
     * only building and enqueuing the call, not the later callback.
     */
    private synchronized void fetchUserAndOpenChat(String sellerUserId) {
        Callback<ResponseEntity<CustomerInfo>> responseListener = new Callback<ResponseEntity<CustomerInfo>>() {
            @Override
            public void onResponse(Call<ResponseEntity<CustomerInfo>> call, Response<ResponseEntity<CustomerInfo>> response) {
                // An answer that arrives after the fragment has left its activity opens nothing.
                if (!isAdded()) {
                    return;
                }
                requireActivity().runOnUiThread(() -> {
                    // The chat opens only when the response has a body with status "200". On failure
                    // nothing is shown.
                    if (response.body() != null && response.body().getStatus().equals("200")) {
                        CustomerInfo customerInfo = response.body().getData();
                        chatIntent.putExtra("nickname", user.getNickName());
                        chatIntent.putExtra("curUserId", user.getId());
                        chatIntent.putExtra("avatar", com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + user.getUrl());
                        chatIntent.putExtra("isFirst", false);
                        chatIntent.putExtra("isMessage", true);
                        chatIntent.putExtra("store_name", customerInfo.getNickname());
                        startActivity(chatIntent);
                    }
                });
            }

            // A failed request is ignored, so the tap opens nothing.
            @Override
            public void onFailure(Call<ResponseEntity<CustomerInfo>> call, Throwable t) {
            }
        };
        Call<ResponseEntity<CustomerInfo>> call = InterfaceManager.getInstance().getApiInterface().getUserInfo(sellerUserId);
        call.enqueue(responseListener);
    }


}
