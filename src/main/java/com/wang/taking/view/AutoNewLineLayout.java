/*
 * ViewGroup that places visible children left to right and wraps to a new line when the next child
 * would pass the right padding. onMeasure runs the same wrapping rule as onLayout to total the
 * line heights, with verticalSpacing between lines and horizontalSpacing between children.
 * onLayout then positions each child at its margins. Both passes cast child params to
 * MarginLayoutParams, which the generateLayoutParams overrides supply.
 */
package com.wang.taking.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.wang.taking.R;

/**
 * 自动换行的布局
 */
public class AutoNewLineLayout extends ViewGroup {
    /*正常模式的水平间距*/
    protected float horizontalSpacing = 0;
    /*正常模式的垂直间距*/
    protected float verticalSpacing = 0;

    public AutoNewLineLayout(Context context) {
        this(context, null);
    }

    public AutoNewLineLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoNewLineLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AutoNewLineLayout);
        // Styleable index 0 is the horizontal spacing and index 1 the vertical spacing, both in
        // pixels and defaulting to 0.
        horizontalSpacing = typedArray.getDimension(0, 0);
        verticalSpacing = typedArray.getDimension(1, 0);
        typedArray.recycle();
    }

    /**
     * 每个child的参数
     */
    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Margin params are needed because both layout passes read the children's margins.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Uses the width actually given to this view, so the wraps match those of onMeasure only
        // when that width equals the measured spec size.
        int width = right - left;
        //确定子View的位置，先从左上角开始
        int childLeft = getPaddingLeft();
        int childTop = getPaddingTop();

        int count = getChildCount();
        //子View中最大高度
        int lineMaxHeight = 0;
        //每一行子View个数
        int lineChildCount = 0;

        for (int index = 0; index < count; index++) {
            View childView = getChildAt(index);
            if (childView.getVisibility() != View.GONE) {
                MarginLayoutParams lp = (MarginLayoutParams) childView.getLayoutParams();
                //获取子View占用的宽高
                int childWidth = childView.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                //当前宽度大于ViewGroup的最大宽度，则需要换行，并且变换childLeft和childTop
                if (childLeft + childWidth + getPaddingRight() > width) {
                    childLeft = getPaddingLeft();//换行后，left为paddingLeft
                    // The float spacing is truncated to int by the compound assignment, as in
                    // onMeasure.
                    childTop += lineMaxHeight + verticalSpacing;//换行后，叠加上一行的最大高度
                    lineChildCount = 0;//重置换行后的child计数
                    lineMaxHeight = 0;//重置换行后的最大高度
                }
                //确定childView的位置
                childView.layout(childLeft + lp.leftMargin,
                        childTop + lp.topMargin,
                        childLeft + lp.leftMargin + childView.getMeasuredWidth(),
                        childTop + lp.topMargin + childView.getMeasuredHeight()
                );
                //确定下一个child的childLeft
                childLeft +=  childWidth;
                // The height includes vertical margins, so a line's height is its tallest child
                // plus that child's margins.
                int childHeight = childView.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                //判断是否需要加上水平间距horizontalSpacing
                if (lineChildCount != count - 1) {
                    childLeft += horizontalSpacing;
                }
                //更新当前行中，最大的高度
                lineMaxHeight = Math.max(lineMaxHeight, childHeight);
                //child计数
                lineChildCount++;
            }
        }
    }

    /**
     * 测量子View的宽高
     * widthMeasureSpec 带有宽度规格
     * heightMeasureSpec 带有高度规格
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //获取测量模式和测量的宽和高
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        //高度的测量模式和测量的高
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        //记录当前行的宽高
        int currentLineHeight = 0;
        int currentLineWidth = 0;
        //记录最终整体的宽高
        int layoutWidth = 0;
        int layoutHeight = 0;

        //遍历每个 child 获得 child 的测量后的宽高
        int count = getChildCount();
        //用来记录每行的child个数，为了方便加上水平间距horizontalSpacing
        int lineChildCount = 0;
        for (int i = 0; i < count; i++) {

            View child = getChildAt(i);
            //测量子View
            if (child.getVisibility() == GONE) {
                // A GONE last child still has to close the open line, because the usual last-child
                // step below is skipped.
                if (i == count - 1) {
                    layoutHeight += currentLineHeight;
                    layoutWidth = Math.max(layoutWidth, currentLineWidth);
                }
                continue;
            }
            // Children are measured against the full parent spec with no used width, so each child
            // may be as wide as the whole layout.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            //获取子View占用的宽高
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            //判断否需要换行
            if (currentLineWidth + childWidth + (lineChildCount > 0 ? horizontalSpacing : 0) > widthSize - getPaddingRight() - getPaddingLeft()) {
                //换行操作
                layoutHeight += currentLineHeight + verticalSpacing;
                layoutWidth = Math.max(currentLineWidth, layoutWidth);
                currentLineHeight = childHeight;
                currentLineWidth = childWidth;
                lineChildCount = 0;
            } else {//不换行
                //叠加当前行的宽度
                currentLineWidth = (int) (currentLineWidth + childWidth + (lineChildCount > 0 ? horizontalSpacing : 0));
                //获取此行最大的高度
                currentLineHeight = Math.max(currentLineHeight, childHeight);
            }
            //最后一个控件，计算 layoutWidth  和  layoutHeight
            if (i == count - 1) {
                layoutWidth = Math.max(currentLineWidth, layoutWidth);
                layoutHeight += currentLineHeight;
            }
            lineChildCount++;
        }
        // Exact specs take the given size; otherwise the content size plus padding is used, with
        // no clamp to an AT_MOST limit.
        if (widthMode == MeasureSpec.EXACTLY) {
            layoutWidth = widthSize;
        } else {
            layoutWidth = layoutWidth + getPaddingLeft() + getPaddingRight();
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            layoutHeight = heightSize;
        } else {
            layoutHeight = layoutHeight + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(layoutWidth, layoutHeight);
    }
}
