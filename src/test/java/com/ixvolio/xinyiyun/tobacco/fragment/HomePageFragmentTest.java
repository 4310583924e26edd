/*
 * Logs in, opens the main screen and checks the home page, driving the main looper by hand under
 * Robolectric. The banner's ViewPager must hold three real pages and move on one page within three
 * seconds of looper time. The tile grid must show ten labels in order, and of the two tiles tapped
 * only the first opens PlantProtectionActivity.
 */
package com.ixvolio.xinyiyun.tobacco.fragment;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ixvolio.xinyiyun.tobacco.AppTestBase;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.activity.MainActivity;
import com.ixvolio.xinyiyun.tobacco.activity.PlantProtectionActivity;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class HomePageFragmentTest extends AppTestBase {
    @Test
    public void bannerRollsAndTilesOpenPlantProtection() throws Exception {
        login("yn01", "123456");
        MainActivity a = start(MainActivity.class, null);
        // The roll view pager wraps its ViewPager as child 0, so this cast reaches the pager that
        // carries the LoopPagerAdapter.
        ViewPager banner = (ViewPager) ((ViewGroup) a.findViewById(R.id.roll_view_pager)).getChildAt(0);
        assertEquals(3, ((LoopPagerAdapter) banner.getAdapter()).getRealCount());
        assertTrue(banner.getChildCount() > 0 && banner.isShown());
        int page = banner.getCurrentItem();
        // Three seconds of main-looper time must advance auto-play by exactly one page, from page
        // to page + 1.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(page + 1, banner.getCurrentItem());

        RecyclerView tiles = a.findViewById(R.id.homepage_list);
        assertEquals(Arrays.asList("植保技术", "栽培技术", "调制技术", "分级知识", "烟学农堂", "土肥知识", "气象信息", "专家信息", "试验规范", "更多"),
                texts(tiles));
        tiles.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The second tile must start no activity, while the first must start
        // PlantProtectionActivity.
        assertNull(next(a));
        tiles.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(PlantProtectionActivity.class.getName(), next(a).getComponent().getClassName());
    }
}
