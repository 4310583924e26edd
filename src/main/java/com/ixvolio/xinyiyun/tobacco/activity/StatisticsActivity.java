/*
 * Shows the statistics layout with a title and back control; InitBase comes after setContentView
 * and before the header setters, as in the other activities here.
 */
package com.ixvolio.xinyiyun.tobacco.activity;

import android.os.Bundle;

import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.base.BaseActivity;

public class StatisticsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics);
        InitBase();
        SetTitlename("统计查询");
        SetLeftVisible(true);
    }
}
