/*
 * Shows one EaseMob conversation and sends text into it. onCreate reads the peer id, chat type and
 * display name from the Intent. It loads the stored messages into the shared messages list, marks
 * them read, and then registers a listener that adds new messages for this conversation; onDestroy
 * removes that listener. Every outgoing message goes through send(), which sets the chat type and
 * sender attributes, hands the message to the SDK and adds it to the local list.
 */
package com.wang.taking.chat.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.wang.taking.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天页：与 Intent 中 "userId" 对应的会话（chatType 2 群聊、3 聊天室，其余单聊）。
 * 显示会话消息、发送文字；从商品页进入时可把商品信息作为一条消息发出。
 * 每条发出的消息带上发送者的 "uname" / "avatar" 属性，会话列表用它显示对方昵称。
 */
public class ChatActivity extends AppCompatActivity {

    /** 当前打开的聊天页（被删除好友 / 被踢出群时由 MainActivity 关闭） */
    public static ChatActivity current;

    /**
     * Taken from the Intent's "userId" extra; the listener compares each incoming message's
     * conversation id against it.
     */
    public String chatId;
    private String chatName;
    private String userName;
    private String avatar;
    /**
     * Stays Chat unless the Intent's chatType is 2 or 3.
     */
    private EMMessage.ChatType chatType = EMMessage.ChatType.Chat;
    private final List<EMMessage> messages = new ArrayList<>();
    private MessageAdapter adapter;
    private ListView messageList;

    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> received) {
            // The list and adapter are changed only on the UI thread, because the adapter backs a
            // visible ListView.
            runOnUiThread(() -> {
                for (EMMessage message : received) {
                    // Messages for other conversations are ignored, but the adapter is refreshed
                    // either way.
                    if (chatId.equals(message.conversationId())) {
                        messages.add(message);
                    }
                }
                adapter.notifyDataSetChanged();
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = this;
        setContentView(R.layout.activity_chat_screen);
        chatId = getIntent().getStringExtra("userId");
        userName = getIntent().getStringExtra("uname");
        avatar = getIntent().getStringExtra("avatar");
        // If the extra is missing, the type defaults to 1, which falls through to a one-to-one
        // chat.
        int type = getIntent().getIntExtra("chatType", 1);
        if (type == 2) {
            chatType = EMMessage.ChatType.GroupChat;
        } else if (type == 3) {
            chatType = EMMessage.ChatType.ChatRoom;
        }
        chatName = getIntent().getStringExtra("store_name");
        // The title falls back from store_name to toUserNickname and then to the raw chat id.
        if (TextUtils.isEmpty(chatName)) {
            chatName = getIntent().getStringExtra("toUserNickname");
        }
        if (TextUtils.isEmpty(chatName)) {
            chatName = chatId;
        }

        ((TextView) findViewById(R.id.chat_title)).setText(chatName);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        messageList = findViewById(R.id.chat_message_list);
        adapter = new MessageAdapter();
        messageList.setAdapter(adapter);
        EditText input = findViewById(R.id.chat_input);
        findViewById(R.id.chat_send).setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (!text.isEmpty()) {
                sendText(text);
                input.setText("");
            }
        });
        setupGoodsCard();

        // Passing true makes the SDK create the conversation when none exists yet, so a first chat
        // still has a conversation to load from.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(chatId, conversationType(), true);
        messages.addAll(conversation.getAllMessages());
        conversation.markAllMessagesAsRead();
        adapter.notifyDataSetChanged();
        // Registered after the stored messages are loaded, so history comes first and live
        // messages are added after it.
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    public String getChatName() {
        return chatName;
    }

    private EMConversation.EMConversationType conversationType() {
        if (chatType == EMMessage.ChatType.GroupChat) {
            return EMConversation.EMConversationType.GroupChat;
        } else if (chatType == EMMessage.ChatType.ChatRoom) {
            return EMConversation.EMConversationType.ChatRoom;
        }
        return EMConversation.EMConversationType.Chat;
    }

    /** 从商品 / 订单进入时显示商品卡片，点“发送商品”把商品信息发给对方 */
    private void setupGoodsCard() {
        String goodsName = getIntent().getStringExtra("goods_name");
        if (TextUtils.isEmpty(goodsName)) {
            return;
        }
        // goods_price is read as any object and concatenated, so a number or a string both print:
        // name "Tea" with price 12.5 gives "Tea  ¥12.5".
        String goodsText = goodsName + "  ¥" + getIntent().getExtras().get("goods_price");
        View goodsLayout = findViewById(R.id.chat_goods_layout);
        goodsLayout.setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.chat_goods_text)).setText(goodsText);
        findViewById(R.id.chat_goods_send).setOnClickListener(v -> {
            EMMessage message = EMMessage.createTxtSendMessage(goodsText, chatId);
            // goods_id is turned into a string the same way, so both numeric and string extras
            // work.
            message.setAttribute("goods_id", String.valueOf(getIntent().getExtras().get("goods_id")));
            message.setAttribute("goods_img", getIntent().getStringExtra("goods_img"));
            send(message);
            // The card hides after one send.
            goodsLayout.setVisibility(View.GONE);
        });
    }

    private void sendText(String text) {
        send(EMMessage.createTxtSendMessage(text, chatId));
    }

    private void send(EMMessage message) {
        // Set on every outgoing message so that group and room messages carry the conversation's
        // type.
        message.setChatType(chatType);
        // These attributes are added only when the Intent supplied them.
        if (userName != null) {
            message.setAttribute("uname", userName);
        }
        if (avatar != null) {
            message.setAttribute("avatar", avatar);
        }
        EMClient.getInstance().chatManager().sendMessage(message);
        messages.add(message);
        adapter.notifyDataSetChanged();
        // Scrolls to the newest message; the list cannot be empty here because a message was just
        // added.
        messageList.setSelection(messages.size() - 1);
    }

    @Override
    protected void onDestroy() {
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        // Clears current only if no newer chat screen has replaced it.
        if (current == this) {
            current = null;
        }
        super.onDestroy();
    }

    private class MessageAdapter extends ArrayAdapter<EMMessage> {

        MessageAdapter() {
            super(ChatActivity.this, 0, messages);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled TextView or builds a new one; each row is plain text with no
            // layout.
            TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
            // 10 dp converted to pixels, for example 30 px on a density-3 screen; the vertical
            // padding is half of that.
            int padding = (int) (10 * getResources().getDisplayMetrics().density);
            textView.setPadding(padding, padding / 2, padding, padding / 2);
            EMMessage message = getItem(position);
            // Sent messages align to the end and received messages to the start.
            textView.setGravity(message.direct() == EMMessage.Direct.SEND ? Gravity.END : Gravity.START);
            // Any body that is not text shows the fixed placeholder.
            textView.setText(message.getBody() instanceof EMTextMessageBody
                    ? ((EMTextMessageBody) message.getBody()).getMessage() : "[消息]");
            return textView;
        }
    }
}
