/*
 * Drives the base-info correction flow from start to finish. It opens grower row 3's base info
 * screen and taps its correction button, then starts the edit screen with the captured intent and
 * fills every field and both ID-card photos. A ten-digit phone number must be refused with a toast
 * and no dialog; after the phone is corrected, the save succeeds. The edit screen then finishes
 * with result code 100, and feeding that result back to the base info screen makes it show the new
 * address.
 */
package com.ixvolio.xinyiyun.tobacco.activity;

import android.app.Activity;
import android.widget.Spinner;

import com.ixvolio.xinyiyun.tobacco.AppTestBase;
import com.ixvolio.xinyiyun.tobacco.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import static com.ixvolio.xinyiyun.tobacco.activity.AddTobaccoGrowerActivityTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EditTobaccoGrowerActivityTest extends AppTestBase {
    @Test
    public void baseInfoCorrectionRefusesAFailedCheckThenUpdatesAndBaseInfoReloads() throws Exception {
        Activity b = YannongDetailinfoActivityTest.info(YannongDetailinfoActivityTest.grower(3), 0, R.id.yannong_info_base);
        waitFor(() -> texts(b).contains("张三"));
        assertTrue(texts(b).containsAll(Arrays.asList("基础信息", "北大村一组", "13887010002", "530126198208150526", "中国农业银行", "有")));
        b.findViewById(R.id.jichuxinxijiucuo).performClick();
        // The for-result record is kept so the same request intent can be handed back through
        // receiveResult at the end.
        ShadowActivity.IntentForResult r = shadowOf(b).getNextStartedActivityForResult();
        assertEquals(2, r.intent.getIntExtra("yannongId", 0));
        EditTobaccoGrowerActivity e = start(EditTobaccoGrowerActivity.class, r.intent);
        settle();
        assertTrue(texts(e).contains("修改烟农"));
        // The nanoTime remainder gives an address that differs from run to run, so seeing it on
        // the reloaded screen proves a reload; a remainder of 12345 gives 北大村后山12345.
        String addr = "北大村后山" + System.nanoTime() % 100000;
        ((Spinner) e.findViewById(R.id.sp_bank)).setSelection(2);
        int[] ids = {R.id.xianxidizhi, R.id.ynxm, R.id.lxdh, R.id.hkch, R.id.sfzh, R.id.yhzh};
        String[] values = {addr, "张三", "1388701000", "HK530126002", "530126198208150526", "6228480010000000002"};
        for (int i = 0; i < ids.length; i++) {
            type(e, ids[i], values[i]);
        }
        photo(e, R.id.img_add_idcard_positive, 1);
        photo(e, R.id.img_add_idcard_reverse, 0);
        // Earlier dialogs are cleared so that the null check below only sees a dialog raised by
        // the refused save.
        ShadowDialog.reset();
        save(e);
        settle();
        // The phone typed above has ten digits, so this save must stop before any dialog.
        assertEquals("请输入正确的联系电话", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        type(e, R.id.lxdh, "13887010002");
        save(e);
        waitForToast("保存成功");
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(e.isFinishing());
        assertEquals(100, shadowOf(e).getResultCode());
        shadowOf(b).receiveResult(r.intent, shadowOf(e).getResultCode(), null);
        waitFor(() -> texts(b).contains(addr));
    }
}
