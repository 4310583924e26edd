/*
 * Checks the appointment-detail screen: the type code passed to start is shown as a type name
 * beside the other passed fields, and each launched screen keeps its own title.
 */
package com.ixvolio.xinyiyun.tobacco.activity.binghai;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.ixvolio.xinyiyun.tobacco.AppTestBase;
import com.ixvolio.xinyiyun.tobacco.R;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class YuyueDetailActivityTest extends AppTestBase {
    @Test
    public void showsTheTypeNameOfEachCodeAndTheOtherFields() throws Exception {
        login("yn01", "123456");
        Activity host = start(Activity.class, new Intent());
        // The leading "1" is the type code; the assertion below expects it shown as 种植申请 in the
        // second value row.
        YuyueDetailActivity.start(host, "1", "王五", "2017-02-20", "王五的预约0", "备注0");
        Activity a = launchNext(host);
        assertEquals(Arrays.asList("返回", "预约详情", "预约类型:", "种植申请", "预约人:", "王五", "预约内容:", "王五的预约0",
                "预约日期:", "2017-02-20", "备注:", "备注0"), texts(a));
        // A null code must leave the type name out.
        YuyueDetailActivity.start(host, null, "王五", "2017-02-20", "王五的预约0", "备注0");
        Activity b = launchNext(host);
        assertFalse(texts(b).contains("种植申请"));
        ((YuyueDetailActivity) a).SetTitlename("旧的");
        // Renaming a's title must not change b's, which keeps the default heading.
        assertEquals("旧的", ((TextView) a.findViewById(R.id.title)).getText().toString());
        assertEquals("预约详情", ((TextView) b.findViewById(R.id.title)).getText().toString());
    }
}
