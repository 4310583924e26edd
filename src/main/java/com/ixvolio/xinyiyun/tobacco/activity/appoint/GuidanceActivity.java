/*
 * Screen in the appoint package that inflates activity_guidance, runs InitBase, then sets its
 * title and SetLeftVisible(true), without using the photo picker.
 */
package com.ixvolio.xinyiyun.tobacco.activity.appoint;

import android.os.Bundle;

import com.ixvolio.xinyiyun.tobacco.R;

public class GuidanceActivity extends BaseAppointActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guidance);
        InitBase();
        init();
    }

    private void init() {
        SetTitlename("分支指导预约");
        SetLeftVisible(true);
    }
}
