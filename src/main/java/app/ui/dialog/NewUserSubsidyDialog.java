/*
 * Shows a full-width promotional dialog built around an image from the URL passed in, with four
 * tappable images that route to three caller-supplied listeners. The constructor removes the title
 * bar and clears the window background before any content is set. initView then loads the image
 * and wires the clicks, and show sizes and dims the window. Two images call the confirm listener,
 * the loaded image calls the extra listener and one calls the cancel listener. Each call passes
 * this dialog and a which value of 0, and no handler dismisses the dialog itself, so closing is
 * left to the listeners.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.wang.taking.R;
import com.wang.taking.databinding.DialogNewUserSubsidyBinding;

import java.util.Objects;

import app.contract.BaseDataBindingDialog;
import com.bumptech.glide.request.target.Target;
import com.wang.taking.utils.DensityUtils;
import com.wang.taking.baseInterface.MyClickListener;

public class NewUserSubsidyDialog extends BaseDataBindingDialog {


    private final String imageUrl;
    /**
     * Called from both the first and the fourth image taps.
     */
    private final DialogInterface.OnClickListener confirmListener;
    /**
     * Called from the second image tap.
     */
    private final DialogInterface.OnClickListener cancelListener;
    /**
     * Called when the loaded promotional image itself is tapped.
     */
    private final DialogInterface.OnClickListener extraListener;

    public NewUserSubsidyDialog(Context context, String imageUrl, DialogInterface.OnClickListener confirmListener, DialogInterface.OnClickListener cancelListener, DialogInterface.OnClickListener extraListener) {
        super(context);
        this.imageUrl = imageUrl;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.extraListener = extraListener;

        // requestWindowFeature must run before any content is added to the dialog, which is why it
        // sits in the constructor rather than in initView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //在构造方法里加上即可，初始化对话框背景的颜色为透明。
        Objects.requireNonNull(this.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_new_user_subsidy;
    }

    @Override
    public void initView() {

        // The listener never consumes the load events: both callbacks return false, so Glide still
        // places the drawable into the target on success and handles failures itself.
        Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://media-cdn.example") + imageUrl).listener(new RequestListener(){
            // Plain helper method, not one of the RequestListener callbacks; onResourceReady casts
            // the resource and forwards to it.
            public boolean onDrawableReady(Drawable drawable, Object o, Target target, DataSource dataSource, boolean b) {
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                // The cast to Drawable holds because load on Glide.with(context) requests a
                // Drawable by default.
                return onDrawableReady((Drawable) resource, model, target, dataSource, isFirstResource);
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                return false;
            }
        }).into(((DialogNewUserSubsidyBinding)binding).thirdImageView);

        ((DialogNewUserSubsidyBinding)binding).fourthImageView.setOnClickListener(new MyClickListener(){
            @Override
            public void onMyClick(View v) {
                confirmListener.onClick(NewUserSubsidyDialog.this,0);
            }
        });

        ((DialogNewUserSubsidyBinding)binding).thirdImageView.setOnClickListener(new MyClickListener(){
            @Override
            public void onMyClick(View v) {
                extraListener.onClick(NewUserSubsidyDialog.this,0);
            }
        });

        ((DialogNewUserSubsidyBinding)binding).firstImageView.setOnClickListener(new MyClickListener(){
            @Override
            public void onMyClick(View v) {
                confirmListener.onClick(NewUserSubsidyDialog.this,0);
            }
        });

        ((DialogNewUserSubsidyBinding)binding).secondImageView.setOnClickListener(new MyClickListener(){
            @Override
            public void onMyClick(View v) {
                cancelListener.onClick(NewUserSubsidyDialog.this,0);
            }
        });
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(2131951929);
            WindowManager.LayoutParams params = window.getAttributes();
            // The width is the full screen width as reported by DensityUtils, and the height wraps
            // the content.
            params.width = DensityUtils.getScreenWidth(context);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            params.dimAmount = 0.5f;
            window.setAttributes(params);
        }
    }
}
