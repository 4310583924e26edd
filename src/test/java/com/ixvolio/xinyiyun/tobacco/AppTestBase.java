package com.ixvolio.xinyiyun.tobacco;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.ixvolio.xinyiyun.tobacco.Netback.AppLoginInfo;
import com.ixvolio.xinyiyun.tobacco.activity.MainActivity;
import com.ixvolio.xinyiyun.tobacco.base.ApiInterface;
import com.ixvolio.xinyiyun.tobacco.utils.PreferencesHelper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import backend.BackendServer;
import butterknife.internal.DebouncingOnClickListener;
import fi.iki.elonen.NanoHTTPD;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/** Starts the backend stand-in once per JVM and points the app at it; helpers to wait and to read screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    private static BackendServer server;

    static {
        if (System.getProperty("jyycs.baseurl") == null) {
            try {
                server = BackendServer.start(0);
                System.setProperty("jyycs.baseurl", server.baseUrl());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static int port() {
        return Integer.parseInt(System.getProperty("jyycs.baseurl").replaceAll(".*:(\\d+)/.*", "$1"));
    }

    /** Runs the action with the backend stopped, then starts it again (freshly seeded) on the same port. */
    protected static void withServerDown(Runnable action) throws Exception {
        server.stop();
        try {
            action.run();
        } finally {
            server = BackendServer.start(port());
        }
    }

    /** Runs the action with every request answered by the body in place of the backend, as withServerDown. */
    protected static void withServerAnswering(final String body, final Runnable action) throws Exception {
        withServerDown(() -> {
            NanoHTTPD fake = new NanoHTTPD("127.0.0.1", port()) {
                @Override
                public Response serve(IHTTPSession session) {
                    try {
                        session.parseBody(new HashMap<String, String>());
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                    return newFixedLengthResponse(body);
                }
            };
            try {
                fake.start();
                action.run();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            } finally {
                fake.stop();
            }
        });
    }

    /**
     * Idles the main looper until the condition holds, for at most ten seconds. A condition that throws (say, on a
     * view whose adapter the answer has not set yet) counts as not met; the last such exception is reported.
     */
    protected static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        Exception last = null;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                if (condition.call()) {
                    return;
                }
                last = null;
            } catch (Exception e) {
                last = e;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not met in time", last);
    }

    /** Waits for the seeded 64x48 picture in the view (the layouts' placeholders are square). */
    protected static void waitForPicture(ImageView v) {
        waitFor(() -> v.getDrawable().getIntrinsicWidth() * 3 == v.getDrawable().getIntrinsicHeight() * 4);
    }

    protected static void waitForToast(final String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Logs in at the stand-in and stores the answer as LoginActivity does. */
    protected static AppLoginInfo login(String name, String pass) throws Exception {
        String body = new OkHttpClient().newCall(new Request.Builder()
                .url(ApiInterface.apploginIn)
                .post(new FormBody.Builder().add("nmbbyzk", name).add("nmbzkgcc", pass).build()).build())
                .execute().body().string();
        AppLoginInfo info = JSON.parseObject(body, AppLoginInfo.class);
        PreferencesHelper.putObject("appLoginInfo", info);
        return info;
    }

    /**
     * Before each test: ButterKnife's click guard on (a test may end before the task that re-arms it runs), and the
     * device's media store, which the camera intent of a target-22 app asks to scan its output file; it holds no rows.
     */
    @Before
    public void setUpDevice() throws Exception {
        Field f = DebouncingOnClickListener.class.getDeclaredField("enabled");
        f.setAccessible(true);
        f.set(null, true);
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
    }

    public static class Media extends ContentProvider {
        public boolean onCreate() { return true; }
        public Bundle call(String authority, String method, String path, Bundle in) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
            return out;
        }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return new MatrixCursor(p); }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent);
        return c.setup().get();
    }

    protected static Intent next(Activity a) {
        return Shadows.shadowOf(a).getNextStartedActivity();
    }

    /** Builds the activity that the given one started last, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T launchNext(Activity from) throws Exception {
        Intent i = next(from);
        if (i == null) {
            fail("nothing was started");
        }
        return start((Class<T>) Class.forName(i.getComponent().getClassName()), i);
    }

    /** Taps a RecyclerView row with real touch events, as the row listeners need. */
    protected static void clickRow(final RecyclerView rv, final int position) {
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** The view with the id in the row at the position, once the RecyclerView has laid that row out. */
    protected static View cell(RecyclerView rv, int position, int id) {
        waitFor(() -> !rv.isLayoutRequested() && rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Takes the camera intent that the activity started last and writes the seeded picture where it asks; returns the intent. */
    protected static Intent shoot(Activity a) throws Exception {
        Intent camera = Shadows.shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        File out = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        Files.copy(AppTestBase.class.getResourceAsStream("/backend/img/sfzzm.png"), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return camera;
    }

    /** Taps the add cell of the photo grid and answers the camera with a picture. */
    protected static void addPhoto(Activity a, int rcl) throws Exception {
        RecyclerView rv = a.findViewById(rcl);
        cell(rv, rv.getAdapter().getItemCount() - 1, R.id.img_photo).performClick();
        Shadows.shadowOf(a).receiveResult(shoot(a), Activity.RESULT_OK, null);
    }

    /** Sets the text of the EditText with the id. */
    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Logs in and opens the personal centre (我的) tab of the main screen, as a user would. */
    protected static MainActivity geren(String account) throws Exception {
        login(account, "123456");
        MainActivity a = start(MainActivity.class, null);
        ((ViewGroup) ((ViewGroup) a.findViewById(R.id.space)).getChildAt(4)).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        return a;
    }

    /** The first ListView under the view (e.g. the items of an action sheet). */
    protected static ListView listIn(View v) {
        if (v instanceof ListView) return (ListView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView l = listIn(((ViewGroup) v).getChildAt(i));
            if (l != null) return l;
        }
        return null;
    }

    /** Texts of all visible TextViews under the view. */
    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    protected static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }
}
