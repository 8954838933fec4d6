/*
 * Keeps one process-wide camera wrapper: init creates it from the application context, and get
 * returns it, or null until init has run. The calls go openDriver, startPreview, then
 * requestPreviewFrame and requestAutoFocus, with stopPreview and closeDriver on the way out. The
 * camera and previewing fields turn out-of-order calls into no-ops. Frames and focus results reach
 * the caller only as Handler messages.
 */
package com.wang.taking.utils;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;

/**
 * 扫码用的相机：打开 / 关闭、预览、单帧回调、自动对焦和闪光灯。
 * 预览帧以 Message(what, 宽, 高, YUV 数据) 发给请求方的 Handler。
 */
public final class CameraManager {

    private static final long AUTO_FOCUS_INTERVAL_MS = 1500L;
    private static CameraManager cameraManager;

    private final Context context;
    private Camera camera;
    private boolean previewing;
    private Camera.Size previewSize;

    private CameraManager(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        if (cameraManager == null) {
            // The application context is kept so the static instance does not hold an activity.
            cameraManager = new CameraManager(context.getApplicationContext());
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    public void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            // Camera.open() opens the first back-facing camera and returns null when there is
            // none; that case becomes an IOException here.
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("no camera");
            }
            camera.setPreviewDisplay(holder);
            camera.setDisplayOrientation(90);
            // Read once at open; each frame message carries these dimensions.
            previewSize = camera.getParameters().getPreviewSize();
        }
    }

    public void closeDriver() {
        if (camera != null) {
            camera.release();
            camera = null;
            previewing = false;
        }
    }

    public void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            // Clearing the one-shot callback first stops a pending frame request from firing after
            // the preview ends.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    /** 下一帧预览数据发给 handler（what 为 message） */
    public void requestPreviewFrame(Handler handler, int message) {
        if (camera != null && previewing) {
            // One-shot: the callback fires for a single frame, so the caller must request again
            // for each frame it wants. In the message, arg1 is the width, arg2 the height and obj
            // the frame bytes.
            camera.setOneShotPreviewCallback((data, cam) -> {
                if (handler != null) {
                    handler.obtainMessage(message, previewSize.width, previewSize.height, data).sendToTarget();
                }
            });
        }
    }

    /** 对焦一次，隔一会儿通知 handler 再次对焦 */
    public void requestAutoFocus(Handler handler, int message) {
        if (camera != null && previewing) {
            camera.autoFocus((success, cam) -> {
                if (handler != null) {
                    // obj is the Boolean focus result; the 1.5 s delay paces a handler that calls
                    // requestAutoFocus again on this message.
                    handler.sendMessageDelayed(handler.obtainMessage(message, success), AUTO_FOCUS_INTERVAL_MS);
                }
            });
        }
    }

    public void setFlash(boolean on) {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        }
    }

    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        // Uses the whole frame, with no crop window and no horizontal flip.
        return new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
    }
}
