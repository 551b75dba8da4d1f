/**
 * Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview.view): a one- or two-level options picker. The
 * second wheel lists the sub-items of the first wheel's item and is hidden when there are none.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private List<T> options1Items = Collections.emptyList();
    private List<List<T>> options2Items;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
    }

    @Override
    protected void createWheels(LinearLayout content) {
        NumberPicker first = addWheel(content);
        NumberPicker second = addWheel(content);
        setItems(first, options1Items);
        showSubItems(second, 0);
        first.setOnValueChangedListener((picker, oldVal, newVal) -> showSubItems(second, newVal));
    }

    private void showSubItems(NumberPicker second, int option1) {
        List<T> items = options2Items == null || option1 >= options2Items.size()
                ? Collections.<T>emptyList() : options2Items.get(option1);
        setItems(second, items);
        second.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void confirm(LinearLayout content) {
        if (listener != null && !options1Items.isEmpty()) {
            int option1 = ((NumberPicker) content.getChildAt(0)).getValue();
            int option2 = ((NumberPicker) content.getChildAt(1)).getValue();
            // The third index is always 0 because this stub has no third wheel, while the
            // library's picker can show three linked levels.
            listener.onOptionsSelect(option1, option2, 0, content);
        }
    }
}
