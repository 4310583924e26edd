/*
 * Checks the technician's grower list after its data loads. The first row is the add entry, and
 * growers appear under their village-group headers in order, while one name in the filter is
 * absent. Tapping the map button opens YannongMapActivity; a header row opens nothing, and a
 * grower row opens the detail screen.
 */
package com.ixvolio.xinyiyun.tobacco.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.ixvolio.xinyiyun.tobacco.AppTestBase;
import com.ixvolio.xinyiyun.tobacco.R;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class MyManagerYannongListActivityTest extends AppTestBase {
    @Test
    public void listsOwnGrowersByCunzuAndOpensMapAndDetail() throws Exception {
        login("yjy01", "123456");
        MyManagerYannongListActivity a = start(MyManagerYannongListActivity.class, new Intent());
        RecyclerView rv = a.findViewById(R.id.lisv_rootview);
        waitFor(() -> texts(rv).contains("刘七"));
        List<String> seen = texts(rv);
        assertEquals("我管理的烟农", texts(a).get(0));
        assertEquals("+ 添加烟农", seen.get(0));
        // retainAll drops every other text but keeps screen order, so the comparison checks both
        // the order and that the sixth name is missing.
        seen.retainAll(Arrays.asList("北大村一组", "王五", "张三", "板桥村一组", "刘七", "孙八"));
        assertEquals(Arrays.asList("北大村一组", "王五", "张三", "板桥村一组", "刘七"), seen);
        a.findViewById(R.id.map).performClick();
        assertEquals(YannongMapActivity.class.getName(), next(a).getComponent().getClassName());
        // Row 1 is a village-group header, so tapping it must start nothing.
        clickRow(rv, 1);
        assertNull(next(a));
        clickRow(rv, 2);
        assertEquals(YannongDetailinfoActivity.class.getName(), next(a).getComponent().getClassName());
    }
}
