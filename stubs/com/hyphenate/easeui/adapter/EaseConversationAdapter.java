/*
 * setData keeps every conversation and reapplies the last filter text, so shown holds those whose
 * name (the last message's "uname" attribute, else the conversation id) contains it; getItem,
 * binding and click positions all index shown, not the full list.
 */
package com.hyphenate.easeui.adapter;

// Stand-in for com.hyphenate.easeui.adapter.EaseConversationAdapter of the app's customised EaseUI
// module (Hyphenate chat UI kit), which no registry serves: one text row per conversation (name
// and unread count), with click and long-click callbacks and a filter on the shown name.

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.List;

public class EaseConversationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    private final List<EMConversation> all = new ArrayList<>();
    private final List<EMConversation> shown = new ArrayList<>();
    private CharSequence filterText = "";
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<EMConversation> conversations) {
        all.clear();
        all.addAll(conversations);
        filter(filterText);
    }

    public EMConversation getItem(int position) {
        return position >= 0 && position < shown.size() ? shown.get(position) : null;
    }

    public void filter(CharSequence text) {
        filterText = text == null ? "" : text;
        shown.clear();
        for (EMConversation conversation : all) {
            if (nameOf(conversation).contains(filterText)) {
                shown.add(conversation);
            }
        }
        notifyDataSetChanged();
    }

    private static String nameOf(EMConversation conversation) {
        EMMessage last = conversation.getLastMessage();
        String name = last == null ? "" : last.getStringAttribute("uname", "");
        return name.isEmpty() ? conversation.conversationId() : name;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setPadding(32, 24, 32, 24);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EMConversation conversation = shown.get(position);
        int unread = conversation.getUnreadMsgCount();
        ((TextView) holder.itemView).setText(unread > 0 ? nameOf(conversation) + " (" + unread + ")" : nameOf(conversation));
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(v, holder.getAdapterPosition());
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (listener != null) listener.onItemLongClick(v, holder.getAdapterPosition());
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }
}
