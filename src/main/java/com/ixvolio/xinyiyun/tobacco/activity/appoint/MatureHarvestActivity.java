/*
 * Screen in the appoint package that inflates activity_mature_harvest, runs InitBase, sets its
 * title, and turns rcl_img into the inherited three-photo picker.
 */
package com.ixvolio.xinyiyun.tobacco.activity.appoint;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.ixvolio.xinyiyun.tobacco.R;

public class MatureHarvestActivity extends BaseAppointActivity {

    RecyclerView mRclImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mature_harvest);
        InitBase();
        init();
    }

    private void init() {
        SetTitlename("成熟采收预约");
        SetLeftVisible(true);
        // If the layout lacks rcl_img, the null view makes setChoosePhoto do nothing.
        mRclImg = (RecyclerView) findViewById(R.id.rcl_img);
        setChoosePhoto(mRclImg);
    }
}
