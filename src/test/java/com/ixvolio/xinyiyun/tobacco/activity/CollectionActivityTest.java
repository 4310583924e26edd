/*
 * Checks that tapping the R.id.myshoucang row on the personal page opens a screen titled "我的收藏".
 * Its list then fills with three rows, each showing "收藏内容".
 */
package com.ixvolio.xinyiyun.tobacco.activity;

import android.support.v7.widget.RecyclerView;

import com.ixvolio.xinyiyun.tobacco.AppTestBase;
import com.ixvolio.xinyiyun.tobacco.R;

import org.junit.Test;

import java.util.Collections;

import static com.ixvolio.xinyiyun.tobacco.activity.works.WorkTypeActivityTest.fromGeren;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CollectionActivityTest extends AppTestBase {
    @Test
    public void collectionRowShowsItsList() throws Exception {
        CollectionActivity c = fromGeren(R.id.myshoucang);
        assertTrue(texts(c).contains("我的收藏"));
        // The list is polled until it has three children, because its rows are not there as soon
        // as the screen starts; counting texts earlier would give fewer than three.
        waitFor(() -> ((RecyclerView) c.findViewById(R.id.rcl_collection)).getChildCount() == 3);
        assertEquals(3, Collections.frequency(texts(c), "收藏内容"));
    }
}
