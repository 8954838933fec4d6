/*
 * Dialog built through its Builder, which collects the content view, size, gravity, padding,
 * window animation and outside-touch cancel. build hands these to the constructor, and onCreate
 * applies them to the window. Any value left at the sentinel -11111 counts as unset: gravity falls
 * back to center, width and height to wrap-content, and padding and animation keep whatever the
 * theme gives.
 */
package app.contract;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 自定义弹窗
 */
public class CustomDialog extends Dialog{

    private View contentView;
    private int height;
    private int width;
    private int gravity;
    private int windowAnimations;
    private int paddingLeft;
    private int paddingTop;
    private int paddingBottom;
    private int paddingRight;
    private Context context;
    private boolean cancelable;

    public CustomDialog(Builder builder, int theme) {
        // The theme always comes from the Builder, which has no setter for it.
        super(builder.context, theme);
        this.context = builder.context;
        this.height = builder.height;
        this.width = builder.width;
        this.contentView = builder.contentView;
        this.gravity = builder.gravity;
        this.windowAnimations = builder.windowAnimations;
        this.cancelable = builder.cancelable;
        this.paddingLeft = builder.paddingLeft;
        this.paddingTop = builder.paddingTop;
        this.paddingRight = builder.paddingRight;
        this.paddingBottom = builder.paddingBottom;
    }

    public View findView(int resId) {
        if (contentView != null) {
            return contentView.findViewById(resId);
        }
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // contentView is null unless setContentView2 was called on the Builder.
        setContentView(contentView);
        // Only outside touches are governed here; the Builder's default is false.
        setCanceledOnTouchOutside(cancelable);
        Window window = getWindow();
        // Only paddingLeft is checked against the sentinel because setPadding2 sets all four sides
        // together; without it the other three stay 0 and are ignored.
        if(paddingLeft != Builder.XIADAN_ABLETOTEL){
            window.getDecorView().setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
        if(windowAnimations != Builder.XIADAN_ABLETOTEL){
            window.setWindowAnimations(windowAnimations);
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        // Example: unset gravity becomes Gravity.CENTER, while setGravity(Gravity.BOTTOM) is used
        // as given.
        lp.gravity = gravity == Builder.XIADAN_ABLETOTEL ? Gravity.CENTER : gravity;
        // setSize values are used as raw pixels or LayoutParams constants; they are not converted
        // from dp the way padding is.
        lp.width = width == Builder.XIADAN_ABLETOTEL ? ViewGroup.LayoutParams.WRAP_CONTENT : width;
        lp.height = height == Builder.XIADAN_ABLETOTEL ? ViewGroup.LayoutParams.WRAP_CONTENT : height;
        window.setAttributes(lp);
    }

    /**
     * 安全的关闭dialog(防止activity finished，dialog报错的问题)
     */
    public void dismissSafely() {
        // context is cast to Activity. A finishing activity is skipped, runOnUiThread lets callers
        // use any thread, and the isShowing check stops a second dismiss.
        if(!(((Activity) context).isFinishing())){
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (CustomDialog.this.isShowing()) {
                        CustomDialog.this.dismiss();
                    }
                }
            });
        }
    }

    /**
     * dp2px
     * @param context                   context
     * @param dpValue                   dp值
     * @return                          返回px值
     */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: density 2.75 and 10dp give 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 仿照建造者模式
     */
    public final static class Builder {

        private boolean cancelable;
        private final Context context;
        private View contentView;
        private int height = XIADAN_ABLETOTEL;
        private int width = XIADAN_ABLETOTEL;
        private int gravity = XIADAN_ABLETOTEL;
        /**
         * A fixed theme resource with no setter, so every built dialog uses it.
         */
        private int theme = 2131952801;
        private int windowAnimations = XIADAN_ABLETOTEL;
        private int paddingLeft = XIADAN_ABLETOTEL;
        private int paddingTop;
        private int paddingBottom;
        private int paddingRight;
        /**
         * Sentinel for values that were never set; onCreate compares against it to pick defaults.
         */
        private final static int XIADAN_ABLETOTEL = -11111;

        /**
         * context
         * @param context           上下文
         */
        public Builder(Context context) {
            this.context = context;
        }

        /**
         * CustomDialog
         * @return              返回CustomDialog
         */
        public CustomDialog build() {
            return new CustomDialog(this,theme);
        }

        /**
         * setCancelable
         * @param cancelable                boolean值
         * @return                          返回Builder
         */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * windowAnimations
         * @param windowAnimations          win动画
         * @return                          返回Builder
         */
        public Builder setWindowAnimations(int windowAnimations){
            this.windowAnimations = windowAnimations;
            return this;
        }

        /**
         * gravity
         * @param gravity                   gravity
         * @return                          返回Builder
         */
        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /**
         * Padding
         * @param left                        左边距
         * @param top                         上边距
         * @param right                       右边距
         * @param bottom                      下边距
         * @return                            返回Builder
         */
        public Builder setPadding2(int left, int top, int right, int bottom) {
            // Padding arguments are in dp and are stored already converted to pixels.
            this.paddingLeft = dp2px(context, left);
            this.paddingTop = dp2px(context, top);
            this.paddingRight = dp2px(context, right);
            this.paddingBottom = dp2px(context, bottom);
            return this;
        }

        /**
         * setContentView
         * @param layoutResID           layout布局id
         * @return                      返回Builder
         */
        public Builder setContentView2(int layoutResID) {
            // Inflating with a null parent means the layout root's own layout params are not
            // applied.
            contentView = LayoutInflater.from(context).inflate(layoutResID, null);
            return this;
        }

        /**
         * setSize
         * @param width               宽度
         * @param height              高度
         * @return                    返回Builder
         */
        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }
    }


}
