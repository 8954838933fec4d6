package image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap helpers of the signing screen: scale, fill the background, save to a file.
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    /**
     * Scales the bitmap down, keeping its aspect ratio, so that it fits maxWidth x maxHeight.
     */
    public static Bitmap scaleDown(Bitmap bitmap, int maxWidth, int maxHeight) {
        float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    /**
     * A copy of the bitmap drawn over a solid background colour.
     */
    public static Bitmap withBackground(Bitmap bitmap, int color) {
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(color);
        canvas.drawBitmap(bitmap, 0, 0, null);
        return out;
    }

    /**
     * Scales the bitmap to the given width, keeping its aspect ratio; null for no bitmap.
     */
    public static Bitmap resize(Bitmap bitmap, int width) {
        if (bitmap == null || bitmap.getWidth() <= 0) {
            return null;
        }
        int height = Math.max(1, Math.round((float) bitmap.getHeight() * width / bitmap.getWidth()));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Saves the bitmap in the app's cache folder ("PNG", else JPEG) and returns its path, or null
     * when it can't be written.
     */
    public static String saveBitmap(Context context, Bitmap bitmap, int quality, String format) {
        boolean png = "PNG".equalsIgnoreCase(format);
        File file = new File(context.getCacheDir(), "sign_" + System.nanoTime() + (png ? ".png" : ".jpg"));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, quality, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
