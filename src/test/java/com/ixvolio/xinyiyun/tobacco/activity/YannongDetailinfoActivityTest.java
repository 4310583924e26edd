package com.ixvolio.xinyiyun.tobacco.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ixvolio.xinyiyun.tobacco.AppTestBase;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.activity.TobaccoGrowerBaseInfo.BaseInfoActivity;
import com.ixvolio.xinyiyun.tobacco.activity.TobaccoGrowerBaseInfo.PlantInfoActivity;
import com.ixvolio.xinyiyun.tobacco.activity.TobaccoGrowerBaseInfo.YanyejiaoshouInfoActivity;
import com.ixvolio.xinyiyun.tobacco.activity.TobaccoGrowerBaseInfo.YanyongwuziInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class YannongDetailinfoActivityTest extends AppTestBase {
    /** Opens the detail screen, picks the tab and taps the row; returns the detail screen. */
    private static YannongDetailinfoActivity tap(int tab, int row) {
        YannongDetailinfoActivity d = start(YannongDetailinfoActivity.class, new Intent());
        ((ViewGroup) d.findViewById(R.id.tl_1)).getChildAt(tab).performClick();
        ShadowLooper.idleMainLooper();
        ViewPager vp = d.findViewById(R.id.vp);
        assertEquals(tab, vp.getCurrentItem());
        ((FragmentPagerAdapter) vp.getAdapter()).getItem(tab).getView().findViewById(row).performClick();
        return d;
    }

    @Test
    public void eachTabsRowsOpenTheInfoScreensWithTheTabTitle() throws Exception {
        login("yjy01", "123456");
        assertTrue(texts(start(YannongDetailinfoActivity.class, new Intent())).containsAll(Arrays.asList("详细资料", "当前", "历史", "基础信息", "烟用物资")));
        int[] rows = {R.id.yannong_info_base, R.id.yannong_info_plant, R.id.yannong_info_sale, R.id.yannong_info_wuzi};
        List<Class<?>> screens = Arrays.asList(BaseInfoActivity.class, PlantInfoActivity.class, YanyejiaoshouInfoActivity.class, YanyongwuziInfoActivity.class);
        for (int tab = 0; tab < 2; tab++) {
            for (int i = 0; i < rows.length; i++) {
                Intent in = next(tap(tab, rows[i]));
                assertEquals(screens.get(i).getName(), in.getComponent().getClassName());
                assertEquals(tab == 0 ? "当前" : "历史", in.getStringExtra("title"));
            }
        }
    }

    @Test
    public void plantInfoShowsItsHeaderAndOpensItsCorrection() throws Exception {
        login("yjy01", "123456");
        Activity p = launchNext(tap(0, R.id.yannong_info_plant));
        assertTrue(texts(p).contains("种植信息"));
        p.findViewById(R.id.plantitemjiucuo).performClick();
        assertTrue(texts(launchNext(p)).contains("种植信息纠错"));
    }

    @Test
    public void salesShowTheHistoryYearsFigures() throws Exception {
        login("yjy01", "123456");
        Activity s = launchNext(tap(1, R.id.yannong_info_sale));
        waitFor(() -> texts(s).contains("1180kg"));
        assertTrue(texts(s).containsAll(Arrays.asList("烟叶交售信息", "30000.0元", "98.3%", "480.0元")));
    }

    @Test
    public void suppliesShowTheCurrentRowsUnderTheirHeaderValues() throws Exception {
        login("yjy01", "123456");
        Activity w = launchNext(tap(0, R.id.yannong_info_wuzi));
        waitFor(() -> texts(w).contains("800.0株"));
        assertTrue(texts(w).containsAll(Arrays.asList("烟用物资", "12000.0元", "鹿阜育苗点", "2017-04-22", "1230.0元", "基肥", "5000.0kg")));
        assertEquals(3, ((RecyclerView) w.findViewById(R.id.lisv_yanyongwuzilist)).getAdapter().getItemCount());
    }
}
