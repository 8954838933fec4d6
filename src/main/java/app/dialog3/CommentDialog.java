/*
 * A bottom-anchored dialog that takes a comment and posts it for a target id and type through the
 * app's API. onCreate reads the cached user, builds a loading dialog, focuses the input, opens the
 * soft keyboard after a short delay and keeps a remaining-character counter up to date. The submit
 * button passes non-empty text to submitComment, which enqueues the request. On success it clears
 * the input, passes the returned data to the host activity chosen by targetType, hides the
 * keyboard and cancels. The context must be an AppCompatActivity, and for a successful post it
 * must match the activity that targetType selects.
 */
package app.dialog3;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.wang.taking.R;
import com.wang.taking.activity.AntFameDetailActivity;
import com.wang.taking.activity.CollegeVideoPlayActivity;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.login.model.User;

import java.util.Timer;
import java.util.TimerTask;

import app.util.AppDialogs;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import cache.UserCache;

public class CommentDialog extends Dialog {

    private Context context;
    /**
     * Sent with each comment request to identify what is being commented on.
     */
    private String targetId;
    /**
     * Sent with the request, and also picks the host activity: "famous" goes to
     * AntFameDetailActivity and any other value to CollegeVideoPlayActivity.
     */
    private String targetType;
    EditText inputEdit;
    TextView countView;
    TextView submitView;
    /**
     * Read from the cache in onCreate; submitComment uses its id and token, so submitting only
     * works once onCreate has run.
     */
    private User user;
    /**
     * Shown while a request is in flight and dismissed in both the response and failure callbacks.
     */
    private AlertDialog loadingDialog;

    public CommentDialog(Context context, String targetId, String targetType) {
        super(context, R.style.dialog_bottom_full);
        this.context = context;
        this.targetId = targetId;
        this.targetType = targetType;
    }

    private void submitComment(String text) {
        if (loadingDialog != null)
            loadingDialog.show();
        InterfaceManager.getInstance().getApiInterface().addNewComment(user.getId(), user.getToken(), targetId, text, targetType)
                .enqueue(new Callback<ResponseEntity>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseEntity> call, Response<ResponseEntity> response) {
                        if (loadingDialog != null && loadingDialog.isShowing())
                            loadingDialog.dismiss();
                        // A missing response or body returns without a message, after the loading
                        // dialog has already been dismissed.
                        if (response == null || response.body() == null)
                            return;
                        String status = response.body().getStatus();
                        // Only status "200" counts as success; any other status goes to
                        // DateUtils.handleStatus along with the server's info text.
                        if (status.equals("200")) {
                            inputEdit.setText("");
                            AppDialogs.showToast(context, "评论成功");
                            // The returned data is turned into a string and handed to the host
                            // activity; the cast throws if the context is not the activity that
                            // targetType selects.
                            if (targetType.equals("famous")) {
                                ((AntFameDetailActivity) context).refreshComments(response.body().getData().toString() + "");
                                hideKeyboard((AntFameDetailActivity) context);
                            } else {
                                ((CollegeVideoPlayActivity) context).updateCommentCount(response.body().getData().toString() + "");
                                hideKeyboard((CollegeVideoPlayActivity) context);
                            }
                            // Cancelled only after the host is notified and the keyboard is
                            // hidden, so a failed post leaves the dialog open with its text intact
                            // for a retry.
                            cancel();
                        } else {
                            DateUtils.handleStatus(context, status, response.body().getInfo());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseEntity> call, @NonNull Throwable t) {
                        if (loadingDialog != null)
                            loadingDialog.dismiss();
                        AppDialogs.showToast(context, "网络错误");
                    }
                });
    }

    /**
     * Posts the hide to the activity's UI thread and uses the input field's window token to close
     * the keyboard opened for it.
     */
    private void hideKeyboard(AppCompatActivity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(inputEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_comment_layout);

        inputEdit = findViewById(R.id.inputEdit);
        countView = findViewById(R.id.countView);
        submitView = findViewById(R.id.submitView);
        user = (User) UserCache.read(context, User.class);
        // The cast requires the dialog to be created with an AppCompatActivity context.
        loadingDialog = AppDialogs.createLoadingDialog((AppCompatActivity) context);

        inputEdit.setText("");
        inputEdit.setFocusable(true);
        inputEdit.setFocusableInTouchMode(true);
        inputEdit.requestFocus();

        // Fires once on the timer's background thread 200 ms later to toggle the soft keyboard,
        // then cancels the timer so its thread ends.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) inputEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                timer.cancel();
            }
        }, 200);

        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the characters left out of 200; for example, 150 typed characters display
                // "50". The colour switches at exactly 200, and lengths above 200 leave it
                // unchanged.
                countView.setText((200 - s.length()) + "");
                if (s.length() < 200)
                    countView.setTextColor(Color.parseColor("#999999"));
                else if (s.length() == 200)
                    countView.setTextColor(Color.parseColor("#FF3A31"));
            }
        });

        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = inputEdit.getText().toString();
                // Only a completely empty field is refused; text made only of spaces is still
                // submitted.
                if (text.equals("")) {
                    AppDialogs.showToast(context, "请输入评论内容");
                    return;
                }
                submitComment(text);
            }
        });
    }

    @Override
    public void show() {
        // Window settings are applied after super.show(), so they act on the dialog's live window.
        // Assigning flags replaces any existing flags, leaving only the dim-behind flag at half
        // strength.
        super.show();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialogAnimation);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        layoutParams.dimAmount = 0.5f;
        window.setAttributes(layoutParams);
        // Tapping outside the bottom panel cancels the dialog.
        setCanceledOnTouchOutside(true);
    }
}
