/*
 * Shows the map layout with a title and back control, calling InitBase after setContentView and
 * before the header setters.
 */
package com.ixvolio.xinyiyun.tobacco.activity;

import android.os.Bundle;

import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.base.BaseActivity;

public class YannongMapActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yannong_map);
        InitBase();
        SetTitlename("烟农地图");
        SetLeftVisible(true);
    }
}
