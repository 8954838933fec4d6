/*
 * Drives barcode scanning on the main looper. The constructor starts a DecodeThread with its own
 * looper, starts the camera preview and requests the first frame, which the camera sends to the
 * decode thread's handler as R.id.decode. The decode thread posts decode_succeeded or
 * decode_failed back here. A failure requests the next frame, while a success hands the Result to
 * CaptureActivity and waits for restart_preview_request. The state field gates auto-focus and
 * restarts, and quit stops the preview, ends the decode looper and drops pending results.
 */
package com.wang.taking.zxing.decoding;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.wang.taking.R;
import com.wang.taking.activity.CaptureActivity;

import java.util.EnumMap;
import java.util.Map;
import java.util.Vector;

import com.wang.taking.utils.CameraManager;

/**
 * 扫码页的消息处理：预览帧交给解码线程，解码成功把结果交给 CaptureActivity，失败则取下一帧
 */
public final class CaptureActivityHandler extends Handler {

    /**
     * PREVIEW means a frame is being decoded, SUCCESS means a result was delivered and no frame is
     * requested, and DONE means quit was called.
     */
    private enum State {
        PREVIEW, SUCCESS, DONE
    }

    private final CaptureActivity activity;
    private final DecodeThread decodeThread;
    private State state;

    public CaptureActivityHandler(CaptureActivity activity, Vector decodeFormats, String characterSet) {
        // Bound to the main looper, so results reach CaptureActivity on the UI thread whatever
        // thread builds this handler.
        super(Looper.getMainLooper());
        this.activity = activity;
        decodeThread = new DecodeThread(decodeFormats, characterSet);
        decodeThread.start();
        // Starts at SUCCESS because restartPreviewAndDecode acts only from that state; this lets
        // the call below request the first frame.
        state = State.SUCCESS;
        CameraManager.get().startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        // Focus is re-requested only while in PREVIEW, so focusing stops after a success or after
        // quit.
        if (message.what == R.id.auto_focus) {
            if (state == State.PREVIEW) {
                CameraManager.get().requestAutoFocus(this, R.id.auto_focus);
            }
        } else if (message.what == R.id.restart_preview_request) {
            restartPreviewAndDecode();
        } else if (message.what == R.id.decode_succeeded) {
            // No new frame is requested here; scanning resumes only when restart_preview_request
            // arrives.
            state = State.SUCCESS;
            activity.handleDecodeResult((Result) message.obj, null);
        } else if (message.what == R.id.decode_failed) {
            // Asks the camera for another frame, so undecodable frames keep cycling until one
            // decodes.
            state = State.PREVIEW;
            CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
        }
    }

    /**
     * The order matters. DONE first stops auto-focus re-arming, stopping the preview ends new
     * frames, the quit message ends the decode looper, the join waits up to 500 ms, and the
     * removals drop results posted meanwhile.
     */
    public void quit() {
        state = State.DONE;
        CameraManager.get().stopPreview();
        Message.obtain(decodeThread.getHandler(), R.id.quit).sendToTarget();
        try {
            decodeThread.join(500L);
        } catch (InterruptedException ignored) {
            // Restores the interrupt flag rather than losing it.
            Thread.currentThread().interrupt();
        }
        removeMessages(R.id.decode_succeeded);
        removeMessages(R.id.decode_failed);
    }

    private void restartPreviewAndDecode() {
        // Ignored unless in SUCCESS, so a restart request while a frame is being decoded does not
        // request a second frame.
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
            CameraManager.get().requestAutoFocus(this, R.id.auto_focus);
            activity.drawViewfinder();
        }
    }

    /** 解码线程：收到 R.id.decode 的预览帧后解码，把结果发回 CaptureActivityHandler */
    private final class DecodeThread extends Thread {

        /**
         * Used only on the decode thread and reset after every frame.
         */
        private final MultiFormatReader reader = new MultiFormatReader();
        private final Object handlerLock = new Object();
        /**
         * Created inside run on the decode thread and read from the main thread, so every access
         * goes through handlerLock.
         */
        private Handler handler;

        DecodeThread(Vector decodeFormats, String characterSet) {
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            // A null or empty format list falls back to QR, EAN-13, EAN-8, UPC-A and Code 128.
            if (decodeFormats != null && !decodeFormats.isEmpty()) {
                hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
            } else {
                hints.put(DecodeHintType.POSSIBLE_FORMATS, java.util.EnumSet.of(BarcodeFormat.QR_CODE,
                        BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.UPC_A, BarcodeFormat.CODE_128));
            }
            if (characterSet != null) {
                hints.put(DecodeHintType.CHARACTER_SET, characterSet);
            }
            reader.setHints(hints);
        }

        /**
         * Blocks the caller until run has created the handler, so messages are never sent before
         * it exists; returns null if the wait is interrupted.
         */
        Handler getHandler() {
            synchronized (handlerLock) {
                while (handler == null) {
                    try {
                        handlerLock.wait();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return null;
                    }
                }
                return handler;
            }
        }

        @Override
        public void run() {
            // prepare must come before the Handler is created, so that the Handler binds to this
            // thread's looper.
            Looper.prepare();
            synchronized (handlerLock) {
                handler = new Handler(Looper.myLooper()) {
                    @Override
                    public void handleMessage(Message message) {
                        if (message.what == R.id.decode) {
                            decode((byte[]) message.obj, message.arg1, message.arg2);
                        } else if (message.what == R.id.quit) {
                            Looper.myLooper().quit();
                        }
                    }
                };
                // Wakes any caller blocked in getHandler.
                handlerLock.notifyAll();
            }
            // Runs until the R.id.quit message stops this looper.
            Looper.loop();
        }

        private void decode(byte[] data, int width, int height) {
            Result result = null;
            // Builds a luminance source from the raw preview bytes, with width taken from arg1 and
            // height from arg2.
            LuminanceSource source = CameraManager.get().buildLuminanceSource(data, width, height);
            try {
                result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            } catch (ReaderException ignored) {
                // 本帧未识别到，取下一帧
            } finally {
                // Clears the reader's state between frames, whether or not decoding succeeded.
                reader.reset();
            }
            // Exactly one reply is sent per frame, so the main handler always learns whether to
            // request another frame.
            if (result != null) {
                Message.obtain(CaptureActivityHandler.this, R.id.decode_succeeded, result).sendToTarget();
            } else {
                Message.obtain(CaptureActivityHandler.this, R.id.decode_failed).sendToTarget();
            }
        }
    }
}
