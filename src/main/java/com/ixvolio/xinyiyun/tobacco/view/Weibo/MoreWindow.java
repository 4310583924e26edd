/*
 * Shows a focusable, full-screen pop-up with four shortcut entries and a close button. The
 * constructor reads the stored login's user flag to hide entries by role. showMoreWindow pads the
 * bottom and shows the window from the screen bottom, and onClick opens the entry's screen from
 * the host activity before dismissing.
 */
package com.ixvolio.xinyiyun.tobacco.view.Weibo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ixvolio.xinyiyun.tobacco.Netback.AppLoginInfo;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.activity.AppointMenuActivity;
import com.ixvolio.xinyiyun.tobacco.activity.MyManagerYannongListActivity;
import com.ixvolio.xinyiyun.tobacco.activity.works.WorkTimeLineActivity;
import com.ixvolio.xinyiyun.tobacco.activity.works.WorkTypeActivity;
import com.ixvolio.xinyiyun.tobacco.utils.PreferencesHelper;

/**
 * Full-screen pop-up of the centre "+" button: the login's role picks the entries; each opens its screen and closes the pop-up.
 */
public class MoreWindow extends PopupWindow implements View.OnClickListener {

    private final Activity mActivity;
    /**
     * mIds and mClass are parallel: mIds[i] opens mClass[i], so both arrays must keep the same
     * order and length.
     */
    private final int[] mIds = {R.id.more_richang, R.id.more_linshi, R.id.more_yannong, R.id.more_yuyue};
    private final Class<?>[] mClass = {WorkTimeLineActivity.class, WorkTypeActivity.class,
            MyManagerYannongListActivity.class, AppointMenuActivity.class};

    public MoreWindow(Activity activity) {
        // MATCH_PARENT in both directions covers the screen, and the last argument makes the
        // window focusable.
        super(LayoutInflater.from(activity).inflate(R.layout.more_window, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mActivity = activity;
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Read from the "appLoginInfo" key, which PreferencesHelper stores as JSON.
        int flag = PreferencesHelper.getObject("appLoginInfo", AppLoginInfo.class).getUser().getUserflag();
        for (int i = 0; i < mIds.length; i++) {
            View entry = getContentView().findViewById(mIds[i]);
            entry.setOnClickListener(this);
            // 按角色显示，同个人中心：烟农(2)没有前三项烟技员的工作，烟技员(3)没有我的预约
            if (flag == 2 && i < 3 || flag == 3 && i == 3) {
                // && binds tighter than ||, so flag 2 hides indexes 0 to 2, flag 3 hides index 3,
                // and any other flag shows all four.
                entry.setVisibility(View.GONE);
            }
        }
        // The close id matches no entry in onClick, so tapping it only dismisses.
        getContentView().findViewById(R.id.more_close).setOnClickListener(this);
    }

    public void showMoreWindow(View anchor, int bottomMargin) {
        // Bottom padding of bottomMargin pixels keeps the entries above that strip of the screen.
        getContentView().setPadding(0, 0, 0, bottomMargin);
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < mIds.length; i++) {
            if (v.getId() == mIds[i]) {
                mActivity.startActivity(new Intent(mActivity, mClass[i]));
            }
        }
        // Every click dismisses, whether or not it opened a screen.
        dismiss();
    }
}
