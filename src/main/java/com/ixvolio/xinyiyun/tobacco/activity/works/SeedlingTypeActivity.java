/*
 * Shows the seedling type layout and runs the base setup, with no views or logic of its own.
 */
package com.ixvolio.xinyiyun.tobacco.activity.works;

import android.os.Bundle;

import com.ixvolio.xinyiyun.tobacco.R;

public class SeedlingTypeActivity extends BaseWorkActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seeding_type);
        InitBase();
    }
}
