/*
 * Draws the 26 letters stacked in equal slots over the view's height, less navigationBarHeight,
 * and maps a touch's y position to one of those slots. currentIndex records the letter under the
 * finger. It decides which letter is drawn darker, and it stops the listener and overlay from
 * being updated again while the finger stays in one slot. Lifting or cancelling the touch clears
 * it and hides the overlay. The overlay and listener are optional, and each is skipped when null.
 */
package com.ixronix.kitchenOpen.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The A-Z index at the side of the city list. Touching or sliding over a letter reports it to the
 * listener and shows it in the overlay TextView until the finger is lifted.
 */
public class SideIndexBar extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private Paint paint;
    private int navigationBarHeight;
    /**
     * -1 means no letter is touched; onTouchEvent sets it on down and move and puts it back to -1
     * on up or cancel.
     */
    private int currentIndex = -1;
    private TextView overlayTextView;
    private OnLetterChangedListener listener;

    public SideIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    /**
     * The letters share the bar's height less this much, so none sits behind the navigation bar.
     */
    public void setNavigationBarHeight(int navigationBarHeight) {
        this.navigationBarHeight = navigationBarHeight;
        invalidate();
    }

    public SideIndexBar setOverlayTextView(TextView overlayTextView) {
        this.overlayTextView = overlayTextView;
        return this;
    }

    public void setOnLetterChangedListener(OnLetterChangedListener listener) {
        this.listener = listener;
    }

    private float getItemHeight() {
        // Example: a height of 1000 px with navigationBarHeight 220 gives 780 / 26 = 30 px per
        // letter.
        return (getHeight() - navigationBarHeight) / (float) LETTERS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = getItemHeight();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Ascent is negative, so subtracting half of ascent plus descent places the glyph's middle
        // at the slot's middle rather than resting it on the slot's centre line.
        float baseline = itemHeight / 2 - (metrics.ascent + metrics.descent) / 2;
        for (int i = 0; i < LETTERS.length; i++) {
            // The letter under the finger is drawn darker.
            paint.setColor(i == currentIndex ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            canvas.drawText(LETTERS[i], getWidth() / 2f, itemHeight * i + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // The slot is y divided by slot height: with 30 px slots, y = 95 gives 3, which is
                // "D". The clamp keeps touches above the top or in the navigation-bar strip at a
                // real letter: y = 900 gives 30, clamped to 25 ("Z").
                int index = (int) (event.getY() / getItemHeight());
                index = Math.max(0, Math.min(LETTERS.length - 1, index));
                // Sliding within one slot changes nothing, so the listener fires once per letter
                // entered, not once per move event.
                if (index != currentIndex) {
                    currentIndex = index;
                    if (overlayTextView != null) {
                        overlayTextView.setVisibility(VISIBLE);
                        overlayTextView.setText(LETTERS[index]);
                    }
                    if (listener != null) {
                        listener.onLetterChanged(LETTERS[index], index);
                    }
                    invalidate();
                }
                // Returning true for the down event is what keeps the following move and up events
                // coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                currentIndex = -1;
                if (overlayTextView != null) {
                    overlayTextView.setVisibility(GONE);
                }
                invalidate();
                return true;
        }
        // Any other action is left to View's default handling.
        return super.onTouchEvent(event);
    }

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter, int position);
    }
}
