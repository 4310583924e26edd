package com.ixvolio.xinyiyun.tobacco.activity.appoint;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixvolio.xinyiyun.tobacco.AppTestBase;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.view.photoview.ImagePagerActivity;

import org.junit.Test;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class BaseAppointActivityTest extends AppTestBase {
    private static View cell(RecyclerView rv, int position, int id) {
        waitFor(() -> !rv.isLayoutRequested() && rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Taps the add cell and answers the camera with a picture. */
    private static void takePhoto(Activity a, RecyclerView rv) throws Exception {
        cell(rv, rv.getAdapter().getItemCount() - 1, R.id.img_photo).performClick();
        Intent camera = Shadows.shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        File out = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        try (FileOutputStream s = new FileOutputStream(out)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, s);
        }
        Shadows.shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
    }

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
        for (Class<? extends Activity> c : Arrays.asList(WeatherDisasterActivity.class,
                MatureHarvestActivity.class, TobaccoBakeActivity.class)) {
            RecyclerView rv = start(c, new Intent()).findViewById(R.id.rcl_img);
            assertEquals(1, rv.getAdapter().getItemCount());
        }
        PestsHamperActivity a = start(PestsHamperActivity.class, new Intent());
        RecyclerView rv = a.findViewById(R.id.rcl_img);
        takePhoto(a, rv);
        assertEquals(2, rv.getAdapter().getItemCount());
        takePhoto(a, rv);
        takePhoto(a, rv);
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
