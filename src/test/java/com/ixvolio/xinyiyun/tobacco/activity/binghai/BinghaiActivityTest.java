/*
 * Tests the disease screen's three tabs: growth stages, plant parts and all entries of type 1.
 * page reads the list inside the fragment for tab i. assertOpened checks that a tapped stage or
 * part opened ShengzhangqiListActivity with the stage and part extras (one of them empty) and type
 * "1". The all-entries tab opens BinghaiDetailActivity with the entry's id. host gives other tests
 * a bare, started Activity to launch from.
 */
package com.ixvolio.xinyiyun.tobacco.activity.binghai;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ixvolio.xinyiyun.tobacco.AppTestBase;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.activity.PlantProtectionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import static com.ixvolio.xinyiyun.tobacco.activity.PlantProtectionActivityTest.rows;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@Config(qualifiers = "h1000dp")
public class BinghaiActivityTest extends AppTestBase {
    static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static RecyclerView page(BinghaiActivity a, int i) {
        ViewPager vp = a.findViewById(R.id.vp);
        return ((FragmentPagerAdapter) vp.getAdapter()).getItem(i).getView().findViewById(R.id.rcl_binghaishengzhangqi);
    }

    private static void assertOpened(BinghaiActivity a, String stage, String part) {
        Intent i = next(a);
        assertEquals(ShengzhangqiListActivity.class.getName(), i.getComponent().getClassName());
        // Comparing the three extras as one list shows every mismatch in a single failure message.
        assertEquals(asList(stage, part, "1"), asList(i.getStringExtra("extraObjShengzhangqi"),
                i.getStringExtra("extraObjWeizhi"), i.getStringExtra("extraObjType")));
    }

    @Test
    public void tabsListStagesPartsAndAllEntriesOfTheType() throws Exception {
        login("yjy01", "123456");
        PlantProtectionActivity menu = start(PlantProtectionActivity.class, new Intent());
        menu.findViewById(R.id.binghai).performClick();
        BinghaiActivity a = launchNext(menu);
        assertTrue(texts(a).containsAll(asList("病害", "生长期", "部位", "全部")));
        RecyclerView stages = page(a, 0);
        waitFor(() -> texts(stages).equals(asList("苗期", "团棵期", "旺长期", "成熟期")));
        clickRow(stages, 3);
        // A stage tap leaves the part extra empty; the part tap below leaves the stage extra
        // empty.
        assertOpened(a, "成熟期", "");

        ViewGroup tabs = a.findViewById(R.id.tl_1);
        tabs.getChildAt(1).performClick();
        // The tab click must move the pager before page 1's list is read.
        assertEquals(1, ((ViewPager) a.findViewById(R.id.vp)).getCurrentItem());
        RecyclerView parts = page(a, 1);
        waitFor(() -> texts(parts).equals(asList("根", "茎", "叶")));
        clickRow(parts, 0);
        assertOpened(a, "", "根");

        tabs.getChildAt(2).performClick();
        RecyclerView all = page(a, 2);
        // Uses rows, not texts, because these rows are compared by their text_name alone.
        waitFor(() -> rows(all).equals(asList("烟草黑胫病", "烟草普通花叶病", "烟草赤星病", "烟草青枯病")));
        clickRow(all, 1);
        Intent i = next(a);
        assertEquals(BinghaiDetailActivity.class.getName(), i.getComponent().getClassName());
        // Row 1 of all entries carries id "2", and the type stays "1".
        assertEquals(asList("2", "1"), asList(i.getStringExtra("extraObjid"), i.getStringExtra("extraObjType")));
    }
}
