/*
 * Work screen that inflates activity_clear_pond and leaves title, photo grid and location handling
 * to BaseWorkActivity.
 */
package com.ixvolio.xinyiyun.tobacco.activity.works;

import android.os.Bundle;

import com.ixvolio.xinyiyun.tobacco.R;

public class ClearPondActivity extends BaseWorkActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clear_pond);
        InitBase();
    }
}
