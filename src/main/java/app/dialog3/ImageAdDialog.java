/*
 * A full-screen dialog with a transparent background that shows a single advertisement image
 * described by an Alert. When the alert's isgif value is "1", Sketch decodes an animated image
 * into the SketchImageView; otherwise Glide loads a static image into the ImageView, and the
 * unused view is hidden. Tapping either image passes the dialog and the alert to the confirm
 * listener, and the close button either calls the cancel listener or cancels the dialog. The
 * nested Builder gathers both listeners and creates, and optionally shows, the dialog.
 */
package app.dialog3;

import com.wang.taking.baseInterface.ConfirmListener;
import com.wang.taking.baseInterface.MyClickListener;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.wang.taking.R;
import com.wang.taking.ui.main.model.BannerAndMsg;

import java.util.Objects;

import me.panpf.sketch.Sketch;
import me.panpf.sketch.SketchImageView;

public class ImageAdDialog extends Dialog {

    private Context context;
    private BannerAndMsg.Alert alert;
    /**
     * When set, the close button calls this instead of cancelling, so the listener has to dismiss
     * the dialog itself if it should close.
     */
    private DialogInterface.OnClickListener cancelListener;
    /**
     * When null, taps on the image do nothing.
     */
    private ConfirmListener confirmListener;
    private SketchImageView gifImageView;
    private ImageView imageView;
    private ImageView closeView;

    public ImageAdDialog(Context context, BannerAndMsg.Alert alert) {
        super(context);
        this.context = context;
        this.alert = alert;
    }

    /**
     * Both image views get the same confirm action because only one of them is visible at a time.
     */
    private void bindClickListeners() {
        gifImageView.setOnClickListener(new MyClickListener() {

            @Override
            public void onMyClick(View view) {
                onConfirmClick();
            }
        });

        imageView.setOnClickListener(new MyClickListener() {

            @Override
            public void onMyClick(View view) {
                onConfirmClick();
            }
        });

        closeView.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        if (cancelListener != null) {
            // Passes the dialog and a which value of 0 to the cancel listener.
            cancelListener.onClick(this, 0);
        } else {
            cancel();
        }
    }

    private void onConfirmClick() {
        if (confirmListener != null)
            confirmListener.onConfirm(this, alert);
    }

    public void setCancelListener(DialogInterface.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setConfirmListener(ConfirmListener listener) {
        confirmListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature is requested before setContentView, as Android requires window
        // features to be set before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the layout's own content visible.
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_image_ad);
        // Sizing to match the parent after the content is set makes the dialog fill the screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        gifImageView = findViewById(R.id.gifImageView);
        imageView = findViewById(R.id.imageView);
        closeView = findViewById(R.id.closeView);

        // With a null alert no image is loaded and both views keep their layout visibility, though
        // the click handlers are still bound.
        if (this.alert != null) {
            if (this.alert.getIsgif().equals("1")) {
                gifImageView.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                gifImageView.getOptions().setDecodeGifImage(true);
                // The image address is the image host's result with the alert's picture path
                // appended.
                String url = com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + this.alert.getPic();
                Sketch.with(context).display(url, gifImageView).decodeGifImage().commit();
            } else {
                gifImageView.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                String url = com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + this.alert.getPic();
                Glide.with(context).load(url)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @Nullable Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(@NonNull Drawable resource, @Nullable Object model, @Nullable Target<Drawable> target, @Nullable DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .into(imageView);
            }
        }

        bindClickListeners();
    }

    public static class Builder {

        private Context context;
        private BannerAndMsg.Alert alert;
        private DialogInterface.OnClickListener cancelListener;
        private ConfirmListener confirmListener;

        public Builder(Context context, BannerAndMsg.Alert alert) {
            this.context = context;
            this.alert = alert;
        }

        /**
         * Each call creates a new dialog carrying the listeners set so far.
         */
        public ImageAdDialog build() {
            ImageAdDialog imageAdDialog = new ImageAdDialog(context, alert);
            imageAdDialog.setCancelListener(cancelListener);
            imageAdDialog.setConfirmListener(confirmListener);
            return imageAdDialog;
        }

        public Builder setCancelListener(DialogInterface.OnClickListener cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }

        public Builder setConfirmListener(ConfirmListener confirmListener) {
            this.confirmListener = confirmListener;
            return this;
        }

        /**
         * Builds a new dialog, shows it and returns it so the caller can dismiss it later.
         */
        public ImageAdDialog show() {
            ImageAdDialog imageAdDialog = build();
            imageAdDialog.show();
            return imageAdDialog;
        }
    }
}
