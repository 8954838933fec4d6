/*
 * Image processor registered under the key "Resize"; process returns the Bitmap it was given,
 * recycled or not, without reading sketch, resize or forceUseResize.
 */
package image;

import android.graphics.Bitmap;

import me.panpf.sketch.Sketch;
import me.panpf.sketch.request.Resize;

public class ResizeImageProcessor implements ImageProcessor {

    @Override
    public String getKey() {
        return "Resize";
    }

    @Override
    public Bitmap process(Sketch sketch, Bitmap bitmap, Resize resize, boolean forceUseResize) {
        if (bitmap.isRecycled()) {
            return bitmap;
        }

        return bitmap;
    }

    @Override
    public String toString() {
        return "ResizeImageProcessor";
    }
}
