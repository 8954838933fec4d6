/*
 * Full-screen pop-up that shows an alert's picture, either as an animated GIF or as a still image,
 * with a close icon. onCreate sets up a transparent, untitled window and picks the image view by
 * the alert's gif flag. It loads the picture from the InterfaceManager.imageHost prefix plus the
 * alert's path, then wires clicks. A tap on either picture hands the dialog and the alert to the
 * picture listener, while the close icon calls the close listener or, if there is none, cancels.
 * The Builder supplies the alert and both listeners before the dialog is created.
 */
package com.wang.taking.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.wang.taking.R;
import com.wang.taking.baseInterface.MyClickListener;
import com.wang.taking.baseInterface.OnDialogPicClickListener;
import com.wang.taking.ui.main.model.BannerAndMsg;

import java.util.Objects;

import me.panpf.sketch.Sketch;
import me.panpf.sketch.SketchImageView;

public class EventDialog extends Dialog {

    private Context context;
    private BannerAndMsg.Alert alert;

    private SketchImageView floatAdGif;
    private ImageView floatAdImg;
    private ImageView floatAdIvClose;

    private OnDialogPicClickListener mOnPicClickListener;
    private DialogInterface.OnClickListener mOnCloseClickListener;

    public EventDialog(@NonNull Context context, BannerAndMsg.Alert alert) {
        // Uses the platform's default dialog theme; onCreate makes the window transparent and
        // full-size.
        super(context);
        this.context = context;
        this.alert = alert;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView, because Android rejects
        // feature requests once content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(this.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.view_alert_pic);
        // Set after the content view so the window spans the full screen width and height.
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);


        floatAdGif = (SketchImageView) this.findViewById(R.id.float_ad_gif);
        floatAdImg = (ImageView) this.findViewById(R.id.float_ad_img);
        floatAdIvClose = (ImageView) this.findViewById(R.id.float_ad_ivClose);

        // With a null alert no picture is loaded, but clicks are still wired and a picture tap
        // passes null to the listener.
        if(alert!=null){
            // Only the exact string 1 selects the GIF path; any other value loads a still image
            // through Glide.
            if (alert.getIsgif().equals("1")){
                floatAdGif.setVisibility(View.VISIBLE);
                floatAdImg.setVisibility(View.GONE);
                //开启gif解码,有2个方法注意不同;
                floatAdGif.getOptions().setDecodeGifImage(true);
                Sketch.with(context)
                        .display(com.wang.taking.api.InterfaceManager.imageHost("https://media.example")+alert.getPic(), floatAdGif)
                        //开启gif解码,有2个方法注意那不同;
                        .decodeGifImage().commit();
            }else {
                floatAdGif.setVisibility(View.GONE);
                floatAdImg.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(com.wang.taking.api.InterfaceManager.imageHost("https://media.example")+alert.getPic())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                                return false;
                            }
                        })
                        .into(floatAdImg);
            }


        }

        // Runs after the views are found, since the listeners are set on them.
        initListener();
    }

    public void setOnPicClickListener(OnDialogPicClickListener listener) {
        mOnPicClickListener = listener;
    }

    /**
     * Stored and read on each tap, so it may be set before or after showing.
     */
    public void setOnCloseClickListener(DialogInterface.OnClickListener listener) {
        mOnCloseClickListener = listener;
    }

    private void initListener() {

        floatAdGif.setOnClickListener(new MyClickListener() {
            @Override
            public void onMyClick(View v) {
                onPicClick();
            }
        });

        floatAdImg.setOnClickListener(new MyClickListener() {
            @Override
            public void onMyClick(View v) {
                onPicClick();
            }
        });

        floatAdIvClose.setOnClickListener(v -> {
            if (mOnCloseClickListener != null) {
                mOnCloseClickListener.onClick(this, 0);
            } else {
                cancel();
            }
        });
    }

    /**
     * Does nothing when no picture listener is set. The dialog stays open either way unless the
     * listener closes it.
     */
    private void onPicClick() {
        if (mOnPicClickListener != null) {
            mOnPicClickListener.onPicClick(this, alert);
        }
    }

    public static class Builder {
        private Context context;
        private BannerAndMsg.Alert alert;

        private OnDialogPicClickListener mOnPicClickListener;
        private DialogInterface.OnClickListener mOnCloseClickListener;

        public Builder(Context context, BannerAndMsg.Alert alert) {
            this.context = context;
            this.alert = alert;
        }

        public Builder setOnPicClickListener(OnDialogPicClickListener listener) {
            mOnPicClickListener = listener;
            return this;
        }

        public Builder setCloseClickListener(DialogInterface.OnClickListener listener) {
            mOnCloseClickListener = listener;
            return this;
        }

        /**
         * Cancelable is not set here, so the Dialog default applies.
         */
        public EventDialog create() {
            EventDialog dialog = new EventDialog(context,alert);
            dialog.setOnCloseClickListener(mOnCloseClickListener);
            dialog.setOnPicClickListener(mOnPicClickListener);
            return dialog;
        }

        public EventDialog show() {
            EventDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
