/*
 * Routes taps on the profile options to other screens or to the gallery picker, and turns a picked
 * image into a new avatar. The image is uploaded through CosUpload under "uploads/avatar/". The
 * returned result, prefixed with a slash, is then sent to the profile API. The user object takes
 * the new path only when the server confirms. The picker listener registered in the constructor is
 * the only route by which a picked image reaches uploadAvatar.
 */
package presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.contract.BaseMediaPresenter;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.CosUpload;
import com.wang.taking.baseInterface.MediaResultListener;
import com.wang.taking.databinding.ActivityProfileModifyBinding;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.settings.view.LYStockActivity;
import com.wang.taking.ui.settings.view.ModifyInformationActivity;

import java.util.HashMap;
import java.util.List;

/**
 * Presenter of the profile screen. Options: 0 nickname and 1 WeChat id (edited on
 * ModifyInformationActivity, "type" 1 and 3), 2 a new avatar picked from the gallery, 3 and 4 the
 * two share holdings (LYStockActivity, "type" 1 and 2).
 */
public class ProfileModifyViewModel extends BaseMediaPresenter<ActivityProfileModifyBinding> {

    public ProfileModifyViewModel(Context context, ActivityProfileModifyBinding binding) {
        super(context, binding);
        // Sets the shared title bar text of this screen.
        setText2("个人资料");
        // The picker is registered here, while the screen is being created.
        registerSingleMedia(new MediaResultListener() {
            @Override
            public void onUriSelected(Uri uri) {
                uploadAvatar(uri);
            }

            @Override
            public void onUrisSelected(List<Uri> uris) {
                // If several images come back, only the first is used; an empty list does nothing.
                if (!uris.isEmpty()) uploadAvatar(uris.get(0));
            }
        });
    }

    public void onOptionClick(int option) {
        switch (option) {
            case 0:
                startIntent(new Intent(context, ModifyInformationActivity.class).putExtra("type", 1));
                break;
            case 1:
                startIntent(new Intent(context, ModifyInformationActivity.class).putExtra("type", 3));
                break;
            case 2:
                launchSingleMedia(1);
                break;
            case 3:
                startIntent(new Intent(context, LYStockActivity.class).putExtra("type", "1"));
                break;
            case 4:
                startIntent(new Intent(context, LYStockActivity.class).putExtra("type", "2"));
                break;
        }
    }

    private void uploadAvatar(Uri uri) {
        // The dialog is shown before the upload starts. This method dismisses it itself only when
        // the upload result is null.
        getLoadingDialog().show();
        CosUpload.getInstance().uploadImgFromUri(context, "uploads/avatar/", uri, result -> {
            if (result == null) {
                getLoadingDialog().dismiss();
                showToast("头像上传失败");
                return;
            }
            // If the upload result were "uploads/avatar/a.jpg", the saved path would be
            // "/uploads/avatar/a.jpg".
            String path = "/" + result;
            HashMap<String, Object> map = new HashMap<>();
            map.put("avatar", path);
            // editUser answers "603" on success, so every status reaches onSuccess.
            cancelable = false;
            applySchedulers(apiService.modifyUserProfile(user.getId(), user.getToken(), map), false)
                    .subscribe(new BaseObserver(this) {
                        @Override
                        protected void onSuccess(ResponseEntity entity) {
                            if ("603".equals(entity.getStatus())) {
                                // The local user changes only on "603". Any other status just
                                // shows the server's message and keeps the old avatar path.
                                user.setUrl(path);
                                showToast("修改成功！");
                            } else {
                                showToast(entity.getInfo());
                            }
                        }
                    });
        });
    }
}
