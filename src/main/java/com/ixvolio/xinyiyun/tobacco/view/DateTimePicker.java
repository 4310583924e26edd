/*
 * A text field styled as a rounded input that opens a date picker dialog when tapped and shows the
 * picked day as year, month and day text. The inner dialog is non-static, so its listener can
 * store the chosen Calendar in the outer view's field and set the view's text. getDate returns
 * that Calendar, or null before any pick. Only single dates are offered, and the picker's header
 * is hidden.
 */
package com.ixvolio.xinyiyun.tobacco.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.appeaser.sublimepickerlibrary.SublimePicker;
import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeListenerAdapter;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;
import com.ixvolio.xinyiyun.tobacco.R;

import java.util.Calendar;

public class DateTimePicker extends TextView {

    DateTimeDialog mDateTimeDialog;
    /**
     * Null until a date is chosen, then replaced on each pick.
     */
    Calendar mCalendar ;

    public DateTimePicker(Context context) {
        this(context, null);
    }

    public DateTimePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateTimePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context ct) {
        setBackgroundResource(R.drawable.edit_round_selector);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        setHintTextColor(getResources().getColor(R.color.color_hint_text));
        setHint("请选择时间");
        int mPadding = getResources().getDimensionPixelOffset(R.dimen.dp_5);
        setPadding(mPadding, 0, mPadding, 0);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);

        // One dialog per view, built here once and reused on every tap.
        mDateTimeDialog = new DateTimeDialog(ct);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mDateTimeDialog.show();
            }
        });
    }

    public Calendar getDate() {
        return mCalendar;
    }

    public class DateTimeDialog extends Dialog {

        public SublimePicker mSublimePicker;

        public DateTimeDialog(Context context) {
            super(context, R.style.DialogTheme);
            init(context);
        }

        private void init(Context context) {
            mSublimePicker = (SublimePicker) LayoutInflater.from(getContext()).inflate(R.layout.sublime_picker, null);
            mSublimePicker.setBackgroundColor(Color.WHITE);
            setContentView(mSublimePicker);
            // Hides the picker's date header so that only the calendar shows.
            mSublimePicker.findViewById(R.id.date_picker_header).setVisibility(View.GONE);

            SublimeOptions mSublimeOptions = new SublimeOptions();
            // Only the date picker is enabled and shown, and ranges are off, so selectedDate holds
            // a single day as its start date.
            mSublimeOptions.setDisplayOptions(SublimeOptions.ACTIVATE_DATE_PICKER);
            mSublimeOptions.setPickerToShow(SublimeOptions.Picker.DATE_PICKER);
            mSublimeOptions.setCanPickDateRange(false);
            if (mSublimePicker != null) {
                mSublimePicker.initializePicker(mSublimeOptions, new SublimeListenerAdapter() {

                    @Override
                    public void onDateTimeRecurrenceSet(SublimePicker sublimeMaterialPicker,
                                                        SelectedDate selectedDate,
                                                        int hourOfDay, int minute,
                                                        SublimeRecurrencePicker.RecurrenceOption recurrenceOption,
                                                        String recurrenceRule) {

                        // Hour, minute and recurrence are ignored; only the start date is kept.
                        mCalendar = selectedDate.getStartDate();
                        // Calendar.MONTH counts from zero, so 1 is added: a month index of 2 is
                        // shown as 3月.
                        setText(mCalendar.get(Calendar.YEAR) + "年" + (mCalendar.get(Calendar.MONTH) + 1) + "月" + mCalendar.get(Calendar.DAY_OF_MONTH) + "日");
                        DateTimeDialog.this.dismiss();
                    }

                    @Override
                    public void onCancelled() {
                        // Cancelling only closes the dialog, so the earlier date and text stay as
                        // they were.
                        DateTimeDialog.this.dismiss();
                    }
                });
            }
        }
    }
}
