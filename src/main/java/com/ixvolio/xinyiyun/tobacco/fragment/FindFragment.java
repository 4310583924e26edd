/*
 * Shows the discovery page. It inflates its layout once, reuses that view on every later
 * onCreateView, and sets the title text each time the fragment resumes.
 */
package com.ixvolio.xinyiyun.tobacco.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvolio.xinyiyun.tobacco.R;

/**
 * 发现页碎片类
 */
public class FindFragment extends Fragment {

    private View findfragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (null == findfragment) {
            findfragment = inflater.inflate(R.layout.findfragment_item, container, false);
        }
        super.onCreateView(inflater, container, savedInstanceState);
        findfragment.forceLayout();
        // A reused view may still be attached to its former container; detaching it first avoids
        // the IllegalStateException that Android throws when a view with a parent is added again.
        ViewGroup parent = (ViewGroup) findfragment.getParent();
        if (parent != null) {
            parent.removeView(findfragment);
        }
        return findfragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // findfragment is non-null here because onCreateView runs before onResume.
        TextView tv = (TextView) findfragment.findViewById(R.id.title);
        tv.setText("发现");
    }
}
