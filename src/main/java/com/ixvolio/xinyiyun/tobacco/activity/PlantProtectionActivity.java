/*
 * A menu screen with a titled bar, a back control and a search icon, whose entries all report taps
 * to onClick. onCreate inflates the layout, binds the click handlers, then runs InitBase before
 * init, so the base-class setup comes before the title calls. onClick opens BinghaiActivity with a
 * code for the first two entries and the search screen for more.
 */
package com.ixvolio.xinyiyun.tobacco.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.activity.binghai.BinghaiActivity;
import com.ixvolio.xinyiyun.tobacco.activity.binghai.SearchPlantProtectionActivity;
import com.ixvolio.xinyiyun.tobacco.base.BaseActivity;

public class PlantProtectionActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plant_protection);
        ButterKnife.bind(this);
        InitBase();
        init();
    }

    private void init() {
        SetTitlename("植保技术");
        SetLeftVisible(true);
        SetRightVisble(true);
        // rightbtn belongs to BaseActivity; here its image becomes the search icon.
        rightbtn.setImageResource(R.mipmap.icon_search);
    }

    @OnClick({R.id.binghai, R.id.chonghai, R.id.chonghaitiandi, R.id.tianjianzacao, R.id.ziranzaihai, R.id.zonghefangzhi, R.id.quesuzheng, R.id.more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.binghai:
                // The string passed to start is all that separates the binghai entry from the
                // chonghai entry below.
                BinghaiActivity.start(this, "1");
                break;
            case R.id.chonghai:
                BinghaiActivity.start(this, "2");
                break;
            case R.id.chonghaitiandi:
                break;
            case R.id.tianjianzacao:
                break;
            case R.id.ziranzaihai:
                break;
            case R.id.zonghefangzhi:
                break;
            case R.id.quesuzheng:
                break;
            case R.id.more:
                // The more entry opens the search screen rather than another list.
                startActivity(new Intent(this,SearchPlantProtectionActivity.class));
                break;
        }
    }
}
