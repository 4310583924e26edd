/*
 * Shows four clickable entries that each open a separate activity. Each launch forwards all extras
 * of the host activity's Intent, plus the title stored in this fragment's arguments.
 */
package com.ixvolio.xinyiyun.tobacco.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.activity.TobaccoGrowerBaseInfo.BaseInfoActivity;
import com.ixvolio.xinyiyun.tobacco.activity.TobaccoGrowerBaseInfo.PlantInfoActivity;
import com.ixvolio.xinyiyun.tobacco.activity.TobaccoGrowerBaseInfo.YanyejiaoshouInfoActivity;
import com.ixvolio.xinyiyun.tobacco.activity.TobaccoGrowerBaseInfo.YanyongwuziInfoActivity;

/**
 * 烟农详细资料的一页（当前/历史）：四项信息入口，各带上本页标题
 */
public class YannongInfoFragment extends Fragment implements View.OnClickListener {

    /**
     * The framework needs this constructor when it recreates the fragment; the title then comes
     * back from the saved arguments.
     */
    public YannongInfoFragment() {
    }

    /**
     * Keeps the title in the argument Bundle rather than a field, so it outlives recreation and
     * onClick can still read it.
     */
    public YannongInfoFragment(String title) {
        Bundle data = new Bundle();
        data.putString("title", title);
        setArguments(data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_yannong_info, container, false);
        mView.findViewById(R.id.yannong_info_base).setOnClickListener(this);
        mView.findViewById(R.id.yannong_info_plant).setOnClickListener(this);
        mView.findViewById(R.id.yannong_info_sale).setOnClickListener(this);
        mView.findViewById(R.id.yannong_info_wuzi).setOnClickListener(this);
        return mView;
    }

    @Override
    public void onClick(View v) {
        Class mClass;
        switch (v.getId()) {
            case R.id.yannong_info_base:
                mClass = BaseInfoActivity.class;
                break;
            case R.id.yannong_info_plant:
                mClass = PlantInfoActivity.class;
                break;
            case R.id.yannong_info_sale:
                mClass = YanyejiaoshouInfoActivity.class;
                break;
            // Only the four ids registered in onCreateView reach onClick, so the default branch
            // stands for yannong_info_wuzi.
            default:
                mClass = YanyongwuziInfoActivity.class;
                break;
        }
        Intent mIntent = new Intent(getActivity(), mClass);
        // 带上所看烟农的 ynid（从烟农列表进入时才有）
        mIntent.putExtras(getActivity().getIntent());
        // This is set after putExtras, so this page's title replaces any "title" the host Intent
        // already carried.
        mIntent.putExtra("title", getArguments().getString("title"));
        startActivity(mIntent);
    }
}
