package com.ixronix.kitchenOpen.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The "send code" button. start() locks it for 60 seconds showing the seconds left ("59s"), then
 * gives back the text it had and unlocks it.
 */
public class CountDownTextView extends AppCompatTextView {
    private CharSequence originalText;
    private CountDownTimer timer;

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // A second start while counting restarts the count but keeps the first saved text.
        if (timer == null) {
            originalText = getText();
        } else {
            timer.cancel();
        }
        setEnabled(false);
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText((millisUntilFinished + 500) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                timer = null;
                setText(originalText);
                setEnabled(true);
            }
        };
        timer.start();
    }
}
