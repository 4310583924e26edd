package com.ixvolio.xinyiyun.tobacco.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ixvolio.xinyiyun.tobacco.AppTestBase;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.activity.appoint.GuidanceActivity;
import com.ixvolio.xinyiyun.tobacco.activity.appoint.LandManagerActivity;
import com.ixvolio.xinyiyun.tobacco.activity.appoint.MatureHarvestActivity;
import com.ixvolio.xinyiyun.tobacco.activity.appoint.PestsHamperActivity;
import com.ixvolio.xinyiyun.tobacco.activity.appoint.PlantCommitActivity;
import com.ixvolio.xinyiyun.tobacco.activity.appoint.ProfessionalGuidanceActivity;
import com.ixvolio.xinyiyun.tobacco.activity.appoint.SuppliesReceiveActivity;
import com.ixvolio.xinyiyun.tobacco.activity.appoint.TobaccoBakeActivity;
import com.ixvolio.xinyiyun.tobacco.activity.appoint.TobaccoSeedlingActivity;
import com.ixvolio.xinyiyun.tobacco.activity.appoint.TobaccoSellActivity;
import com.ixvolio.xinyiyun.tobacco.activity.appoint.WeatherDisasterActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class AppointMenuActivityTest extends AppTestBase {
    private static final Class<?>[] SCREENS = {PlantCommitActivity.class, TobaccoSeedlingActivity.class,
            SuppliesReceiveActivity.class, LandManagerActivity.class, PestsHamperActivity.class, WeatherDisasterActivity.class,
            MatureHarvestActivity.class, TobaccoBakeActivity.class, GuidanceActivity.class, ProfessionalGuidanceActivity.class,
            TobaccoSellActivity.class};
    private static final String[] TITLES = {"种植申请预约", "烟苗领取预约", "物资领取预约", "大田管理预约", "病虫害防控预约",
            "气象灾害预约", "成熟采收预约", "烟叶烘烤预约", "分支指导预约", "专业化分级预约", "烟叶交售预约"};

    @Test
    public void opensWithTheGrowersRecordsAndEachCellOpensItsScreen() throws Exception {
        login("both01", "123456");
        AppointMenuActivity a = start(AppointMenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), AppointMenuActivity.class));
        assertEquals("我的预约", ((TextView) a.findViewById(R.id.title)).getText().toString());
        RecyclerView records = a.findViewById(R.id.rcl_appoint_record);
        waitFor(() -> texts(records).contains("赵六的烟叶烘烤预约 2017-08-01"));
        assertTrue(texts(records).contains("预约成功!"));

        RecyclerView grid = a.findViewById(R.id.rcl_appoint);
        String[] names = a.getResources().getStringArray(R.array.appoint_menus);
        assertEquals(11, grid.getAdapter().getItemCount());
        for (int i = 0; i < 11; i++) {
            clickRow(grid, i);
            TextView cell = (TextView) grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.text_menu_name);
            assertEquals(names[i], cell.getText().toString());
            assertNotNull(cell.getCompoundDrawables()[1]);
            Activity screen = launchNext(a);
            assertEquals(SCREENS[i], screen.getClass());
            assertEquals(Arrays.asList("返回", TITLES[i]), texts(screen.findViewById(R.id.title_rllayout)));
            screen.findViewById(R.id.back).performClick();
            assertTrue(screen.isFinishing());
        }
    }
}
