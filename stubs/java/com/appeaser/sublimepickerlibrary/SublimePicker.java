// Stand-in for SublimePicker: layout sublime_picker holds a DatePicker (tag "date") and buttons (tags "ok", "cancel").
package com.appeaser.sublimepickerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeListenerAdapter;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;

import java.util.Calendar;

public class SublimePicker extends FrameLayout {
    private SublimeListenerAdapter mListener;

    public SublimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        final DatePicker date = findViewWithTag("date");
        findViewWithTag("ok").setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar day = Calendar.getInstance();
                day.clear();
                day.set(date.getYear(), date.getMonth(), date.getDayOfMonth());
                if (mListener != null) mListener.onDateTimeRecurrenceSet(SublimePicker.this, new SelectedDate(day), 0, 0,
                        SublimeRecurrencePicker.RecurrenceOption.DOES_NOT_REPEAT, null);
            }
        });
        findViewWithTag("cancel").setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.onCancelled();
            }
        });
    }

    /**
     * The options are ignored in this stub and only the listener is kept, unlike SublimePicker,
     * which sets up its pickers from them.
     */
    public void initializePicker(SublimeOptions options, SublimeListenerAdapter listener) {
        mListener = listener;
    }
}
