/*
 * Exercises the plant-protection menu and its search screen with the height qualifier h1000dp, so
 * the lists have room to lay out their rows as children. The disease and pest tiles start
 * BinghaiActivity with extraObjType "1" and "2". The search screen first lists seven entries and
 * then narrows as text is typed. A tapped entry opens a detail screen with that entry's id, and an
 * unknown term leaves the list empty.
 */
package com.ixvolio.xinyiyun.tobacco.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvolio.xinyiyun.tobacco.AppTestBase;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.activity.binghai.BinghaiActivity;
import com.ixvolio.xinyiyun.tobacco.activity.binghai.BinghaiDetailActivity;
import com.ixvolio.xinyiyun.tobacco.activity.binghai.SearchPlantProtectionActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@Config(qualifiers = "h1000dp")
public class PlantProtectionActivityTest extends AppTestBase {
    /**
     * Reads text_name from each laid-out child, not from the adapter, so rows not on screen are
     * not counted; the result keeps display order.
     */
    public static List<String> rows(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(((TextView) rv.getChildAt(i).findViewById(R.id.text_name)).getText().toString());
        }
        return out;
    }

    private SearchPlantProtectionActivity search() throws Exception {
        PlantProtectionActivity a = start(PlantProtectionActivity.class, new Intent());
        a.findViewById(R.id.more).performClick();
        return launchNext(a);
    }

    @Test
    public void tilesOpenDiseaseAndPestAndSearchNarrowsEntries() throws Exception {
        login("yjy01", "123456");
        PlantProtectionActivity a = start(PlantProtectionActivity.class, new Intent());
        assertTrue(texts(a).containsAll(asList("植保技术", "病害", "虫害")));
        a.findViewById(R.id.binghai).performClick();
        Intent i = next(a);
        assertEquals(BinghaiActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("1", i.getStringExtra("extraObjType"));
        // The looper is idled between the taps so the first click's work has finished before the
        // second tile is pressed.
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.chonghai).performClick();
        assertEquals("2", next(a).getStringExtra("extraObjType"));

        SearchPlantProtectionActivity s = search();
        RecyclerView rv = s.findViewById(R.id.rcl_search_plant);
        waitFor(() -> rows(rv).size() == 7);
        ((EditText) s.findViewById(R.id.edit_search_plant)).setText("烟草");
        waitFor(() -> rows(rv).equals(asList("烟草黑胫病", "烟草普通花叶病", "烟草赤星病", "烟草青枯病")));
        clickRow(rv, 2);
        i = next(s);
        assertEquals(BinghaiDetailActivity.class.getName(), i.getComponent().getClassName());
        // Row 2 of the filtered list carries id "3", so the extra is the entry's own id rather
        // than its position.
        assertEquals("3", i.getStringExtra("extraObjid"));
        ((EditText) s.findViewById(R.id.edit_search_plant)).setText("稻瘟病");
        // Both an empty adapter and no children are required, so rows left over from the previous
        // query cannot pass.
        waitFor(() -> rv.getChildCount() == 0 && rv.getAdapter().getItemCount() == 0);
        ((EditText) s.findViewById(R.id.edit_search_plant)).setText("烟青虫");
        waitFor(() -> rows(rv).equals(asList("烟青虫")));
        clickRow(rv, 0);
        BinghaiDetailActivity d = launchNext(s);
        waitFor(() -> texts(d).contains("烟青虫"));
        // A pest entry reached from search shows no pathology section.
        assertFalse(texts(d).contains("病原病理"));
    }
}
