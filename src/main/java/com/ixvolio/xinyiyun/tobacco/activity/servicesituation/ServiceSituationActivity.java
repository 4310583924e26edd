/*
 * Shows the service overview screen, with one entry for each kind of service staff. onCreate sets
 * the layout, binds the views and sets up the title bar. A tap on either entry opens
 * ServiceListActivity with the matching type code.
 */
package com.ixvolio.xinyiyun.tobacco.activity.servicesituation;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.base.BaseActivity;
import com.ixvolio.xinyiyun.tobacco.view.BadgeView;

public class ServiceSituationActivity extends BaseActivity {

    @Bind(R.id.yanjiyuan_badgenum)
    BadgeView yanjiyuanBadgenum;
    @Bind(R.id.yanjiyuanservicelayout)
    LinearLayout yanjiyuanservicelayout;
    @Bind(R.id.hongkaoyuanbdview)
    BadgeView hongkaoyuanbdview;
    @Bind(R.id.hongkaoyuanservicelayout)
    LinearLayout hongkaoyuanservicelayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_situation);
        ButterKnife.bind(this);
        InitBase();
        SetLeftVisible(true);
        SetTitlename("服务情况");
    }



    @OnClick({R.id.yanjiyuanservicelayout, R.id.hongkaoyuanservicelayout})
    public void onClick(View view) {
        // yanjiyuanservicelayout passes "0" and hongkaoyuanservicelayout passes "1", the codes
        // ServiceListActivity uses to choose its title; any other id does nothing.
        switch (view.getId()) {
            case R.id.yanjiyuanservicelayout:
                ServiceListActivity.start(this, "0");
                break;
            case R.id.hongkaoyuanservicelayout:
                ServiceListActivity.start(this, "1");
                break;
        }
    }
}
