/** Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview.view): an hour/minute picker reporting today's date at the chosen time. */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private NumberPicker hourWheel;
    private NumberPicker minuteWheel;

    /** type: year, month, day, hour, minute, second shown; only hour and minute have wheels here. */
    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type) {
        super(context);
        this.listener = listener;
        this.type = type;
    }

    @Override
    protected void createWheels(LinearLayout content) {
        Calendar now = Calendar.getInstance();
        hourWheel = null;
        minuteWheel = null;
        if (type[3]) {
            hourWheel = wheel(content, 23, now.get(Calendar.HOUR_OF_DAY));
        }
        if (type[4]) {
            minuteWheel = wheel(content, 59, now.get(Calendar.MINUTE));
        }
    }

    private NumberPicker wheel(LinearLayout content, int max, int value) {
        NumberPicker wheel = addWheel(content);
        wheel.setMinValue(0);
        wheel.setMaxValue(max);
        wheel.setFormatter(v -> String.format("%02d", v));
        wheel.setValue(value);
        return wheel;
    }

    @Override
    protected void confirm(LinearLayout content) {
        // The date is today's and the seconds are 0 whatever type asks for, while the library's
        // picker also shows wheels for year, month, day and second and reports the values chosen
        // on them.
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, hourWheel == null ? 0 : hourWheel.getValue());
        time.set(Calendar.MINUTE, minuteWheel == null ? 0 : minuteWheel.getValue());
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        if (listener != null) {
            listener.onTimeSelect(time.getTime(), content);
        }
    }
}
