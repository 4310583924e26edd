/*
 * Planting-information correction screen: onCreate inflates its layout, binds the back and title
 * views through ButterKnife, runs BaseActivity's InitBase, and then shows the back view and sets
 * the title.
 */
package com.ixvolio.xinyiyun.tobacco.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.base.BaseActivity;

public class EditTobaccoGrowerPlantInfoActivity extends BaseActivity {

    @Bind(R.id.back)
    TextView mBack;
    @Bind(R.id.title)
    TextView mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_tobacco_grower_plant_info);
        // Binding follows setContentView because the views are found in the inflated layout; init
        // then depends on mBack and mTitle being set.
        ButterKnife.bind(this);
        InitBase();
        init();
    }

    private void init() {
        mBack.setVisibility(View.VISIBLE);
        mTitle.setText("种植信息纠错");
    }
}
