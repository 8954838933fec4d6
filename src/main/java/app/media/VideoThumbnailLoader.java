/*
 * Produces video thumbnails for BitmapWorker: createBitmap turns the work item into a file path
 * with String.valueOf and asks ThumbnailUtils for a micro-kind thumbnail.
 */
package app.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import com.wang.taking.chat.vidio.util.BitmapWorker;

public class VideoThumbnailLoader extends BitmapWorker {

  protected int width;
  protected int height;

  public VideoThumbnailLoader(Context context, int sizePixels) {
    super(context);
    setSquareSize(sizePixels);
  }

  /**
   * @param data The path of the video file.
   * @return A small thumbnail of the video
   */
  @Override
  protected Bitmap createBitmap(Object data) {
    return ThumbnailUtils.createVideoThumbnail(String.valueOf(data), MediaStore.Images.Thumbnails.MICRO_KIND);
  }

  /**
   * Stores one value as both width and height, so 96 gives a 96 by 96 size.
   */
  public void setSquareSize(int sizePixels) {
    setSize(sizePixels, sizePixels);
  }

  public void setSize(int width, int height) {
    this.width = width;
    this.height = height;
  }

}
