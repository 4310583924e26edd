/*
 * Shows a yes/no confirmation screen for a work sub-item, with its labels and optional rows set by
 * intent extras. onCreate binds the views and runs the base setup. init then reads the extras,
 * fills each label with the supplied text or a default, and sets the starting visibility of the
 * date row and the land-size row. After that, onCheckedChange keeps both rows in step with the
 * first radio button. init reads mWorkSubItem.title, so it runs only after InitBase.
 */
package com.ixvolio.xinyiyun.tobacco.activity.works;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.ixvolio.xinyiyun.tobacco.R;

public class ConfirmStateActivity extends BaseWorkActivity {

    @Bind(R.id.text_state_label)
    TextView mTextStateLabel;
    @Bind(R.id.rdo_complate)
    RadioButton mRdoComplate;
    @Bind(R.id.rdo_not_complate)
    RadioButton mRdoNotComplate;
    @Bind(R.id.text_time_label)
    TextView mTextTimeLabel;
    @Bind(R.id.ll_choose_calendar)
    LinearLayout mLlChooseCalendar;
    @Bind(R.id.text_grow_name)
    TextView mTextGrowName;
    @Bind(R.id.ll_land_size)
    LinearLayout mLlLandSize;

    /**
     * Callers put these keys on the launching intent; a string extra that is left out or empty
     * falls back to the default in init.
     */
    public static final String EXTRA_BOOLEAN_CHECK_YES_HIDDEN_TIME = "extraBooleanCheckYesHiddenTime";
    public static final String EXTRA_BOOLEAN_SHOW_GROW_SIZE = "extraBooleanShowGrowSize";
    public static final String EXTRA_STRING_CALENDAR_LABEL = "extraStringCalendarLable";
    public static final String EXTRA_STRING_CHOOSE_LABEL = "extraStringChooseLabel";
    public static final String EXTRA_STRING_YES_LABEL = "extraStringYesLabel";
    public static final String EXTRA_STRING_NO_LABEL = "extraStringNoLabel";

    /**
     * When true, checking the first radio button hides the date row; the check handler compares
     * the button state against this flag.
     */
    boolean isCheckedYesHiddenCalendar;
    boolean isShowGrowSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_state);
        ButterKnife.bind(this);
        InitBase();
        init();
    }

    private void init() {
        // By default the date row starts hidden, and the land-size row stays hidden unless the
        // caller opts in.
        isCheckedYesHiddenCalendar = getIntent().getBooleanExtra(EXTRA_BOOLEAN_CHECK_YES_HIDDEN_TIME, true);
        isShowGrowSize = getIntent().getBooleanExtra(EXTRA_BOOLEAN_SHOW_GROW_SIZE, false);
        mLlChooseCalendar.setVisibility(isCheckedYesHiddenCalendar?View.GONE:View.VISIBLE);
        mLlLandSize.setVisibility(!isShowGrowSize?View.GONE:View.VISIBLE);

        String mChooseLabel = getIntent().getStringExtra(EXTRA_STRING_CHOOSE_LABEL);
        String mTimeLabel = getIntent().getStringExtra(EXTRA_STRING_CALENDAR_LABEL);
        String mYesLabel = getIntent().getStringExtra(EXTRA_STRING_YES_LABEL);
        String mNoLable = getIntent().getStringExtra(EXTRA_STRING_NO_LABEL);

        // The defaults are the sub-item title plus a colon, a "planned completion time" label, and
        // "yes"/"no" texts.
        mChooseLabel = isEmpty(mChooseLabel,mWorkSubItem.title+":");
        mTimeLabel = isEmpty(mTimeLabel,"计划完成时间:");

        mYesLabel=isEmpty(mYesLabel,"有");
        mNoLable=isEmpty(mNoLable,"无");

        mRdoComplate.setText(mYesLabel);
        mRdoNotComplate.setText(mNoLable);

        mTextTimeLabel.setText(mTimeLabel);
        mTextStateLabel.setText(mChooseLabel);

        // The land-size caption is set only when that row can appear, and it reuses the sub-item
        // title.
        if(isShowGrowSize){
            mTextGrowName.setText(mWorkSubItem.title+"面积:");
        }

    }

    // Returns defStr when str is null or empty
    private String isEmpty(String str,String defStr){
        if(!TextUtils.isEmpty(str)){
            return str;
        }else {
            return defStr;
        }
    }


    @OnCheckedChanged(R.id.rdo_complate)
    public void onCheckedChange(CompoundButton view, boolean isChecked){
        // With the flag true, checking hides the date row and unchecking shows it; with the flag
        // false the reverse holds. When the land-size row is enabled, it shows only while the
        // button is checked.
        mLlChooseCalendar.setVisibility(isChecked==isCheckedYesHiddenCalendar? View.GONE:View.VISIBLE);
        if(isShowGrowSize){
            mLlLandSize.setVisibility(!isChecked?View.GONE:View.VISIBLE);
        }
    }

}
