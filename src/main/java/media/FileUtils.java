package media;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Environment;

import java.io.File;
import java.util.HashMap;

import io.reactivex.disposables.Disposable;

/**
 * File and small UI helpers of the media picker: capture files, local-path checks, a video's
 * first frame, and the status bar colour of the picker screens.
 */
public class FileUtils {

    /** A new empty file for a camera capture, named by time, with the given suffix (".jpg"/".mp4"). */
    public static File createFile(Context context, String suffix) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "IMG_" + System.currentTimeMillis() + suffix);
    }

    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    /** A path on this device rather than an http(s) address. */
    public static boolean isLocal(String path) {
        return path != null && !path.startsWith("http://") && !path.startsWith("https://");
    }

    public static boolean isFileExists(String path) {
        return path != null && new File(path).exists();
    }

    /** The first frame of a video, local or remote; null when it cannot be read. */
    public static Bitmap loadBitmap(String url) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (isLocal(url)) {
                retriever.setDataSource(url);
            } else {
                retriever.setDataSource(url, new HashMap<>());
            }
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public static Bitmap getVideoThumbnail(String url) {
        return loadBitmap(url);
    }
}
