/*
 * Tests the main screen's bottom bar and its role-dependent extras. The helpers find a tab by the
 * label in the first child of each cell of R.id.space, take the message badge as that cell's
 * second child, and click a tab and then check the title of the fragment now shown. The tests log
 * in as yjy01 or yn01 before each start. They check that the tabs swap fragments, that the
 * technician's message badge matches a direct query to the appointment endpoint while the grower's
 * stays hidden, and that the centre button opens a popup whose entries depend on the role.
 */
package com.ixvolio.xinyiyun.tobacco.activity;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.ixvolio.xinyiyun.tobacco.AppTestBase;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.base.ApiInterface;
import com.ixvolio.xinyiyun.tobacco.fragment.FindFragment;
import com.ixvolio.xinyiyun.tobacco.fragment.GerenFragment;
import com.ixvolio.xinyiyun.tobacco.fragment.HomePageFragment;
import com.ixvolio.xinyiyun.tobacco.fragment.MessageFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MainActivityTest extends AppTestBase {
    /**
     * Cells that are not ViewGroups are skipped, and an unknown name fails the test with the name
     * in the message instead of returning null.
     */
    private static TextView tab(MainActivity a, String name) {
        ViewGroup space = a.findViewById(R.id.space);
        for (int i = 0; i < space.getChildCount(); i++) {
            View cell = space.getChildAt(i);
            if (cell instanceof ViewGroup && name.equals(((TextView) ((ViewGroup) cell).getChildAt(0)).getText().toString())) {
                return (TextView) ((ViewGroup) cell).getChildAt(0);
            }
        }
        throw new AssertionError("no tab " + name);
    }

    private static View badge(MainActivity a) {
        // The layout puts the label at child 0 of the 消息 cell and the badge at child 1.
        return ((ViewGroup) tab(a, "消息").getParent()).getChildAt(1);
    }

    private static Fragment showTab(MainActivity a, String name, String title) {
        tab(a, name).performClick();
        // Idling lets the fragment transaction started by the click commit before the container is
        // looked up.
        ShadowLooper.idleMainLooper();
        Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.id_content);
        assertEquals(title, ((TextView) f.getView().findViewById(R.id.title)).getText().toString());
        assertTrue(f.getView().isShown());
        return f;
    }

    @Test
    public void tabsSwitchFragments() throws Exception {
        login("yjy01", "123456");
        MainActivity a = start(MainActivity.class, null);
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.id_content) instanceof HomePageFragment);
        assertTrue(showTab(a, "消息", "消息") instanceof MessageFragment);
        assertTrue(showTab(a, "发现", "发现") instanceof FindFragment);
        assertTrue(showTab(a, "我的", "个人中心") instanceof GerenFragment);
        assertTrue(showTab(a, "首页", "金叶在线") instanceof HomePageFragment);
    }

    @Test
    public void onlyTechnicianGetsAppointmentBadge() throws Exception {
        login("yn01", "123456");
        MainActivity grower = start(MainActivity.class, null);
        login("yjy01", "123456");
        MainActivity tech = start(MainActivity.class, null);
        // The expected number is fetched straight from the server with useType 2 and ryid 1, so
        // the badge is compared with live data rather than a fixed count.
        String body = new OkHttpClient().newCall(new Request.Builder().url(ApiInterface.queryYuyuexinxi)
                .post(new FormBody.Builder().add("useType", "2").add("ryid", "1").build()).build()).execute().body().string();
        waitFor(() -> badge(tech).getVisibility() == View.VISIBLE);
        assertEquals(JSON.parseObject(body).getString("total"), ((TextView) badge(tech)).getText().toString());
        // The grower screen was started first, so it has had the same time as the technician's to
        // show a badge, yet it must stay GONE.
        assertEquals(View.GONE, badge(grower).getVisibility());
    }

    @Test
    public void centreButtonOpensMoreWindowWithTheRolesEntries() throws Exception {
        login("yjy01", "123456");
        MainActivity tech = start(MainActivity.class, null);
        PopupWindow w = openMore(tech);
        assertEquals(Arrays.asList("日常工作", "临时待办", "我的烟农", "关闭"), texts(w.getContentView()));
        w.getContentView().findViewById(R.id.more_yannong).performClick();
        assertEquals(MyManagerYannongListActivity.class.getName(), next(tech).getComponent().getClassName());
        assertFalse(w.isShowing());

        login("yn01", "123456");
        MainActivity grower = start(MainActivity.class, null);
        w = openMore(grower);
        assertEquals(Arrays.asList("我的预约", "关闭"), texts(w.getContentView()));
        w.getContentView().findViewById(R.id.more_yuyue).performClick();
        AppointMenuActivity records = launchNext(grower);
        waitFor(() -> texts(records.findViewById(R.id.rcl_appoint_record)).contains("王五的种植申请预约 2017-02-20"));
        w = openMore(grower);
        w.getContentView().findViewById(R.id.more_close).performClick();
        assertFalse(w.isShowing());
        // Closing the popup must start no activity.
        assertNull(next(grower));
    }

    private static PopupWindow openMore(MainActivity a) {
        ((ViewGroup) a.findViewById(R.id.space)).getChildAt(2).performClick();
        PopupWindow w = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(w.isShowing());
        return w;
    }
}
