/*
 * Decodes the picture file to a bitmap whose longer side is reduced to about 800 px by
 * power-of-two sampling. It copies the pixels into an RGB luminance source and runs a
 * MultiFormatReader with UTF-8 and TRY_HARDER hints. An unreadable file or a picture with no code
 * returns null.
 */
package image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

/**
 * Reads a QR/bar code from a picture file (a code chosen from the album); null when the file holds
 * none.
 */
public class ImageDecoder {
    /**
     * Longest side the sampled bitmap is brought down to, which bounds the pixel array below.
     */
    private static final int MAX_SIDE = 800;

    public static Result decode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Example: for 3000 x 2000, the checks are 3000, then 1500, then 750, giving sampleSize 4.
        // If the bounds pass fails, outWidth is -1 and the loop stays at 1.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One int per ARGB pixel, which the luminance source reads.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels))), hints);
        } catch (NotFoundException e) {
            return null;
        }
    }
}
