package com.ixvolio.xinyiyun.tobacco.activity;

import android.content.Intent;
import android.widget.Spinner;

import com.ixvolio.xinyiyun.tobacco.AppTestBase;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.activity.TobaccoGrowerBaseInfo.BaseInfoActivity;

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
        login("yjy01", "123456");
        BaseInfoActivity b = start(BaseInfoActivity.class, new Intent().putExtra("title", "当前"));
        waitFor(() -> texts(b).contains("赵六"));
        assertTrue(texts(b).containsAll(Arrays.asList("基础信息", "北大村二组", "13887010011", "53012619780402031X", "中国工商银行", "有")));
        b.findViewById(R.id.jichuxinxijiucuo).performClick();
        ShadowActivity.IntentForResult r = shadowOf(b).getNextStartedActivityForResult();
        assertEquals(11, r.intent.getIntExtra("yannongId", 0));
        EditTobaccoGrowerActivity e = start(EditTobaccoGrowerActivity.class, r.intent);
        settle();
        assertTrue(texts(e).contains("修改烟农"));
        String addr = "北大村松林" + System.nanoTime() % 100000;
        select(e, R.id.sp_smoke_country, 1);
        ((Spinner) e.findViewById(R.id.sp_bank)).setSelection(1);
        int[] ids = {R.id.xianxidizhi, R.id.ynxm, R.id.lxdh, R.id.hkch, R.id.sfzh, R.id.yhzh};
        String[] values = {addr, "赵六", "1388701001", "HK530126011", "53012619780402031X", "6228480010000000011"};
        for (int i = 0; i < ids.length; i++) {
            type(e, ids[i], values[i]);
        }
        photo(e, R.id.img_add_idcard_positive, 1);
        photo(e, R.id.img_add_idcard_reverse, 0);
        ShadowDialog.reset();
        save(e);
        settle();
        assertEquals("请输入正确的联系电话", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        type(e, R.id.lxdh, "13887010011");
        save(e);
        waitForToast("保存成功");
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(e.isFinishing());
        assertEquals(100, shadowOf(e).getResultCode());
        shadowOf(b).receiveResult(r.intent, shadowOf(e).getResultCode(), null);
        waitFor(() -> texts(b).contains(addr));
    }
}
