/*
 * Shows the labels in mItems as a list and, on a tap, calls open with the tapped label and the
 * extraObjType argument. Subclasses such as BuweiFragment replace mItems in their constructor and
 * override open, so one screen serves another tab. The label goes in a different argument slot of
 * ShengzhangqiListActivity.start depending on the class.
 */
package com.ixvolio.xinyiyun.tobacco.activity.binghai;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.view.recycler.HorizontalDividerItemDecoration;

import java.util.Arrays;

/**
 * "生长期" tab: lists the growth stages; a row opens the records of that stage.
 */
public class ShengzhangqiFragment extends Fragment {
    /**
     * Protected and non-final so that a subclass can replace it. Field initialisers run before the
     * subclass constructor body, so the subclass's array is the one in place.
     */
    protected String[] mItems = {"苗期", "团棵期", "旺长期", "成熟期"};
    private String type;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_binghaishengzhangqi, null);
        // getArguments() is dereferenced, so the fragment must be created with an arguments
        // Bundle; a missing key gives an empty type.
        type = getArguments().getString("extraObjType", "");
        RecyclerView rclBinghaishengzhangqi = (RecyclerView) mView.findViewById(R.id.rcl_binghaishengzhangqi);
        rclBinghaishengzhangqi.setLayoutManager(new LinearLayoutManager(getActivity()));
        rclBinghaishengzhangqi.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .sizeResId(R.dimen.dp_0_5).colorResId(R.color.c_e5e5e5).build());  //设置分割线
        // Arrays.asList wraps mItems without copying, so the adapter rows and the click handler
        // index the same labels.
        rclBinghaishengzhangqi.setAdapter(new BaseQuickAdapter<String>(android.R.layout.simple_list_item_1, Arrays.asList(mItems)) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, String s) {
                baseViewHolder.setText(android.R.id.text1, s);
            }
        });
        rclBinghaishengzhangqi.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Position i maps straight into mItems because the adapter shows mItems in order
                // and no header is added.
                open(mItems[i], type);
            }
        });
        return mView;
    }

    protected void open(String item, String type) {
        // Passes the label first and an empty string second; BuweiFragment passes them the other
        // way round.
        ShengzhangqiListActivity.start(getActivity(), item, "", type);
    }
}
