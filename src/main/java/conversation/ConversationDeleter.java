package conversation;

import android.content.Context;

import com.hyphenate.chat.EMClient;

/**
 * Removes a chat conversation together with its stored messages.
 */
public class ConversationDeleter {
    private final Context context;

    public ConversationDeleter(Context context) {
        this.context = context;
    }

    public void delete(String conversationId) {
        EMClient.getInstance().chatManager().deleteConversation(conversationId, true);
    }
}
