/*
 * Tests the per-grower sub-item list, an expandable list with one group per plot and one child per
 * sub-item. Static helpers, also used by other test classes, open the list and wait for its
 * groups, find a group by title, render a child row, tap a child and return its intent, and commit
 * a form to read its toast. The tests follow rows into result screens or forms, submit forms and
 * check that the list then marks the work done.
 */
package com.ixvolio.xinyiyun.tobacco.activity.works;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ixvolio.xinyiyun.tobacco.AppTestBase;
import com.ixvolio.xinyiyun.tobacco.Netback.AppLoginInfo;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.category.WorkItem;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class WorkSubItemListActivityTest extends AppTestBase {
    /**
     * Builds a grower bean carrying only an id.
     */
    static AppLoginInfo.YannongBean grower(int id) {
        AppLoginInfo.YannongBean yn = new AppLoginInfo.YannongBean();
        yn.setId(id);
        return yn;
    }

    static WorkSubItemListActivity openList(int id, String title, int parentId, int ynid) throws Exception {
        login("yjy01", "123456");
        WorkItem w = new WorkItem(title, null, id);
        w.parentId = parentId;
        Activity host = Robolectric.setupActivity(Activity.class);
        WorkSubItemListActivity.start(host, w, grower(ynid));
        WorkSubItemListActivity l = launchNext(host);
        waitFor(() -> l.mWorkSubItemAdapter.getGroupCount() > 0);
        assertTrue(texts(l).contains(title));
        return l;
    }

    /**
     * Linear search by group title; returns -1 when no group matches, which the land-info test
     * polls on.
     */
    static int group(WorkSubItemListActivity l, String title) {
        for (int g = 0; g < l.mWorkSubItemAdapter.getGroupCount(); g++) {
            if (title.equals(l.mWorkSubItemAdapter.getGroup(g).title)) return g;
        }
        return -1;
    }

    static List<String> childTexts(WorkSubItemListActivity l, String group, int child) {
        // Builds the child view straight from the adapter with no view to reuse, so it reflects
        // the current data even while the group is collapsed.
        return texts(l.mWorkSubItemAdapter.getChildView(group(l, group), child, false, null, l.mExplSubWork));
    }

    /** Taps a sub-item row of the plot and returns what it started. */
    static Intent tapChild(WorkSubItemListActivity l, String group, int child) {
        int g = group(l, group);
        // Flat positions count only children of expanded groups, so the group is expanded before
        // the packed child position is converted; for example child 1 of group 0, once expanded,
        // is flat position 2.
        l.mExplSubWork.expandGroup(g);
        l.mExplSubWork.performItemClick(null, l.mExplSubWork.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, child)), 0);
        return next(l);
    }

    static void commitShows(Activity a, String toast) {
        a.findViewById(R.id.btn_commit).performClick();
        ShadowLooper.idleMainLooper();
        // Idling first lets the click's posted work show its toast before it is read.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachPlotShowsItsOwnProgressAndDoneItemOpensResult() throws Exception {
        WorkSubItemListActivity l = openList(3, "春耕整厢", 1, 1);
        // For work item 3 the plot 大坪地 shows its first sub-item done on a date, while 河边田 shows
        // only the time window.
        assertTrue(childTexts(l, "大坪地", 0).containsAll(asList("蓄水备水", "2017年03月12日")));
        assertTrue(childTexts(l, "河边田", 0).contains("3月1日-3月31日"));

        // A done sub-item opens its result screen; an open one opens its form with 已完成 and 未完成
        // choices.
        Intent done = tapChild(l, "大坪地", 0);
        assertEquals(WorkResultActivity.class.getName(), done.getComponent().getClassName());
        Activity result = start(WorkResultActivity.class, done);
        assertTrue(texts(result).containsAll(asList("蓄水备水", "第1次采集")));

        Intent open = tapChild(l, "河边田", 0);
        assertEquals(ConfirmStateActivity.class.getName(), open.getComponent().getClassName());
        Activity form = start(ConfirmStateActivity.class, open);
        assertEquals("已完成", ((RadioButton) form.findViewById(R.id.rdo_complate)).getText().toString());
        assertEquals("未完成", ((RadioButton) form.findViewById(R.id.rdo_not_complate)).getText().toString());
    }

    @Test
    public void landInfoValidatesSavesAndListShowsNewPlotDone() throws Exception {
        WorkSubItemListActivity l = openList(1, "土地信息采集", 1, 3);
        // The first child of the 新地块 group opens the land-info form for a new plot.
        Activity a = start(LandInfoActivity.class, tapChild(l, "新地块", 0));
        assertTrue(texts(a).contains("地块信息采集"));
        ((RadioButton) a.findViewById(R.id.rdo_land)).setChecked(true);
        // After the land radio is checked, the property spinner's first entry is 水浇地.
        assertEquals("水浇地", ((android.widget.Spinner) a.findViewById(R.id.sp_land_property)).getItemAtPosition(0));
        commitShows(a, "请输入地块名称");
        // A name unique to this run lets group() find only the plot this test created.
        String name = "测试地" + System.nanoTime();
        type(a, R.id.edit_name, name);
        type(a, R.id.edit_address, "板桥村");
        commitShows(a, "请输入地块面积");
        type(a, R.id.edit_size, "3");
        commitShows(a, "请上传土壤照片");
        addPhoto(a, R.id.rcl_land_picture);
        commitShows(a, "请上传现场照片");
        addPhoto(a, R.id.rcl_img);
        a.findViewById(R.id.btn_commit).performClick();
        waitForToast("提交成功");
        assertTrue(a.isFinishing());
        // After submit the list must gain a group for the new plot, whose header shows 已完成.
        waitFor(() -> group(l, name) >= 0);
        assertTrue(texts(l.mWorkSubItemAdapter.getGroupView(group(l, name), false, null, l.mExplSubWork)).contains("已完成"));
    }

    @Test
    public void insectControlNeedsLocationDetailsPhotoThenListShowsItDone() throws Exception {
        WorkSubItemListActivity l = openList(8, "病虫害监测", 3, 2);
        Intent i = tapChild(l, "后山地", 1);
        // The location.loctype property is set only while the form starts, so it opens with the
        // location-failure message asserted below; finally clears it even if start throws.
        System.setProperty("location.loctype", "167");
        Activity a;
        try {
            a = start(InsectHamperActivity.class, i);
        } finally {
            System.clearProperty("location.loctype");
        }
        assertTrue(texts(a).containsAll(asList("虫害防控", "有无虫害:", "定位失败,点击获取定位重新开始定位")));
        commitShows(a, "请获取定位信息");
        View locate = a.findViewById(R.id.btn_get_location);
        locate.performClick();
        // A successful location request disables the button, and the location text then shows
        // coordinates and address.
        waitFor(() -> !locate.isEnabled());
        assertEquals("经度:102.7123  纬度:25.0406\n地址:云南省昆明市五华区", ((TextView) a.findViewById(R.id.text_location)).getText().toString());
        a.findViewById(R.id.rdo_yes).performClick();
        assertTrue(texts(a).contains("虫害描述:"));
        commitShows(a, "请输入描述");
        type(a, R.id.edit_des, "蚜虫");
        commitShows(a, "请输入受害面积");
        type(a, R.id.edit_affected, "2");
        type(a, R.id.edit_plague, "1");
        type(a, R.id.edit_crop, "0");
        commitShows(a, "请上传现场照片");
        addPhoto(a, R.id.rcl_img);
        a.findViewById(R.id.btn_commit).performClick();
        waitForToast("提交成功");
        assertTrue(a.isFinishing());
        // List dates use this pattern, e.g. 2017年03月12日, so today's date marks the sub-item just
        // submitted; child 0 of the same plot must not gain it.
        String today = new SimpleDateFormat("yyyy年MM月dd日").format(new Date());
        waitFor(() -> childTexts(l, "后山地", 1).contains(today));
        assertFalse(childTexts(l, "后山地", 0).contains(today));
    }
}
