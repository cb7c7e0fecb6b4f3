/*
 * Draws one dot per page of a bound ViewPager, taking the page count from the pager's adapter and
 * the current page from the pager. Binding makes this view the pager's page-change listener, and a
 * listener given to setOnPageChangeListener receives every event passed on. The circle size,
 * spacing and measured size all follow mRadius. setCurrentItem, and drawing with pages, need
 * setViewPager to have been called first.
 */
package com.calvetec.doctorsaver.viewpagerdemo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * One circle a page of the bound ViewPager, the current page's circle filled.
 */
public class CirclePageIndicator extends View implements PageIndicator {

    /**
     * In pixels.
     */
    private float mRadius = 3;
    private final Paint mPaintStroke = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mListener;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaintStroke.setStyle(Paint.Style.STROKE);
        mPaintFill.setStyle(Paint.Style.FILL);
    }

    public void setRadius(float radius) {
        mRadius = radius;
        // The radius changes the measured size, so a new layout is requested as well as a redraw.
        requestLayout();
        invalidate();
    }

    public void setFillColor(int fillColor) {
        mPaintFill.setColor(fillColor);
        invalidate();
    }

    public void setStrokeColor(int strokeColor) {
        mPaintStroke.setColor(strokeColor);
        invalidate();
    }

    public void setStrokeWidth(float strokeWidth) {
        mPaintStroke.setStrokeWidth(strokeWidth);
        invalidate();
    }

    private int getCount() {
        // With no pager or no adapter the count is 0, so onDraw draws no dots.
        return mViewPager == null || mViewPager.getAdapter() == null ? 0 : mViewPager.getAdapter().getCount();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        // Centers are three radii apart, leaving one radius of gap between two circles of diameter
        // 2·radius.
        float spacing = mRadius * 3;
        // Centers the row: for width 100, radius 3 and 4 pages, spacing is 9 and left is (100 − 36
        // + 3) / 2 + 3 = 36.5. The centers fall at 36.5, 45.5, 54.5 and 63.5, and the dots span
        // 33.5 to 66.5 around 50.
        float left = (getWidth() - spacing * count + mRadius) / 2 + mRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            float x = left + i * spacing;
            // The fill is drawn before the outline, so the stroke stays visible on top of the
            // current dot.
            if (i == mViewPager.getCurrentItem()) {
                canvas.drawCircle(x, y, mRadius, mPaintFill);
            }
            canvas.drawCircle(x, y, mRadius, mPaintStroke);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getCount();
        // Asks for every diameter plus the gaps between dots, plus stroke width and one pixel: 4
        // dots of radius 3 with no padding and a stroke of 1 give 24 + 9 + 1 + 1 = 35.
        int width = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * mRadius + (count - 1) * mRadius
                + mPaintStroke.getStrokeWidth() + 1);
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * mRadius + mPaintStroke.getStrokeWidth() + 1);
        // resolveSize keeps the desired size under an AT_MOST limit and takes an EXACTLY size as
        // given.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public void setViewPager(ViewPager view) {
        mViewPager = view;
        // This replaces the pager's current listener, so another listener has to go through
        // setOnPageChangeListener to keep receiving events.
        mViewPager.setOnPageChangeListener(this);
        // The new pager may have a different page count, so the view is measured again.
        requestLayout();
        invalidate();
    }

    @Override
    public void setViewPager(ViewPager view, int initialPosition) {
        setViewPager(view);
        setCurrentItem(initialPosition);
    }

    @Override
    public void setCurrentItem(int item) {
        mViewPager.setCurrentItem(item);
        invalidate();
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void notifyDataSetChanged() {
        // Call this after the adapter's page count changes; getCount is read only when measuring
        // and drawing.
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mListener != null) {
            mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Redraws so the filled dot moves to the new page, then tells the outer listener.
        invalidate();
        if (mListener != null) {
            mListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }
}
