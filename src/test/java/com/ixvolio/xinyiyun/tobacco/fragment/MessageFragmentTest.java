/*
 * Robolectric tests of the message tab on the main screen. The first test posts a new appointment
 * with OkHttp to ApiInterface.APPOINT_COMMIT, then follows it from the tab's newest-appointment
 * row and the two badges to the list screen and the detail screen. The second test stores a
 * different id in the saved login info and expects both badges to disappear and the placeholder
 * text to show. Views are reached by child index under R.id.space, so the bottom bar's child order
 * matters.
 */
package com.ixvolio.xinyiyun.tobacco.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvolio.xinyiyun.tobacco.AppTestBase;
import com.ixvolio.xinyiyun.tobacco.Netback.AppLoginInfo;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.activity.MainActivity;
import com.ixvolio.xinyiyun.tobacco.activity.binghai.YuyueDetailActivity;
import com.ixvolio.xinyiyun.tobacco.activity.binghai.YuyueListActivity;
import com.ixvolio.xinyiyun.tobacco.base.ApiInterface;
import com.ixvolio.xinyiyun.tobacco.utils.PreferencesHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MessageFragmentTest extends AppTestBase {
    /**
     * The cast throws ClassCastException if id names a view that is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void newestAppointmentShowsAndOpensListAndDetail() throws Exception {
        login("yjy01", "123456");
        MainActivity a = start(MainActivity.class, null);
        // Child 0 of this bottom-bar cell is clicked to open the tab, and child 1 is the count
        // badge.
        ViewGroup messageCell = (ViewGroup) ((ViewGroup) a.findViewById(R.id.space)).getChildAt(1);
        TextView mainBadge = (TextView) messageCell.getChildAt(1);
        waitFor(() -> mainBadge.isShown());
        // The expected total is the badge's current count plus the one appointment posted below,
        // e.g. a badge of 4 gives 5.
        int total = Integer.parseInt(mainBadge.getText().toString()) + 1;

        // nanoTime makes the name unique, so this appointment can be told apart from older ones.
        String name = "测试" + System.nanoTime();
        // The post runs synchronously before the tab is opened, and close() releases the response.
        new OkHttpClient().newCall(new Request.Builder().url(ApiInterface.APPOINT_COMMIT).post(new FormBody.Builder()
                .add("yylx", "5").add("yyrid", "2").add("yyrxm", name).add("clrid", "1")
                .add("yyrq", "2024-05-06").add("remark", name + "备注").build()).build()).execute().close();
        messageCell.getChildAt(0).performClick();
        // Runs the main-thread work queued by the click, so the tab's load starts before the wait.
        ShadowLooper.idleMainLooper();
        View page = a.findViewById(R.id.yuyuelayout);
        String title = name + "的病虫害防控预约";
        // The row's title is the posted name followed by 的病虫害防控预约, and it is waited for because it
        // appears only after the load.
        waitFor(() -> title.equals(text(page, R.id.yuyue_content)));
        // Both the row's badge and the bottom-bar badge must show the new total.
        assertEquals("" + total, text(page, R.id.yuyue_badgenum));
        assertEquals("" + total, mainBadge.getText().toString());

        page.performClick();
        Activity list = launchNext(a);
        assertEquals(YuyueListActivity.class, list.getClass());
        RecyclerView rv = list.findViewById(R.id.rcl_yuyue_list);
        // The list must hold as many rows as the badge counts.
        waitFor(() -> rv.getAdapter().getItemCount() == total);
        clickRow(rv, 0);
        // Row 0 must be the appointment just posted, so the list shows the newest first.
        assertEquals(title, text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.yuyue_content));
        Intent detail = next(list);
        assertEquals(YuyueDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen is started from the captured intent, so whatever the list put into
        // that intent is what the detail shows.
        Activity d = start(YuyueDetailActivity.class, detail);
        // The detail must show the type label together with the posted name, title, date and
        // remark.
        assertTrue(texts(d).containsAll(Arrays.asList("预约详情", "病虫害防控", name, title, "2024-05-06", name + "备注")));
    }

    @Test
    public void noAppointmentsLeftClearBothBadges() throws Exception {
        // The returned login info is changed below to switch accounts without logging in again.
        AppLoginInfo info = login("yjy01", "123456");
        MainActivity a = start(MainActivity.class, null);
        ViewGroup space = a.findViewById(R.id.space);
        ViewGroup messageCell = (ViewGroup) space.getChildAt(1);
        messageCell.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        View badge = a.findViewById(R.id.yuyue_badgenum);
        // Under the original account both badges are expected to be shown before the switch.
        waitFor(() -> badge.isShown() && messageCell.getChildAt(1).isShown());

        // The test relies on id 99 having no appointments; it saves the info under appLoginInfo
        // and then taps the first bottom-bar cell and the message cell again, so the tab reloads
        // with the new id.
        info.getYanjiyuan().setId(99);
        PreferencesHelper.putObject("appLoginInfo", info);
        ((ViewGroup) space.getChildAt(0)).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        messageCell.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        // With no appointments, the row badge must be GONE and the bar badge must be hidden.
        waitFor(() -> badge.getVisibility() == View.GONE && !messageCell.getChildAt(1).isShown());
        assertEquals("暂无新的预约", text(a.findViewById(R.id.yuyuelayout), R.id.yuyue_content));
    }
}
