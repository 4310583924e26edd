/*
 * Tests the disease and pest detail screen, opened for the grower account yn01 from a bare host
 * with an id and a type. open waits for the title to appear. idle advances the main looper by a
 * given time so that timed work, such as the picture roller and the section animations, runs. The
 * tests check the text sections, that tapping the roller opens both pictures in
 * ImagePagerActivity, that a section folds open and shut, that sharing reports success, and that a
 * type 2 entry has no pathology section.
 */
package com.ixvolio.xinyiyun.tobacco.activity.binghai;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import com.ixvolio.xinyiyun.tobacco.AppTestBase;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.view.photoview.ImagePagerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.List;

import static com.ixvolio.xinyiyun.tobacco.activity.binghai.BinghaiActivityTest.host;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BinghaiDetailActivityTest extends AppTestBase {
    private static BinghaiDetailActivity open(String id, String type, String title) throws Exception {
        login("yn01", "123456");
        Activity host = host();
        BinghaiDetailActivity.start(host, id, type);
        BinghaiDetailActivity a = launchNext(host);
        waitFor(() -> texts(a).contains(title));
        return a;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void showsEntryPicturesFoldingSectionsAndShares() throws Exception {
        BinghaiDetailActivity a = open("1", "1", "烟草黑胫病");
        assertTrue(texts(a).containsAll(asList("详细描述", "2017-03-01", "病原病理", "茎基部出现黑褐色病斑，髓部干缩成碟片状。",
                "病原为烟草疫霉，属卵菌。", "高温多雨、田间积水时发生重，连作地发病多。", "叶片自下而上萎蔫，严重时全株枯死。",
                "轮作，起高垄排水，发病初期用甲霜灵锰锌灌根。")));

        // The roller is touched only after three seconds of looper time, and the pager below is
        // expected to open at item 1 of 2.
        idle(3000);
        View roll = a.findViewById(R.id.roll_view_pager);
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, form a tap.
        roll.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        roll.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 50, 50, 0));
        Intent i = next(a);
        assertEquals(ImagePagerActivity.class.getName(), i.getComponent().getClassName());
        List<String> urls = asList(i.getStringArrayExtra("image_urls"));
        assertTrue(urls.size() == 2 && urls.get(0).endsWith("/bh1a.png") && urls.get(1).endsWith("/bh1b.png"));
        ViewPager vp = start(ImagePagerActivity.class, i).findViewById(R.id.vp_image_pager);
        assertEquals(asList(2, 1), asList(vp.getAdapter().getCount(), vp.getCurrentItem()));

        View body = a.findViewById(R.id.expandable_layout_0);
        // Height 0 means folded; each toggle is followed by 500 ms of looper time so the animation
        // ends before the height is read.
        assertEquals(0, body.getHeight());
        a.findViewById(R.id.expand_button0).performClick();
        idle(500);
        assertTrue(body.getHeight() > 0);
        a.findViewById(R.id.expand_button0).performClick();
        idle(500);
        assertEquals(0, body.getHeight());

        a.findViewById(R.id.share).performClick();
        // Picks item 0 in the share dialog; success is judged only by the toast that follows.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        waitForToast("微信 分享成功啦");
    }

    @Test
    public void pestHidesPathology() throws Exception {
        // Type "2" marks a pest entry, for which the pathology heading must not appear.
        BinghaiDetailActivity a = open("5", "2", "烟蚜");
        assertTrue(texts(a).contains("成蚜、若蚜群集于嫩叶背面刺吸汁液。"));
        assertFalse(texts(a).contains("病原病理"));
    }
}
