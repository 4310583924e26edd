package com.ixvolio.xinyiyun.tobacco.activity.binghai;

import android.app.Activity;
import android.content.Intent;

import com.ixvolio.xinyiyun.tobacco.AppTestBase;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

public class YuyueDetailActivityTest extends AppTestBase {
    @Test
    public void showsTheTypeNameOfEachCodeAndTheOtherFields() throws Exception {
        login("yn01", "123456");
        String[] names = {"种植申请", "烟苗领取", "物质领取", "大田管理", "病虫害防控", "气象灾害", "成熟采收", "烟叶烘烤",
                "分级指导", "专业化分级", "烟叶交售"};
        Activity host = start(Activity.class, new Intent());
        for (int i = 0; i < names.length; i++) {
            YuyueDetailActivity.start(host, String.valueOf(i + 1), "王五", "2017-02-20", "王五的预约" + i, "备注" + i);
            Activity a = launchNext(host);
            assertEquals(Arrays.asList("返回", "预约详情", "预约类型:", names[i], "预约人:", "王五", "预约内容:", "王五的预约" + i,
                    "预约日期:", "2017-02-20", "备注:", "备注" + i), texts(a));
        }
    }
}
