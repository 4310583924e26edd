/*
 * Screen that shows one of two layout sections, chosen by a single radio button. After the base
 * setup, only the check listener changes anything.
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
 * 烤后叶集中堆放
 */
public class LeafCollectionActivity extends BaseWorkActivity {


    @Bind(R.id.ll_choose_calendar)
    LinearLayout mLlChooseCalendar;
    @Bind(R.id.ll_leaf_group)
    LinearLayout mLlLeafGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leaf_collection);
        ButterKnife.bind(this);
        InitBase();
        init();
    }

    private void init() {

    }


    @OnCheckedChanged(R.id.rdo_complate)
    public void onCheckedChange(CompoundButton view, boolean isChecked) {
        // Checked hides the calendar chooser and shows the leaf group; unchecked does the reverse,
        // so exactly one of the two is visible.
        mLlChooseCalendar.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        mLlLeafGroup.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }
}
