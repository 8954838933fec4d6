/*
 * Offers a centered dialog with a single save button that writes the given bitmap to device
 * storage under the given name. Tapping the button first asks for external-storage read and write
 * permissions. The save and the dismissal both run inside the callback handed to
 * requestPermissions. show() applies the window layout after the base dialog is displayed.
 */
package com.wang.taking.ui.good.view.dialog;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.wang.taking.R;
import com.wang.taking.base.BaseDataBindingDialog;
import com.wang.taking.common.CommonViewModel;
import com.wang.taking.databinding.DialogSaveBinding;
import app.util.MediaFileUtils;

/**
 * 保存bitmap到本地
 */

public class SaveImgDialog extends BaseDataBindingDialog<CommonViewModel> {


    private final Bitmap bitmap;
    private final String name;

    public SaveImgDialog(Context context, Bitmap bitmap, String name) {
        super(context);
        this.bitmap = bitmap;
        this.name = name;
    }

    @Override
    protected CommonViewModel getViewModel() {
        return new CommonViewModel(mContext);
    }

    @Override
    public void init() {

        DialogSaveBinding binding = (DialogSaveBinding) getViewDataBinding();
        binding.tvSave.setOnClickListener(v -> {
            // The tap itself only sends the permission request; if this callback never runs, the
            // dialog stays open and no file is written.
            requestPermissions(() -> {//申请动态权限，读写外部存储
                ToDoSave();
                cancel();
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        });
        binding.tvSave.setText("保存图片");

    }

    public void ToDoSave() {

        MediaFileUtils.saveBitmap(mContext, bitmap, name);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_save;
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.Scale_aniamtion);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // The dialog spans the full width and takes the height of its content, with the
            // background dimmed to half. Assigning flags replaces any window flags set earlier
            // instead of adding to them, and touches outside do not close the dialog.
            params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            params.dimAmount = 0.5f;
            window.setAttributes(params);
            setCanceledOnTouchOutside(false);
        }
    }
}
