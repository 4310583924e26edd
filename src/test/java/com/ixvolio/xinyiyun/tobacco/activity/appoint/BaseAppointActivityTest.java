package com.ixvolio.xinyiyun.tobacco.activity.appoint;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixvolio.xinyiyun.tobacco.AppTestBase;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.view.photoview.ImagePagerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class BaseAppointActivityTest extends AppTestBase {
    /** The device's media store: the camera intent of a target-22 app asks it to scan the output file. */
    public static class MediaStand extends ContentProvider {
        @Override public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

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
        Robolectric.setupContentProvider(MediaStand.class, MediaStore.AUTHORITY);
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
