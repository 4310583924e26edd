/*
 * Tests the photo grid shared by the appointment forms. A fresh form shows one add cell. Each
 * addPhoto grows the grid until three photos fill it; then no add cell remains and all three cells
 * show a close button. Tapping a photo opens ImagePagerActivity with all three file URLs and the
 * tapped index. Closing a photo brings back an add cell, so the grid still has three cells but
 * only two close buttons.
 */
package com.ixvolio.xinyiyun.tobacco.activity.appoint;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixvolio.xinyiyun.tobacco.AppTestBase;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.view.photoview.ImagePagerActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class BaseAppointActivityTest extends AppTestBase {
    /**
     * Counts cells whose close button is visible, which are the photo cells; the add cell keeps it
     * hidden.
     */
    private static int closeButtons(RecyclerView rv) {
        int n = 0;
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            n += cell(rv, i, R.id.img_close).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return n;
    }

    @Test
    public void photoGridAddsShowsAndRemovesUpToThree() throws Exception {
        login("yn01", "123456");
        // A second form type is checked to start with a single cell, the add cell.
        RecyclerView weather = start(WeatherDisasterActivity.class, new Intent()).findViewById(R.id.rcl_img);
        assertEquals(1, weather.getAdapter().getItemCount());
        PestsHamperActivity a = start(PestsHamperActivity.class, new Intent());
        RecyclerView rv = a.findViewById(R.id.rcl_img);
        addPhoto(a, R.id.rcl_img);
        // One photo plus the add cell gives two cells.
        assertEquals(2, rv.getAdapter().getItemCount());
        addPhoto(a, R.id.rcl_img);
        addPhoto(a, R.id.rcl_img);
        // After three photos no add cell is left, so the count stays at three.
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals(3, closeButtons(rv));

        cell(rv, 1, R.id.img_photo).performClick();
        Intent pager = next(a);
        assertEquals(ImagePagerActivity.class.getName(), pager.getComponent().getClassName());
        assertEquals(3, pager.getStringArrayExtra("image_urls").length);
        assertTrue(pager.getStringArrayExtra("image_urls")[1].startsWith("file:///"));
        assertEquals(1, pager.getIntExtra("image_index", -1));
        start(ImagePagerActivity.class, pager);

        cell(rv, 0, R.id.img_close).performClick();
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals(2, closeButtons(rv));
    }
}
