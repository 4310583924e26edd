/*
 * Screen in the appoint package that inflates activity_weather_disaster, runs InitBase, sets its
 * title, and turns rcl_img into the inherited three-photo picker.
 */
package com.ixvolio.xinyiyun.tobacco.activity.appoint;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.ixvolio.xinyiyun.tobacco.R;

public class WeatherDisasterActivity extends BaseAppointActivity {

    RecyclerView mRclImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather_disaster);
        InitBase();
        init();
    }

    private void init() {
        SetTitlename("气象灾害预约");
        SetLeftVisible(true);
        // If the layout lacks rcl_img, the null view makes setChoosePhoto do nothing.
        mRclImg = (RecyclerView) findViewById(R.id.rcl_img);
        setChoosePhoto(mRclImg);
    }
}
