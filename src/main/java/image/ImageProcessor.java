package image;

import me.panpf.sketch.Key;

import android.graphics.Bitmap;

import me.panpf.sketch.Sketch;
import me.panpf.sketch.request.Resize;

/**
 * Image processor
 */
public interface ImageProcessor extends Key {

    /**
     * Process the image
     *
     * @param sketch
     * @param bitmap The picture to process
     * @param resize Size
     * @param forceUseResize Whether to force resize to be used
     * @return Processed Bitmap
     */
    Bitmap process(Sketch sketch, Bitmap bitmap, Resize resize, boolean forceUseResize);

}
