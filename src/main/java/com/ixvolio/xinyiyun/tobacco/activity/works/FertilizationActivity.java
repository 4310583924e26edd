/*
 * Fertilization work screen that binds its views and runs the base setup, then switches between a
 * date-choice row and a fertilization-detail row as one radio button toggles.
 */
package com.ixvolio.xinyiyun.tobacco.activity.works;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.ixvolio.xinyiyun.tobacco.R;

/**
 * 施肥
 */
public class FertilizationActivity extends BaseWorkActivity {


    @Bind(R.id.ll_choose_calendar)
    LinearLayout mLlChooseCalendar;
    @Bind(R.id.ll_fertillization)
    LinearLayout mLlFertillization;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fertilization);
        ButterKnife.bind(this);
        InitBase();
    }


    @OnCheckedChanged(R.id.rdo_fertilization)
    public void onCheckedChange(CompoundButton view, boolean isChecked){
        // The two rows are always opposite: checked shows the detail row and hides the date row,
        // and unchecked does the reverse.
        mLlChooseCalendar.setVisibility(isChecked?View.GONE:View.VISIBLE);
        mLlFertillization.setVisibility(isChecked?View.VISIBLE:View.GONE);
    }

}
