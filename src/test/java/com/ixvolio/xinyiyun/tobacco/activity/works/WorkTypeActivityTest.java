/*
 * Checks the technician's to-do area: the type screen with a count per type, the task list with
 * open and handled tabs, the detail screen with its pictures and the gallery they open, and that
 * the list's pages survive being rebuilt. fromGeren, also used by other test classes, reaches each
 * screen from the personal center.
 */
package com.ixvolio.xinyiyun.tobacco.activity.works;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ixvolio.xinyiyun.tobacco.AppTestBase;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.activity.ImageGrallyActivity;
import com.ixvolio.xinyiyun.tobacco.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class WorkTypeActivityTest extends AppTestBase {
    /**
     * Logs in yjy01 through the personal center, clicks the row with the given id and returns the
     * activity it launched; the caller's variable type fixes T.
     */
    public static <T extends Activity> T fromGeren(int rowId) throws Exception {
        MainActivity m = geren("yjy01");
        m.findViewById(rowId).performClick();
        ShadowLooper.idleMainLooper();
        return launchNext(m);
    }

    @Test
    public void todoRowsOpenListsWhoseOpenRowShowsDetailAndGallery() throws Exception {
        WorkTypeActivity t = fromGeren(R.id.linshidaiban);
        // Each type is followed by its count: 2 appointments and 5 tasks.
        assertTrue(texts(t).containsAll(Arrays.asList("临时待办", "[烟农预约]", "2", "[临时任务]", "5")));
        RecyclerView types = (RecyclerView) t.findViewById(R.id.rcl_work_type);
        clickRow(types, 0);
        assertTrue(texts(launchNext(t)).contains("烟农预约"));
        clickRow(types, 1);
        WorkListActivity l = launchNext(t);
        assertTrue(texts(l).containsAll(Arrays.asList("临时任务", "未处理", "已处理")));

        ((ViewGroup) l.findViewById(R.id.stl_tab)).getChildAt(1).performClick();
        // Clicking the second tab must move the pager to page 1, the handled list.
        assertEquals(1, ((ViewPager) l.findViewById(R.id.vp_work)).getCurrentItem());
        RecyclerView done = (RecyclerView) l.mFragments.get(1).getView();
        // The handled page holds 3 rows, and tapping one starts no activity.
        assertEquals(3, done.getAdapter().getItemCount());
        clickRow(done, 0);
        assertNull(next(l));

        RecyclerView open = (RecyclerView) l.mFragments.get(0).getView();
        assertEquals(2, open.getAdapter().getItemCount());
        clickRow(open, 1);
        WorkDetailActivity d = launchNext(l);
        assertTrue(texts(d).containsAll(Arrays.asList("事项详情", "类型", "[临时任务]", "内容",
                "张三预约你于2016年12月8日进行[病虫妨害]，请准时参加.", "图片")));

        RecyclerView rows = (RecyclerView) d.findViewById(R.id.rcl_work_detail);
        // Waits until the third row, the picture row, is bound; binding it a second time below
        // must leave one item decoration on the picture list, not two.
        waitFor(() -> rows.findViewHolderForAdapterPosition(2) != null);
        RecyclerView pics = (RecyclerView) rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rcl_picture);
        rows.getAdapter().bindViewHolder(rows.findViewHolderForAdapterPosition(2), 2);
        assertEquals(1, pics.getItemDecorationCount());
        waitFor(() -> pics.findViewHolderForAdapterPosition(2) != null);
        pics.findViewHolderForAdapterPosition(2).itemView.performClick();
        ImageGrallyActivity g = launchNext(d);
        ViewPager vp = (ViewPager) g.findViewById(R.id.vp_grally);
        // The gallery holds the 3 pictures and opens on the tapped one, index 2.
        assertEquals(3, vp.getAdapter().getCount());
        assertEquals(2, vp.getCurrentItem());
    }

    @Test
    public void workPagesKeepTheirTypeAndRowsWhenRebuilt() throws Exception {
        WorkTypeActivity t = fromGeren(R.id.linshidaiban);
        clickRow((RecyclerView) t.findViewById(R.id.rcl_work_type), 1);
        ActivityController<WorkListActivity> c = Robolectric.buildActivity(WorkListActivity.class, next(t)).setup();
        // Recreating the activity, then detaching and reattaching the first page, forces its view
        // to be built again; the page must still show its 2 rows and open the task detail.
        c.recreate();
        WorkListActivity l = c.get();
        FragmentManager fm = l.getSupportFragmentManager();
        Fragment open = fm.getFragments().get(0);
        fm.beginTransaction().detach(open).commitNow();
        fm.beginTransaction().attach(open).commitNow();
        RecyclerView rows = (RecyclerView) open.getView();
        assertEquals(2, rows.getAdapter().getItemCount());
        clickRow(rows, 1);
        assertTrue(texts(launchNext(l)).contains("[临时任务]"));
    }
}
