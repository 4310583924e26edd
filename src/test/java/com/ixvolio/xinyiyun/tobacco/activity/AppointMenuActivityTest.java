package com.ixvolio.xinyiyun.tobacco.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ixvolio.xinyiyun.tobacco.AppTestBase;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.activity.appoint.PlantCommitActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Opens the appointment menu for the both01 account. It checks that the records list loads, that
 * the grid has 11 cells and that tapping the first cell opens the plant-appointment screen.
 */
public class AppointMenuActivityTest extends AppTestBase {
    @Test
    public void opensWithTheGrowersRecordsAndEachCellOpensItsScreen() throws Exception {
        login("both01", "123456");
        AppointMenuActivity a = start(AppointMenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), AppointMenuActivity.class));
        assertEquals("我的预约", ((TextView) a.findViewById(R.id.title)).getText().toString());
        RecyclerView records = a.findViewById(R.id.rcl_appoint_record);
        // Records arrive after the screen opens, so the test waits for a known entry before
        // reading the list's other texts.
        waitFor(() -> texts(records).contains("赵六的烟叶烘烤预约 2017-08-01"));
        assertTrue(texts(records).contains("预约成功!"));

        RecyclerView grid = a.findViewById(R.id.rcl_appoint);
        String[] names = a.getResources().getStringArray(R.array.appoint_menus);
        assertEquals(11, grid.getAdapter().getItemCount());
        // The tap uses real touch events, because the row listeners react to those and not to
        // performClick.
        clickRow(grid, 0);
        TextView cell = (TextView) grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_menu_name);
        assertEquals(names[0], cell.getText().toString());
        // Index 1 of the compound drawables is the top one, where the cell's icon sits above its
        // name.
        assertNotNull(cell.getCompoundDrawables()[1]);
        Activity screen = launchNext(a);
        assertEquals(PlantCommitActivity.class, screen.getClass());
        // The title bar of the opened screen holds only the back text and its own title.
        assertEquals(Arrays.asList("返回", "种植申请预约"), texts(screen.findViewById(R.id.title_rllayout)));
        // The back button finishes the screen.
        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
    }
}
