// Stand-in for AndroidPicker's wheel: a column of texts that is dragged or flung and settles on one of them.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

class WheelView extends View {
    interface OnSelectedListener {
        void onSelected(int position);
    }

    private static final int VISIBLE_COUNT = 5;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller mScroller;
    private VelocityTracker mVelocityTracker;
    private List<String> mItems = new ArrayList<>();
    private OnSelectedListener mListener;
    private int mPosition;
    /** How far the list is scrolled: mPosition * item height when at rest. */
    private float mOffset;
    private float mLastY;
    private boolean mDragging;
    private float mTextSize;
    private float mSelectedTextSize;
    private boolean mSelectedTextBold;
    private boolean mCurtainEnabled;
    private int mCurtainColor = Color.TRANSPARENT;
    private float mCurtainRadius;

    WheelView(Context context) {
        super(context);
        mScroller = new OverScroller(context);
        mTextSize = 15 * getResources().getDisplayMetrics().scaledDensity;
        mSelectedTextSize = mTextSize;
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    void setData(List<String> items) {
        mItems = new ArrayList<>(items);
        setCurrentPosition(mPosition);
        requestLayout();
    }

    /** The item at the middle of the wheel, also while it still moves. */
    int getCurrentPosition() {
        return Math.max(0, Math.min(mItems.size() - 1, Math.round(mOffset / itemHeight())));
    }

    void setCurrentPosition(int position) {
        mScroller.forceFinished(true);
        mPosition = Math.max(0, Math.min(position, mItems.size() - 1));
        mOffset = mPosition * itemHeight();
        invalidate();
    }

    void setOnSelectedListener(OnSelectedListener listener) {
        mListener = listener;
    }

    void setTextSize(float textSize) {
        mTextSize = textSize;
        restyle();
    }

    void setSelectedTextSize(float selectedTextSize) {
        mSelectedTextSize = selectedTextSize;
        restyle();
    }

    void setSelectedTextBold(boolean bold) {
        mSelectedTextBold = bold;
        invalidate();
    }

    void setCurtainEnabled(boolean enabled) {
        mCurtainEnabled = enabled;
        invalidate();
    }

    void setCurtainColor(int color) {
        mCurtainColor = color;
        invalidate();
    }

    void setCurtainRadius(float radius) {
        mCurtainRadius = radius;
        invalidate();
    }

    private void restyle() {
        mOffset = mPosition * itemHeight();
        requestLayout();
        invalidate();
    }

    private float itemHeight() {
        return Math.max(mTextSize, mSelectedTextSize) * 2.2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        mPaint.setTextSize(Math.max(mTextSize, mSelectedTextSize));
        for (String item : mItems) {
            textWidth = Math.max(textWidth, mPaint.measureText(item));
        }
        int w = (int) textWidth + getPaddingLeft() + getPaddingRight();
        int h = (int) (itemHeight() * VISIBLE_COUNT) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        if (mCurtainEnabled) {
            mPaint.setColor(mCurtainColor);
            canvas.drawRoundRect(getPaddingLeft(), centerY - itemHeight / 2, getWidth() - getPaddingRight(),
                    centerY + itemHeight / 2, mCurtainRadius, mCurtainRadius, mPaint);
        }
        int nearest = Math.round(mOffset / itemHeight);
        for (int i = nearest - VISIBLE_COUNT / 2 - 1; i <= nearest + VISIBLE_COUNT / 2 + 1; i++) {
            if (i < 0 || i >= mItems.size()) {
                continue;
            }
            boolean selected = i == nearest;
            mPaint.setColor(selected ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            mPaint.setTextSize(selected ? mSelectedTextSize : mTextSize);
            mPaint.setTypeface(selected && mSelectedTextBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            float y = centerY + i * itemHeight - mOffset;
            float baseline = y - (mPaint.descent() + mPaint.ascent()) / 2;
            canvas.drawText(mItems.get(i), getWidth() / 2f, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        float maxOffset = Math.max(0, mItems.size() - 1) * itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mDragging = true;
                mLastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                mOffset = Math.max(0, Math.min(maxOffset, mOffset - (event.getY() - mLastY)));
                mLastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                mVelocityTracker.computeCurrentVelocity(1000);
                mScroller.fling(0, (int) mOffset, 0, (int) -mVelocityTracker.getYVelocity(), 0, 0, 0, (int) maxOffset);
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                postInvalidateOnAnimation();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            mOffset = mScroller.getCurrY();
            postInvalidateOnAnimation();
            return;
        }
        if (mDragging || mItems.isEmpty()) {
            return;
        }
        float itemHeight = itemHeight();
        int target = Math.max(0, Math.min(mItems.size() - 1, Math.round(mOffset / itemHeight)));
        int dy = (int) (target * itemHeight - mOffset);
        if (dy != 0) {
            mScroller.startScroll(0, (int) mOffset, 0, dy);
            postInvalidateOnAnimation();
            return;
        }
        mOffset = target * itemHeight;
        if (target != mPosition) {
            mPosition = target;
            if (mListener != null) {
                mListener.onSelected(target);
            }
        }
    }
}
