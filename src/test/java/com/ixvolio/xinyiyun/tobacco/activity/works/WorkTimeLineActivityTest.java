/*
 * Checks the daily-work timeline: each stage shows its date range with a colour marking its state,
 * and a sub-item leads through the grower chooser to the screen for that grower. Views are located
 * by their exact text, so the assertions depend on labels rather than ids.
 */
package com.ixvolio.xinyiyun.tobacco.activity.works;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvolio.xinyiyun.tobacco.AppTestBase;
import com.ixvolio.xinyiyun.tobacco.Netback.AppLoginInfo;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.activity.RichangYannongListActivity;
import com.ixvolio.xinyiyun.tobacco.category.WorkItem;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WorkTimeLineActivityTest extends AppTestBase {
    /**
     * Depth-first search of the view tree for the first TextView whose text equals the given
     * string; returns null when none matches, so callers that dereference it fail with a
     * NullPointerException.
     */
    static TextView find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    private int timeColour(Activity a, String stage) {
        // The stage label's parent is taken as its row, and that row's time view must have a plain
        // colour background or the cast fails.
        View row = (View) find(a.getWindow().getDecorView(), stage).getParent();
        return ((ColorDrawable) row.findViewById(R.id.text_time).getBackground()).getColor();
    }

    /** Taps the sub-row of the timeline, then the first grower in the chooser; returns the chooser. */
    private Activity pick(Activity timeline, String subItem, int id) throws Exception {
        find(timeline.getWindow().getDecorView(), subItem).performClick();
        // The started intent must be the grower chooser carrying the work item with the expected
        // id.
        Intent i = next(timeline);
        assertEquals(RichangYannongListActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(id, ((WorkItem) i.getSerializableExtra("extraObjWorkItem")).id);
        Activity chooser = start(RichangYannongListActivity.class, i);
        RecyclerView rv = (RecyclerView) chooser.findViewById(R.id.lisv_rootview);
        // Waits for at least two rows, since row 0 and row 1 are tapped below.
        waitFor(() -> rv.getAdapter().getItemCount() > 1);
        assertTrue(texts(chooser).contains("选择烟农"));
        clickRow(rv, 0);
        // Tapping row 0 starts nothing; only row 1 picks a grower and closes the chooser, whose
        // next intent the caller then reads.
        assertNull(next(chooser));
        clickRow(rv, 1);
        assertTrue(chooser.isFinishing());
        return chooser;
    }

    @Test
    public void stagesShowStateAndSubItemLeadsThroughGrowerToItsScreen() throws Exception {
        login("yjy01", "123456");
        Activity a = start(WorkTimeLineActivity.class, new Intent());
        waitFor(() -> texts(a).contains("移栽"));
        assertTrue(texts(a).containsAll(java.util.Arrays.asList("日常工作", "整地施肥", "3月1日-3月31日", "4月1日-5月10日")));
        // 整地施肥 is drawn in the orange state colour and 移栽 in grey.
        assertEquals(a.getResources().getColor(R.color.c_f18c46), timeColour(a, "整地施肥"));
        assertEquals(a.getResources().getColor(R.color.c_b2b2b2), timeColour(a, "移栽"));
        TextView land = find(a.getWindow().getDecorView(), "土地信息采集");
        assertEquals(R.mipmap.orange_circle_small, shadowOf(land.getCompoundDrawables()[0]).getCreatedFromResId());

        Intent list = next(pick(a, "春耕整厢", 3));
        assertEquals(WorkSubItemListActivity.class.getName(), list.getComponent().getClassName());
        WorkItem w = (WorkItem) list.getSerializableExtra("extraObjWorkItem");
        // The chooser passes grower id 1 and the work item with parent id 1 on to the sub-item
        // list.
        assertEquals(1, w.parentId);
        assertEquals(1, ((AppLoginInfo.YannongBean) list.getSerializableExtra("extraObjYannong")).getId());

        // 有机肥堆捂 skips the list and goes straight to the compost-heap form.
        Intent heap = next(pick(a, "有机肥堆捂", 2));
        assertEquals(CompostHeapUponActivity.class.getName(), heap.getComponent().getClassName());
    }
}
