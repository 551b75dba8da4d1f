package com.ixronix.kitchenOpen.widget;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line TextView that shrinks its text, from the size given in XML down to 10sp, until the
 * whole text fits the width its parent allows.
 */
public class RxTextAutoZoom extends AppCompatTextView {
    private float maxTextSize;
    private float minTextSize;

    public RxTextAutoZoom(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        maxTextSize = getTextSize();
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size is worked out from the width allowed, not the current width, so a shrunk
        // wrap_content view does not shrink its text again.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            int available = MeasureSpec.getSize(widthMeasureSpec) - getCompoundPaddingLeft() - getCompoundPaddingRight();
            TextPaint paint = new TextPaint(getPaint());
            String text = getText().toString();
            float size = maxTextSize;
            paint.setTextSize(size);
            while (size > minTextSize && paint.measureText(text) > available) {
                size -= 1;
                paint.setTextSize(size);
            }
            if (size != getTextSize()) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
