/*
 * Screen in the appoint package that inflates activity_tobacco_sell, runs InitBase, then sets its
 * title and SetLeftVisible(true), without using the photo picker.
 */
package com.ixvolio.xinyiyun.tobacco.activity.appoint;

import android.os.Bundle;

import com.ixvolio.xinyiyun.tobacco.R;

public class TobaccoSellActivity extends BaseAppointActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tobacco_sell);
        InitBase();
        init();
    }

    private void init() {
        SetTitlename("烟叶交售预约");
        SetLeftVisible(true);
    }
}
