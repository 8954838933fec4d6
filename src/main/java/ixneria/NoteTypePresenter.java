/*
 * Holds the observable state the message tab's layout binds to, plus the actions the layout calls.
 * Typed search text is forwarded to the fragment's conversation list once setMessageFragment has
 * run. loadNoteTypes fetches the note types, remembers each type's name for openNoteList, and sets
 * the count text and badge visibility of types "1" to "3". openNoteList should follow a load;
 * before one, the name extra is null.
 */
package ixneria;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.wang.taking.activity.NoteListActivity;
import com.wang.taking.api.BaseObserver;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.ui.main.model.NoteTypeBean;
import com.wang.taking.ui.main.view.fragment.MessageFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.contract.BasePresenter;
import app.login.LoginUtils;

/**
 * Presenter of the message tab: the conversation search box and the three note-type rows
 * (type "1" to "3") with their unread badges.
 */
public class NoteTypePresenter extends BasePresenter {

    /**
     * GONE at start because the search box starts empty.
     */
    public ObservableInt clearButtonVisible = new ObservableInt(View.GONE);
    public ObservableInt type1BadgeExist = new ObservableInt(View.GONE);
    public ObservableInt type2BadgeExist = new ObservableInt(View.GONE);
    public ObservableInt type3BadgeExist = new ObservableInt(View.GONE);
    /**
     * Count texts start empty and the badges hidden, and they stay that way until a load returns.
     */
    public ObservableField<String> type1Count = new ObservableField<>("");
    public ObservableField<String> type2Count = new ObservableField<>("");
    public ObservableField<String> type3Count = new ObservableField<>("");

    /**
     * Null until setMessageFragment is called. Until then the watcher skips filtering but still
     * toggles the clear button.
     */
    private MessageFragment messageFragment;
    /**
     * Type names as the server lists them, used as the title of the note list.
     */
    private final Map<String, String> typeNames = new HashMap<>();

    /**
     * Filters the conversation list by the search text and shows the clear button while there is
     * text.
     */
    public TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (messageFragment != null) {
                messageFragment.getConversationListView().filter(s);
            }
            // For example, typing "a" shows the button, and deleting it back to length 0 hides it
            // again.
            clearButtonVisible.set(s.length() > 0 ? View.VISIBLE : View.GONE);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    public NoteTypePresenter(Context context) {
        super(context);
    }

    public void setMessageFragment(MessageFragment messageFragment) {
        this.messageFragment = messageFragment;
    }

    public void clearSearch(EditText editText) {
        // If searchWatcher is attached to this box, clearing it fires onTextChanged with empty
        // text, which hides the clear button and passes an empty filter to the list.
        editText.getText().clear();
    }

    public void goToLogin() {
        // The context is cast to AppCompatActivity, so this presenter must be built with an
        // activity context; any other context throws ClassCastException.
        LoginUtils.startLoginActivity((AppCompatActivity) context, "");
    }

    public void openNoteList(String type) {
        Intent intent = new Intent(context, NoteListActivity.class);
        intent.putExtra("type", type);
        // typeNames.get returns null for a type that no load has returned yet, so the list screen
        // then receives a null name.
        intent.putExtra("name", typeNames.get(type));
        context.startActivity(intent);
    }

    /**
     * 获取消息管理界面的消息类型 and their unread counts.
     */
    public void loadNoteTypes(User user) {
        applySchedulers(api.getNoteTypeList(user.getId(), user.getToken()), false)
                .subscribe(new BaseObserver<List<NoteTypeBean>>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<List<NoteTypeBean>> response) {
                        List<NoteTypeBean> types = response.getData();
                        // Null data leaves the earlier names and badges untouched.
                        if (types == null) {
                            return;
                        }
                        for (NoteTypeBean bean : types) {
                            typeNames.put(bean.getType(), bean.getName());
                            // getType() must not be null here, because a switch on a null string
                            // throws. Types other than "1" to "3" only have their name recorded.
                            switch (bean.getType()) {
                                case "1":
                                    setBadge(type1Count, type1BadgeExist, bean.getCount());
                                    break;
                                case "2":
                                    setBadge(type2Count, type2BadgeExist, bean.getCount());
                                    break;
                                case "3":
                                    setBadge(type3Count, type3BadgeExist, bean.getCount());
                                    break;
                            }
                        }
                    }
                });
    }

    private void setBadge(ObservableField<String> count, ObservableInt badge, String unread) {
        count.set(unread);
        // Counts stay strings: "" or "0" hides the badge and "5" shows it. "00" also shows it,
        // because only the exact text "0" counts as none.
        badge.set(TextUtils.isEmpty(unread) || "0".equals(unread) ? View.GONE : View.VISIBLE);
    }
}
