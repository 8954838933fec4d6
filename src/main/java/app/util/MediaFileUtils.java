package app.util;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.wang.taking.baseInterface.DownloadSuccessCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Files on the device: downloads to a path and saves bitmaps into the picture gallery.
 */
public class MediaFileUtils {

    public static boolean fileExists(String path) {
        return path != null && new File(path).exists();
    }

    /**
     * Downloads url to path on a worker thread; the callback runs on the main thread once the file
     * is complete. A failed download leaves no file and does not call back.
     */
    public static void downloadFile(String url, String path, DownloadSuccessCallBack callback) {
        new Thread(() -> {
            File file = new File(path);
            File part = new File(path + ".part");
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) return;
                if (file.getParentFile() != null) file.getParentFile().mkdirs();
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
                if (part.renameTo(file) && callback != null) {
                    new Handler(Looper.getMainLooper()).post(callback::callBack);
                }
            } catch (Exception e) {
                part.delete();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Saves the bitmap as a JPEG named fileName into the gallery's Pictures folder.
     */
    public static void saveBitmap(Context context, Bitmap bitmap, String fileName) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            AppDialogs.showToast(context, "保存失败");
            return;
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            AppDialogs.showToast(context, "已保存到相册");
        } catch (Exception e) {
            AppDialogs.showToast(context, "保存失败");
        }
    }

    public static void saveBitmapToGallery(Context context, Bitmap bitmap, String fileName) {
        saveBitmap(context, bitmap, fileName);
    }
}
