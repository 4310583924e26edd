/*
 * Lists service staff of one of two kinds in a RecyclerView. start passes the kind as the
 * extraObjType extra. onCreate binds the views and calls InitView, which reads that extra to
 * choose the title, fills the list, and attaches the ServiceAdapter, a divider and an item click
 * listener to recycleview. onDestroy releases the bound view after the base class teardown.
 */
package com.ixvolio.xinyiyun.tobacco.activity.servicesituation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.base.BaseActivity;
import com.ixvolio.xinyiyun.tobacco.view.recycler.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务员列表
 */

public class ServiceListActivity extends BaseActivity {

    @Bind(R.id.recycleview)
    RecyclerView recycleview;
    private ServiceAdapter mserviceadpter;

    /**
     * Replaced in InitView by the value of the extraObjType extra.
     */
    private String type = "0";
    private List<ServiceInfo> infos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_list);
        ButterKnife.bind(this);
        InitView();
    }

    /**
     * type 0烟技员 1 烘烤员
     */
    public static void start(Context ct, String type) {
        Intent mIntent = new Intent(ct, ServiceListActivity.class);
        mIntent.putExtra("extraObjType", type);
        ct.startActivity(mIntent);
    }

    private void InitView() {
        this.InitBase();
        type = getIntent().getStringExtra("extraObjType");
        SetLeftVisible(true);
        // Only "0" selects the 烟技员 title; "1" or any other non-null value gets the 烘烤员 title.
        if (type.equals("0")) {
            SetTitlename("烟技员服务");
        } else {
            SetTitlename("烘烤员服务");
        }

        // Two ServiceInfo objects with every field unset are added, so the list shows two rows.
        infos.add(new ServiceInfo());
        infos.add(new ServiceInfo());

        mserviceadpter = new ServiceAdapter(infos);
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        // Divider thickness and colour come from resources, so changing the dimen or color entries
        // restyles every row separator.
        recycleview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.dp_0_5)
                .colorResId(R.color.c_e5e5e5)
                .build());
        recycleview.setAdapter(mserviceadpter);

        // The library's OnItemClickListener works as an item touch listener, which is why it is
        // registered with addOnItemTouchListener rather than set on the adapter.
        recycleview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

            }
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding nulls recycleview, so nothing may touch it after this call.
        ButterKnife.unbind(this);
    }
}
