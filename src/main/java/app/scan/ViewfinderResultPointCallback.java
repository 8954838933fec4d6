/*
 * Passes each possible result point that ZXing reports during decoding to the viewfinder view,
 * which adds it through addPossibleResultPoint.
 */
package app.scan;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.uuzuche.lib_zxing.view.ViewfinderView;

public final class ViewfinderResultPointCallback implements ResultPointCallback {
      private final ViewfinderView viewfinderView;

      public ViewfinderResultPointCallback(ViewfinderView viewfinderView) {
            this.viewfinderView = viewfinderView;
      }

      @Override
      public void foundPossibleResultPoint(ResultPoint point) {
            this.viewfinderView.addPossibleResultPoint(point);
      }
}
