/*
 * Extends BasePresenter with a bound view, resource lookups and launchers for activity results and
 * media picking. A subclass first registers the launchers it needs; launchSingleMedia and
 * launchMultipleMedia then turn a 0/1/other choice into a MIME string. withMimeTypes rewrites that
 * string into picker intent extras, and the picked Uris go to a MediaResultListener. release runs
 * the base cleanup, then unbinds the view.
 */
package app.contract;

import com.wang.taking.baseInterface.MediaResultListener;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ViewDataBinding;

/**
 * 带数据绑定和媒体选择的Presenter基类
 */
public abstract class BaseMediaPresenter<B extends ViewDataBinding> extends BasePresenter {

    public B binding;
    /**
     * Each launcher stays null until its register method runs; launching before that throws
     * NullPointerException.
     */
    public ActivityResultLauncher activityLauncher;
    public ActivityResultLauncher singleMediaLauncher;
    public ActivityResultLauncher multipleMediaLauncher;

    public BaseMediaPresenter(Context context, B binding) {
        super(context);
        this.binding = binding;
    }

    public Drawable getDrawableById(int id) {
        // Id 0 means no drawable and returns null without a resource lookup.
        if (id == 0) {
            return null;
        } else {
            return ResourcesCompat.getDrawable(context.getResources(), id, null);
        }
    }

    protected Intent getActivityIntent() {
        // Assumes the context is an AppCompatActivity; any other context throws
        // ClassCastException.
        return ((AppCompatActivity) context).getIntent();
    }

    protected void setViewEnabled(View view, boolean enabled) {
        if (enabled) {
            view.setEnabled(true);
            view.setClickable(true);
            view.setPressed(true);
        } else {
            view.setEnabled(false);
            view.setClickable(false);
            view.setPressed(false);
        }
    }

    protected int getColorById(int id) {
        // Uses activity, not context: clearDisposables nulls context but leaves activity set, so
        // getStringById and getStringFormatted fail after it while this still works.
        return ContextCompat.getColor(activity, id);
    }

    protected String getStringById(int id) {
        return context.getString(id);
    }

    protected String getStringFormatted(int resId, Object... formatArgs) {
        return context.getString(resId, formatArgs);
    }
    
    protected void registerActivityLauncher(ActivityResultCallback<ActivityResult> callback) {
        // AndroidX requires registerForActivityResult to be called before the activity reaches
        // STARTED, so these register methods belong in setup during creation.
        activityLauncher = activity.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                callback
        );
    }

    protected void registerSingleMedia(MediaResultListener mediaResultListener) {
        singleMediaLauncher = activity.registerForActivityResult(
                new ActivityResultContracts.GetContent() {
                    @Override
                    public Intent createIntent(Context ctx, String input) {
                        return withMimeTypes(super.createIntent(ctx, input), input);
                    }
                },
                uri -> {
                    // A null Uri means nothing was picked; the listener is not called and only a
                    // log line is written.
                    if (uri != null) {
                        mediaResultListener.onUriSelected(uri);
                    } else {
                        Log.e("tag", "No media selected (single)");
                    }
                }
        );
    }

    protected void registerMultipleMedia(MediaResultListener mediaResultListener) {
        multipleMediaLauncher = activity.registerForActivityResult(
                new ActivityResultContracts.GetMultipleContents() {
                    @Override
                    public Intent createIntent(Context ctx, String input) {
                        return withMimeTypes(super.createIntent(ctx, input), input);
                    }
                },
                uris -> {
                    // A null or empty list is treated the same as no pick; the log text matches
                    // the single-pick case.
                    if (uris != null && !uris.isEmpty()) {
                        mediaResultListener.onUrisSelected(uris);
                    } else {
                        Log.e("tag", "No media selected (single)");
                    }
                }
        );
    }

    // A comma-joined type list is passed to the picker as a wildcard type plus EXTRA_MIME_TYPES.
    private static Intent withMimeTypes(Intent intent, String input) {
        if (input != null && input.contains(",")) {
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, input.split(","));
        }
        return intent;
    }

    // 0: 图片和视频, 1: 图片, 其它: 视频
    protected void launchSingleMedia(int select) {
        String mimeType = select == 0? "image/*,video/*": select == 1? "image/*": "video/*";
        singleMediaLauncher.launch(mimeType);
    }

    protected void launchMultipleMedia(int select) {
        String mimeType = select == 0? "image/*,video/*": select == 1? "image/*": "video/*";
        multipleMediaLauncher.launch(mimeType);
    }

    protected void startIntent(Intent intent) {
        context.startActivity(intent);
    }

    @Override
    public void release() {
        // Base cleanup runs first (subscriptions cancelled, loading dialog dismissed), then the
        // binding is released.
        super.release();
        if (binding != null) {
            binding.unbind();
        }
    }
}
