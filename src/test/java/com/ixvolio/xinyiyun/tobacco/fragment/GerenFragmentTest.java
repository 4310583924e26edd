/*
 * Checks the personal center for each account role: which rows each role sees, where the rows
 * lead, and how the avatar is replaced by picking from the album or taking a photo, then cropping
 * and uploading. The avatar flow drives MainActivity through its result callbacks with
 * Robolectric's ShadowActivity, and choose opens the picture-source sheet shared by both paths.
 */
package com.ixvolio.xinyiyun.tobacco.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.ListView;

import com.ixvolio.xinyiyun.tobacco.AppTestBase;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.activity.AboutSystemActivity;
import com.ixvolio.xinyiyun.tobacco.activity.MainActivity;
import com.ixvolio.xinyiyun.tobacco.activity.MyManagerYannongListActivity;
import com.ixvolio.xinyiyun.tobacco.activity.StatisticsActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class GerenFragmentTest extends AppTestBase {
    @Test
    public void eachRoleSeesItsRows() throws Exception {
        List<String> tech = Arrays.asList("日常工作", "临时待办", "我的烟农", "统计查询");
        List<String> farm = Arrays.asList("我的植烟信息", "我的预约");
        // Each entry holds the account, its expected name and its expected role label.
        String[][] roles = {{"yjy01", "李明", "烟技员"}, {"yn01", "王五", "烟农"}, {"both01", "赵六", "烟技员&烟农"}};
        for (String[] r : roles) {
            MainActivity a = geren(r[0]);
            if (!r[0].equals("both01")) {
                waitForPicture(a.findViewById(R.id.touxiang)); // the avatar test changes both01's
            }
            List<String> t = texts(a);
            assertTrue(t.containsAll(Arrays.asList("个人中心", r[1], r[2], "服务情况", "我的收藏", "关于系统")));
            // Technician rows are hidden only for the grower account and grower rows only for the
            // technician account; the both-role account sees both sets.
            assertEquals(!r[0].equals("yn01"), shows(t, tech));
            assertEquals(!r[0].equals("yjy01"), shows(t, farm));
        }
    }

    /**
     * Returns TRUE when every row shows, FALSE when none does and null when only some do, so a
     * partial set fails against either expected boolean.
     */
    private static Boolean shows(List<String> texts, List<String> rows) {
        return texts.containsAll(rows) ? Boolean.TRUE : Collections.disjoint(texts, rows) ? Boolean.FALSE : null;
    }

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        MainActivity a = geren("both01");
        int[] ids = {R.id.myyannong, R.id.tongjichaxun, R.id.guanyuxitong, R.id.myquestions};
        // Parallel to ids; null means the row must start no activity.
        Class<?>[] screens = {MyManagerYannongListActivity.class, StatisticsActivity.class, AboutSystemActivity.class, null};
        for (int i = 0; i < ids.length; i++) {
            a.findViewById(ids[i]).performClick();
            ShadowLooper.idleMainLooper();
            Intent in = next(a);
            // A missing intent maps to null, so only the last row may start nothing.
            assertEquals(screens[i], in == null ? null : Class.forName(in.getComponent().getClassName()));
            if (screens[i] == StatisticsActivity.class) {
                assertTrue(texts(start(StatisticsActivity.class, in)).contains("统计查询"));
            } else if (screens[i] == AboutSystemActivity.class) {
                assertTrue(texts(start(AboutSystemActivity.class, in)).containsAll(Arrays.asList("关于系统", "金叶在线", "版本号：1.0")));
            }
        }
    }

    @Test
    public void avatarFromAlbumOrCameraIsCroppedAndUploaded() throws Exception {
        MainActivity a = geren("both01");
        waitForPicture(a.findViewById(R.id.touxiang));
        ShadowActivity sa = Shadows.shadowOf(a);
        ImageView avatar = a.findViewById(R.id.touxiang);
        Intent pick = choose(a, 1);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A cancelled pick must not start the crop step; an accepted one starts it with the picked
        // uri.
        sa.receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(sa.peekNextStartedActivityForResult());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        sa.receiveResult(choose(a, 1), Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(picked, sa.getNextStartedActivityForResult().intent.getData());

        Intent camera = choose(a, 0);
        Uri shot = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // An empty file is created at the camera's output path before the photo result is
        // delivered; the crop intent must then carry that same uri.
        new File(shot.getPath()).createNewFile();
        sa.receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = sa.getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(shot, crop.getData());
        Bitmap photo = Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888);
        // The crop result carries the bitmap as the "data" extra; after the upload toast the
        // avatar must show that same bitmap object.
        sa.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        waitForToast("上传头像成功");
        assertSame(photo, ((BitmapDrawable) avatar.getDrawable()).getBitmap());
    }

    private static Intent choose(Activity a, int item) {
        // Tapping the avatar opens a sheet for choosing the picture source; item 0 is the camera
        // and item 1 the album.
        a.findViewById(R.id.touxiang).performClick();
        ShadowLooper.idleMainLooper();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(texts(sheet.getWindow().getDecorView()).containsAll(Arrays.asList("选择图片获取方式", "拍照获取", "通过相册")));
        ListView list = listIn(sheet.getWindow().getDecorView());
        list.performItemClick(list.getChildAt(item), item, item);
        // Picking an item must dismiss the sheet before the intent started for result is returned.
        assertFalse(sheet.isShowing());
        return Shadows.shadowOf(a).getNextStartedActivityForResult().intent;
    }
}
