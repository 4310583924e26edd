/*
 * Checks that the growth-stage list, opened for one plant part, shows only that part's entries. It
 * logs in as a grower, starts the list from a host activity and waits for the loaded rows. It then
 * follows a row click to the pest-detail intent and checks its id and type.
 */
package com.ixvolio.xinyiyun.tobacco.activity.binghai;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.ixvolio.xinyiyun.tobacco.AppTestBase;
import com.ixvolio.xinyiyun.tobacco.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static com.ixvolio.xinyiyun.tobacco.activity.PlantProtectionActivityTest.rows;
import static com.ixvolio.xinyiyun.tobacco.activity.binghai.BinghaiActivityTest.host;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Robolectric runs this class with a screen height of 1000dp.
 */
@Config(qualifiers = "h1000dp")
public class ShengzhangqiListActivityTest extends AppTestBase {
    @Test
    public void listsOnlyTheEntriesOfThatPartOrStage() throws Exception {
        login("yn01", "123456");
        Activity host = host();
        ShengzhangqiListActivity.start(host, "", "根", "2");
        ShengzhangqiListActivity a = launchNext(host);
        RecyclerView rv = a.findViewById(R.id.recycleview);
        // Polls until the rows equal exactly one name, so an entry of any other part would fail
        // the check.
        waitFor(() -> rows(rv).equals(asList("小地老虎")));
        assertTrue(texts(a).contains("根"));
        clickRow(rv, 0);
        Intent i = next(a);
        assertEquals(BinghaiDetailActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(asList("7", "2"), asList(i.getStringExtra("extraObjid"), i.getStringExtra("extraObjType")));
    }
}
