/*
 * Tests the grower detail screen, reached from the technician's list or from a grower's own
 * profile. grower logs in and taps a list row. info then launches the started detail screen,
 * selects a tab, checks that the pager followed, and taps a row in that tab's fragment to open an
 * info screen, which the tests inspect. The tests cover tab highlighting after a swipe, the title
 * extra each tab passes, and whether the base, sales, planting and supplies screens load the
 * tapped grower's own figures.
 */
package com.ixvolio.xinyiyun.tobacco.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvolio.xinyiyun.tobacco.AppTestBase;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.activity.TobaccoGrowerBaseInfo.BaseInfoActivity;
import com.ixvolio.xinyiyun.tobacco.activity.TobaccoGrowerBaseInfo.YanyongwuziInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class YannongDetailinfoActivityTest extends AppTestBase {
    /** Technician yjy01's 我管理的烟农 with the grower's row tapped (2 王五, 3 张三). */
    static Activity grower(int row) throws Exception {
        login("yjy01", "123456");
        MyManagerYannongListActivity l = start(MyManagerYannongListActivity.class, new Intent());
        // Row 0 is the add entry and row 1 the first village-group header, so the first two
        // growers sit at rows 2 and 3.
        clickRow((RecyclerView) l.findViewById(R.id.lisv_rootview), row);
        return l;
    }

    /** Opens the 详细资料 screen that the given one started, picks the tab, taps the row; returns the info screen it opens. */
    static Activity info(Activity from, int tab, int row) throws Exception {
        YannongDetailinfoActivity d = launchNext(from);
        ((ViewGroup) d.findViewById(R.id.tl_1)).getChildAt(tab).performClick();
        // Idling lets the pager settle on the tapped tab before its current item is checked.
        ShadowLooper.idleMainLooper();
        ViewPager vp = d.findViewById(R.id.vp);
        assertEquals(tab, vp.getCurrentItem());
        ((FragmentPagerAdapter) vp.getAdapter()).getItem(tab).getView().findViewById(row).performClick();
        return launchNext(d);
    }

    @Test
    public void swipingToAPageSelectsItsTab() throws Exception {
        YannongDetailinfoActivity d = launchNext(grower(2));
        ((ViewPager) d.findViewById(R.id.vp)).setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        ViewGroup tabs = d.findViewById(R.id.tl_1);
        // The selected tab's text is white and the other tab's is not, so moving to page 1 must
        // move the highlight away from tab 0.
        assertEquals(Color.WHITE, ((TextView) tabs.getChildAt(1)).getCurrentTextColor());
        assertNotEquals(Color.WHITE, ((TextView) tabs.getChildAt(0)).getCurrentTextColor());
    }

    @Test
    public void eachTabsRowsOpenTheInfoScreensWithTheTabTitle() throws Exception {
        Activity b = info(grower(2), 0, R.id.yannong_info_base);
        assertEquals(BaseInfoActivity.class, b.getClass());
        // Tab 0 passes the title "当前" and tab 1 passes "历史" to the screens they open.
        assertEquals("当前", b.getIntent().getStringExtra("title"));
        Activity w = info(grower(2), 1, R.id.yannong_info_wuzi);
        assertEquals(YanyongwuziInfoActivity.class, w.getClass());
        assertEquals("历史", w.getIntent().getStringExtra("title"));
    }

    @Test
    public void baseInfoAndSalesShowTheTappedGrowersOwn() throws Exception {
        Activity b = info(grower(3), 0, R.id.yannong_info_base);
        waitFor(() -> texts(b).contains("张三"));
        assertTrue(texts(b).containsAll(Arrays.asList("基础信息", "13887010002", "中国农业银行")));
        Activity s = info(grower(2), 1, R.id.yannong_info_sale);
        waitFor(() -> texts(s).contains("1180kg"));
        assertTrue(texts(s).containsAll(Arrays.asList("烟叶交售信息", "30000.0元", "98.3%", "480.0元")));
        // Grower 3 shows 0kg and none of grower 2's amounts, which proves the sales figures belong
        // to the tapped grower and are not left over from the previous screen.
        Activity none = info(grower(3), 1, R.id.yannong_info_sale);
        waitFor(() -> texts(none).contains("0kg"));
        assertFalse(texts(none).contains("30000.0元"));
    }

    @Test
    public void aGrowersOwnPlantingInfoShowsHisOwn() throws Exception {
        // Here the detail screen is started from the grower account's own personal page rather
        // than from a technician's list.
        MainActivity a = geren("yn01");
        a.findViewById(R.id.wodezhiyanxinxi).performClick();
        Activity b = info(a, 0, R.id.yannong_info_base);
        waitFor(() -> texts(b).contains("王五"));
        assertTrue(texts(b).contains("13887010001"));
    }

    @Test
    public void plantInfoLoadsTheGrowersFiguresAndOpensItsCorrection() throws Exception {
        Activity p = info(grower(2), 0, R.id.yannong_info_plant);
        waitFor(() -> texts(p).contains("HT2017-001"));
        assertTrue(texts(p).containsAll(Arrays.asList("种植信息", "YJ530126001", "1500.0kg", "2块")));
        p.findViewById(R.id.plantitemjiucuo).performClick();
        assertTrue(texts(launchNext(p)).contains("种植信息纠错"));
    }

    @Test
    public void suppliesShowTheCurrentRowsUnderTheirHeaderValues() throws Exception {
        Activity w = info(grower(2), 0, R.id.yannong_info_wuzi);
        waitFor(() -> texts(w).contains("800.0株"));
        assertTrue(texts(w).containsAll(Arrays.asList("烟用物资", "12000.0元", "鹿阜育苗点", "2017-04-22", "1230.0元", "基肥", "5000.0kg")));
        // The adapter count confirms that three supply rows are loaded for grower 2.
        assertEquals(3, ((RecyclerView) w.findViewById(R.id.lisv_yanyongwuzilist)).getAdapter().getItemCount());
    }
}
