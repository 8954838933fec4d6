/*
 * Holds one shared ChatHelper that starts the EaseMob client and serves three inner helpers:
 * Notifier for incoming-message alerts, UserManager for the nick name, and ChatModel for the sound
 * and vibration settings. The inner helpers read the outer appContext and the foreground activity,
 * so init(Context) or register(Activity) has to run first. Notifier and UserManager return early
 * while no context is known. After a chat login, init() or onLoginSuccess() loads the local
 * conversations and groups.
 */
package com.wang.taking.chat;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Vibrator;
import android.text.TextUtils;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.wang.taking.ui.login.model.User;

import java.lang.ref.WeakReference;

import cache.UserCache;

/**
 * Sets up the EaseMob chat SDK once and keeps the chat-side state of the signed-in user: account
 * name, user id, profile, notification settings and the alert for incoming messages.
 */
public class ChatHelper {

    /**
     * Created lazily by getInstance, which is synchronized so two threads cannot each build an
     * instance.
     */
    private static ChatHelper instance;

    private Context appContext;
    private boolean sdkInited;
    private String currentUserName;
    private String userId;
    /**
     * Held weakly so this singleton does not keep a finished activity alive; it starts empty, so
     * context() falls back to appContext.
     */
    private WeakReference<Activity> foreground = new WeakReference<>(null);

    private final Notifier notifier = new Notifier();
    private final UserManager userManager = new UserManager();
    private final ChatModel chatModel = new ChatModel();

    public static synchronized ChatHelper getInstance() {
        if (instance == null) {
            instance = new ChatHelper();
        }
        return instance;
    }

    /**
     * Initialises the SDK; later calls do nothing.
     */
    public synchronized void init(Context context) {
        // Guard that keeps the SDK from being initialised a second time.
        if (sdkInited) return;
        appContext = context.getApplicationContext();
        EMOptions options = new EMOptions();
        options.setAcceptInvitationAlways(false);
        options.setAutoLogin(true);
        options.setRequireAck(true);
        EMClient.getInstance().init(appContext, options);
        sdkInited = true;
        // Runs after appContext is set, so it loads the saved sound and vibration flags instead of
        // keeping the true defaults.
        chatModel.init();
    }

    /**
     * After a chat login: loads the signed-in account's local conversations and groups.
     */
    public void init() {
        EMClient.getInstance().chatManager().loadAllConversations();
        EMClient.getInstance().groupManager().loadAllGroups();
    }

    public void onLoginSuccess() {
        init();
    }

    /**
     * The activity in front; message alerts use it.
     */
    public void register(Activity activity) {
        foreground = new WeakReference<>(activity);
        // Fills appContext only when init has not set it, so preference reads still have a
        // context.
        if (appContext == null) appContext = activity.getApplicationContext();
    }

    public void setCurrentUserName(String name) {
        currentUserName = name;
        // Saved to preferences so getCurrentUserName can recover the name after the process
        // restarts.
        chatModel.prefs().edit().putString("current_user", name).apply();
    }

    public String getCurrentUserName() {
        // Reads the name from preferences lazily and gets an empty string when nothing was saved;
        // the name stays null while no context is known.
        if (currentUserName == null && appContext != null) {
            currentUserName = chatModel.prefs().getString("current_user", "");
        }
        return currentUserName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public Notifier getNotifier() {
        return notifier;
    }

    public UserManager getUserManager() {
        return userManager;
    }

    public UserManager getUserProfileManager() {
        return userManager;
    }

    public ChatModel getChatModel() {
        return chatModel;
    }

    /**
     * Prefers the foreground activity and falls back to the application context once that activity
     * is gone.
     */
    private Context context() {
        Activity activity = foreground.get();
        return activity != null ? activity : appContext;
    }

    /**
     * Vibrates and plays the notification tone for an incoming message, at most once a second.
     */
    public class Notifier {
        private long lastNotifyTime;

        public void vibrateAndPlayTone(EMMessage message) {
            Context context = context();
            if (context == null || message == null) return;
            if (message.direct() != EMMessage.Direct.RECEIVE) return;
            // Throttles alerts: one arriving within 1000 ms of the last is dropped, so two
            // messages 400 ms apart give a single alert. Only an alert that passes resets the
            // clock.
            if (System.currentTimeMillis() - lastNotifyTime < 1000) return;
            lastNotifyTime = System.currentTimeMillis();
            if (chatModel.isVibrateEnabled()) {
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                // Pattern: wait 0 ms, vibrate 180 ms, pause 80 ms, vibrate 120 ms; -1 means the
                // pattern does not repeat.
                if (vibrator != null) vibrator.vibrate(new long[]{0, 180, 80, 120}, -1);
            }
            if (chatModel.isSoundEnabled()) {
                Ringtone ringtone = RingtoneManager.getRingtone(context,
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                if (ringtone != null) ringtone.play();
            }
        }
    }

    /**
     * The signed-in user's chat profile (nick name), taken from the cached user.
     */
    public class UserManager {
        private String nickName;

        public void loadCurrentUser() {
            Context context = context();
            if (context == null) return;
            User user = UserCache.get(context, User.class);
            // If the cached user's nick name is empty, the chat account name is used instead.
            nickName = TextUtils.isEmpty(user.getNickName()) ? getCurrentUserName() : user.getNickName();
        }

        public void asyncGetCurrentUserInfo() {
            loadCurrentUser();
        }

        public String getNickName() {
            return nickName;
        }
    }

    /**
     * Chat settings kept in the "chat_model" preferences: sound and vibration for new messages.
     */
    public class ChatModel {
        /**
         * Both flags stay true until ChatModel.init reads the saved values.
         */
        private boolean soundEnabled = true;
        private boolean vibrateEnabled = true;

        SharedPreferences prefs() {
            // Depends on appContext having been set by init or register.
            return appContext.getSharedPreferences("chat_model", Context.MODE_PRIVATE);
        }

        public void init() {
            if (appContext == null) return;
            soundEnabled = prefs().getBoolean("sound", true);
            vibrateEnabled = prefs().getBoolean("vibrate", true);
        }

        public boolean isSoundEnabled() {
            return soundEnabled;
        }

        public boolean isVibrateEnabled() {
            return vibrateEnabled;
        }
    }
}
