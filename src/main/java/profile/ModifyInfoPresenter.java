/*
 * Drives a one-field edit screen. The constructor reads the field kind once from the launching
 * intent and labels the title, caption and hint after it. It also wires the title bar's right text
 * to save(). save() trims the input and sends it under the one request key that matches the kind.
 * On the success status it updates the cached user, for the nickname only, and closes the screen.
 */
package profile;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.contract.BaseMediaPresenter;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.databinding.ActivityModifyInformationBinding;
import com.wang.taking.entity.ResponseEntity;

import java.util.HashMap;

/**
 * Edits one profile field, chosen by the int extra "type": 1 nickname, 2 QQ, 3 WeChat id. The
 * title bar's right text saves it through setting/editUser, which answers "603" on success.
 */
public class ModifyInfoPresenter extends BaseMediaPresenter<ActivityModifyInformationBinding> {
    /**
     * Read once in the constructor. Any value other than 2 or 3 is handled as the nickname, for
     * both the label and the request key.
     */
    private final int type;

    public ModifyInfoPresenter(Context context, ActivityModifyInformationBinding binding) {
        super(context, binding);
        type = getActivityIntent().getIntExtra("type", 1);
        String label = type == 2 ? "QQ" : type == 3 ? "微信号" : "昵称";
        setText2("修改" + label);
        binding.textView.setText(label);
        binding.editText.setHint("请输入" + label);
        // Only the nickname is prefilled from the cached user; the QQ and WeChat fields start
        // empty.
        binding.editText.setText(type == 1 ? user.getNickName() : "");
        visibility.set(View.VISIBLE);
        binding.baseBinding.rightText.setText("保存");
        binding.baseBinding.rightText.setOnClickListener(v -> save());
    }

    private void save() {
        // Trimmed, so input of only spaces counts as empty and is refused before any request is
        // made.
        String content = binding.editText.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast("请输入内容");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // Exactly one key goes into the map: for example, type 3 with input "abc" sends wx=abc.
        map.put(type == 2 ? "qq" : type == 3 ? "wx" : "nickname", content);
        // editUser answers "603" on success, so every status reaches onSuccess.
        cancelable = false;
        applySchedulers(apiService.modifyUserProfile(user.getId(), user.getToken(), map), true)
                .subscribe(new BaseObserver(this) {
                    @Override
                    protected void onSuccess(ResponseEntity entity) {
                        if ("603".equals(entity.getStatus())) {
                            // Of the three fields, this code copies only the nickname back into
                            // the local user.
                            if (type == 1) user.setNickName(content);
                            showToast("修改成功！");
                            activity.finish();
                        } else {
                            // Any other status leaves the screen open and shows the server's
                            // message.
                            showToast(entity.getInfo());
                        }
                    }
                });
    }
}
