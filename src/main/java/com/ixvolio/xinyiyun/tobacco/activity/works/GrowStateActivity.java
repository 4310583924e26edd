/*
 * Sets its own layout and runs InitBase; all other behaviour comes from BaseWorkActivity, whose
 * onCreate runs first through super.
 */
package com.ixvolio.xinyiyun.tobacco.activity.works;

import android.os.Bundle;

import com.ixvolio.xinyiyun.tobacco.R;

/**
 * 田间长势：只用基类的照片和定位部分
 */
public class GrowStateActivity extends BaseWorkActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grow_state);
        InitBase();
    }
}
