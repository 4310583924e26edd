/*
 * Screen in the appoint package that inflates activity_plant_commit, runs InitBase, then sets its
 * title and SetLeftVisible(true), without using the photo picker.
 */
package com.ixvolio.xinyiyun.tobacco.activity.appoint;

import android.os.Bundle;

import com.ixvolio.xinyiyun.tobacco.R;

public class PlantCommitActivity extends BaseAppointActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plant_commit);
        InitBase();
        init();
    }

    private void init() {
        SetTitlename("种植申请预约");
        SetLeftVisible(true);
    }
}
