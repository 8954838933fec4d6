package com.hyphenate.easeui.widget;

// Stand-in for com.hyphenate.easeui.widget.EaseConversationList of the app's customised EaseUI
// module (Hyphenate chat UI kit), which no registry serves: a plain list of chat conversations
// with item clicks, getItem and a text filter.

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.adapter.EaseConversationAdapter;

import java.util.List;

public class EaseConversationList extends RecyclerView {

    private final EaseConversationAdapter adapter = new EaseConversationAdapter();

    public EaseConversationList(Context context) {
        this(context, null);
    }

    public EaseConversationList(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
    }

    public void init(List<EMConversation> conversations) {
        adapter.setData(conversations);
    }

    public EMConversation getItem(int position) {
        return adapter.getItem(position);
    }

    public void setOnItemClickListener(EaseConversationAdapter.OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }

    public void filter(CharSequence text) {
        adapter.filter(text);
    }
}
