/*
 * Draws one Drawable repeated across a horizontal strip. The canvas is scaled so the Drawable's
 * intrinsic height fills the drawing height. The Drawable is then either tiled end to end or
 * centred in a fixed number of equal slots. The base class's alpha and colour filter are pushed
 * into the wrapped Drawable on every draw.
 */
package com.wang.taking.view.AndRatingBar;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

public class TileDrawable extends BaseDrawable {

    private Drawable mDrawable;
    private int mTileCount = -1;
    
    public TileDrawable(Drawable drawable) {
        this.mDrawable = drawable;
    }
    
    public Drawable getDrawable() {
        return mDrawable;
    }
    
    /**
     * @return 重复绘制次数
     */
    public int getTileCount() {
        return mTileCount;
    }

    /**
     * <strong>重点</strong>
     * 设置重复绘制次数，小于0则不断的重复绘制。<ul>
     *  <li>示例：设置为5，则均分为5块后每块居中绘制该Drawable。
     * </ul>
     * @param count 重复次数
     */
    public void setTileCount(int count) {
        mTileCount = count;
        invalidateSelf();
    }
    
    /**
     * 让内置的Drawable可变，避免多个TileDrawable共用其状态
     * @see Drawable#mutate()
     */
    @Override
    public Drawable mutate() {
        mDrawable = mDrawable.mutate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas, int w, int h) {
        
        mDrawable.setAlpha(mAlpha);
        final ColorFilter cf = getColorFilterForDrawing();
        if (cf != null) {
            mDrawable.setColorFilter(cf);
        }
        
        int dH = mDrawable.getIntrinsicHeight();
        // For example, height 48 and intrinsic height 24 give s = 2, so a 240-wide area becomes
        // 120 units wide in scaled space.
        float s = (float) h / dH;
        canvas.scale(s, s);
        float scaledTW = w / s;
        // A negative count repeats tiles at the intrinsic width while x stays below the scaled
        // width, so the last tile can reach past the edge.
        if (mTileCount < 0) {
            int dW = mDrawable.getIntrinsicWidth();
            for (int x = 0; x < scaledTW; x += dW) {
                mDrawable.setBounds(x, 0, x + dW, dH);
                mDrawable.draw(canvas);
            }
        } else {
            float tdW = scaledTW / mTileCount;
            for (int i = 0; i < mTileCount; i++) {
                int dW = mDrawable.getIntrinsicWidth();
                // With count 5 over 120 units, each slot is 24 wide; slot 0 centres at 12, so a
                // 20-wide drawable gets bounds 2 to 22.
                float cx = tdW * (0.5F + i);
                float dScaledW = dW / 2F;
                mDrawable.setBounds(Math.round(cx - dScaledW), 0,
                        Math.round(cx + dScaledW), dH);
                mDrawable.draw(canvas);
            }
        }
    }

}
