/*
 * Counts cache and display references to a bitmap drawable and recycles the bitmap once both
 * counts are at zero or below and it has been displayed at least once. setCacheRef and
 * setDisplayRef change a count under the object lock and then run the recycle check again.
 */
package app.media;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class RecyclingBitmapDrawable extends BitmapDrawable {

  private int cacheRefCount = 0;
  private int displayRefCount = 0;
  /**
   * Set on the first display reference and never cleared, so a bitmap that was only ever cached is
   * never recycled here.
   */
  private boolean hasBeenDisplayed;

  public RecyclingBitmapDrawable(Resources res, Bitmap bitmap) {
    super(res, bitmap);
  }

  // Recycles the bitmap once it has been shown and is neither cached nor displayed any more
  private synchronized void recycleIfUnused() {

    if (cacheRefCount <= 0 && displayRefCount <= 0 && hasBeenDisplayed && hasValidBitmap()) {
      Bitmap bitmap = getBitmap();
      bitmap.recycle();
    }
  }

  private synchronized boolean hasValidBitmap() {
    Bitmap bitmap = getBitmap();
    return bitmap != null && !bitmap.isRecycled();
  }


  public void setCacheRef(boolean val) {
    synchronized (this) {
      if (val) {
        cacheRefCount++;
      } else {
        cacheRefCount--;
      }
    }
    recycleIfUnused();
  }

  public void setDisplayRef(boolean val) {
    synchronized (this) {
      if (val) {
        displayRefCount++;
        hasBeenDisplayed = true;
      } else {
        displayRefCount--;
      }
    }
    recycleIfUnused();
  }

}
