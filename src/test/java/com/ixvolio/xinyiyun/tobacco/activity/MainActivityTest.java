package com.ixvolio.xinyiyun.tobacco.activity;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.ixvolio.xinyiyun.tobacco.AppTestBase;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.activity.works.WorkTimeLineActivity;
import com.ixvolio.xinyiyun.tobacco.activity.works.WorkTypeActivity;
import com.ixvolio.xinyiyun.tobacco.fragment.FindFragment;
import com.ixvolio.xinyiyun.tobacco.fragment.GerenFragment;
import com.ixvolio.xinyiyun.tobacco.fragment.HomePageFragment;
import com.ixvolio.xinyiyun.tobacco.fragment.MessageFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MainActivityTest extends AppTestBase {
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
        return ((ViewGroup) tab(a, "消息").getParent()).getChildAt(1);
    }

    private static Fragment showTab(MainActivity a, String name, String title) {
        tab(a, name).performClick();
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
        assertTrue(showTab(a, "发现", "发现") instanceof FindFragment);
    }

    @Test
    public void onlyTechnicianGetsAppointmentBadge() throws Exception {
        login("yn01", "123456");
        MainActivity grower = start(MainActivity.class, null);
        login("yjy01", "123456");
        MainActivity tech = start(MainActivity.class, null);
        String body = new OkHttpClient().newCall(new Request.Builder().url(System.getProperty("jyycs.baseurl") + "jyycMAppGetData/queryYuyuexinxi")
                .post(new FormBody.Builder().add("useType", "2").add("ryid", "1").build()).build()).execute().body().string();
        waitFor(() -> badge(tech).getVisibility() == View.VISIBLE);
        assertEquals(JSON.parseObject(body).getString("total"), ((TextView) badge(tech)).getText().toString());
        assertEquals(View.GONE, badge(grower).getVisibility());
    }

    @Test
    public void centreButtonOpensMoreWindow() throws Exception {
        login("yjy01", "123456");
        MainActivity a = start(MainActivity.class, null);
        View centre = ((ViewGroup) a.findViewById(R.id.space)).getChildAt(2);
        int[] ids = {R.id.more_richang, R.id.more_linshi, R.id.more_yannong, R.id.more_yuyue};
        Class<?>[] screens = {WorkTimeLineActivity.class, WorkTypeActivity.class, MyManagerYannongListActivity.class, AppointMenuActivity.class};
        for (int i = 0; i < ids.length; i++) {
            PopupWindow w = openMore(centre);
            w.getContentView().findViewById(ids[i]).performClick();
            assertEquals(screens[i].getName(), next(a).getComponent().getClassName());
            assertFalse(w.isShowing());
        }
        PopupWindow w = openMore(centre);
        assertTrue(texts(w.getContentView()).contains("我的预约"));
        w.getContentView().findViewById(R.id.more_close).performClick();
        assertFalse(w.isShowing());
        assertNull(next(a));
    }

    private static PopupWindow openMore(View centre) {
        centre.performClick();
        PopupWindow w = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(w.isShowing());
        return w;
    }
}
