/*
 * Drives the add and edit grower forms through the UI against the test backend. Spinner selections
 * and saves start requests on the OkHttpUtils client, so the helpers call settle to wait for that
 * client to go idle before anything is read. The photo helpers open the ID-card sheet, pick camera
 * or album, then answer the started intent with the bundled picture. The tests cover the
 * field-by-field checks on save, the case where the lists never loaded, recreation during a camera
 * shot, an album row with no data, and the cascading spinner reloads.
 */
package com.ixvolio.xinyiyun.tobacco.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.Adapter;
import android.widget.Spinner;

import com.ixvolio.xinyiyun.tobacco.AppTestBase;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.view.ChoosePhotoDialog;
import com.lzy.okhttputils.OkHttpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddTobaccoGrowerActivityTest extends AppTestBase {
    /** Waits until no request is under way and every answer has reached the screen. */
    static void settle() {
        // Only this client's dispatcher is watched, so requests made by other clients do not hold
        // the wait.
        final Dispatcher d = OkHttpUtils.getOkHttpClient().dispatcher();
        waitFor(() -> {
            // Both counts are read before and after idling, because a callback run by the idle can
            // start a new request, for example the next spinner's load.
            boolean none = d.runningCallsCount() + d.queuedCallsCount() == 0;
            ShadowLooper.idleMainLooper();
            return none && d.runningCallsCount() + d.queuedCallsCount() == 0;
        });
    }

    static void select(Activity a, int spinner, int position) {
        ((Spinner) a.findViewById(spinner)).setSelection(position);
        // Setting the selection fires the spinner's listener, which may load dependent lists;
        // settle waits until they have arrived.
        settle();
    }

    static List<String> items(Activity a, int spinner) {
        Adapter ad = ((Spinner) a.findViewById(spinner)).getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < ad.getCount(); i++) {
            // String.valueOf turns each item into text in adapter order, so a null item reads as
            // "null".
            out.add(String.valueOf(ad.getItem(i)));
        }
        return out;
    }

    /** Taps the ID-card image and picks 拍照获取 (0) or 通过相册 (1) in the sheet. */
    static void sheet(Activity a, int image, int item) {
        // The tap opens the photo dialog, and idling lets it show before its list is searched.
        a.findViewById(image).performClick();
        ShadowLooper.idleMainLooper();
        // The item is clicked with no view, and its position also serves as its id.
        listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView()).performItemClick(null, item, item);
    }

    /** As sheet, then returns a picture as the camera/album would. */
    static void photo(Activity a, int image, int item) throws Exception {
        sheet(a, image, item);
        // The camera branch lets shoot write the picture to the path given in EXTRA_OUTPUT and
        // returns the original intent.
        if (item == 0) {
            shadowOf(a).receiveResult(shoot(a), Activity.RESULT_OK, null);
            return;
        }
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The album answer is a file Uri in the external cache, returned as the result's data
        // rather than written where the intent asks.
        File f = new File(a.getExternalCacheDir(), "album.png");
        Files.copy(AppTestBase.class.getResourceAsStream("/backend/img/sfzzm.png"), f.toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }

    /** Opens the screen, picks 拍照获取 for the image and lets the camera write its picture; meanwhile the screen is recreated. */
    static <T extends Activity> T recreatedWhileShooting(Class<T> c, int image) throws Exception {
        // The controller is kept so the same screen can be recreated after the shot.
        ActivityController<T> ctl = Robolectric.buildActivity(c, new Intent()).setup();
        sheet(ctl.get(), image, 0);
        // The file is written but no result is delivered, so the caller must deliver it to the
        // recreated instance.
        shoot(ctl.get());
        return ctl.recreate().get();
    }

    static void save(Activity a) {
        // Idling after the tap lets the toast from local validation appear before it is asserted.
        a.findViewById(R.id.saveYannong).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void headerRowOpensFormWhichChecksEachFieldInOrderThenSavesTheGrowerShownInList() throws Exception {
        // The yjy01 login is stored in preferences, and the list and the form read it from there.
        login("yjy01", "123456");
        MyManagerYannongListActivity list = start(MyManagerYannongListActivity.class, new Intent());
        // Row 0 is the header row, and tapping it starts the add form, which launchNext then
        // builds.
        clickRow((RecyclerView) list.findViewById(R.id.lisv_rootview), 0);
        AddTobaccoGrowerActivity a = launchNext(list);
        settle();
        // The station name shown comes from the stored login.
        assertTrue(texts(a).containsAll(Arrays.asList("添加烟农", "鹿阜烟站")));
        // The nanoTime suffix, for example 新农42017, keeps the name distinct from growers saved by
        // earlier runs.
        String name = "新农" + System.nanoTime() % 100000;
        // Each step is a field id (0 means type nothing), the text to type and the toast the save
        // should then give, which names the next field still wrong. A 10-digit phone is refused
        // and the 11-digit one accepted. Two ID numbers differing only in the last digit are
        // refused and then accepted.
        Object[][] steps = {{0, "", "请填写种烟详细地址"}, {R.id.xianxidizhi, "北大村新田", "请填写烟农姓名"},
                {R.id.ynxm, name, "请填写烟农联系电话"}, {R.id.lxdh, "1388701009", "请输入正确的联系电话"},
                {R.id.lxdh, "13887010099", "请填写户口册号"}, {R.id.hkch, "HK530126099", "请填写身份证号码"},
                {R.id.sfzh, "530126197503120318", "请输入正确格式的身份证号码"},
                {R.id.sfzh, "530126197503120317", "请填写银行账号"}, {R.id.yhzh, "6228480010000000099", "请上传身份证正面照片"}};
        for (Object[] s : steps) {
            if ((int) s[0] != 0) {
                type(a, (int) s[0], (String) s[1]);
            }
            save(a);
            assertEquals(s[2], ShadowToast.getTextOfLatestToast());
        }
        // The front picture comes from the camera (item 0) and the back from the album (item 1),
        // so both paths reach validation.
        photo(a, R.id.img_add_idcard_positive, 0);
        save(a);
        assertEquals("请上传身份证反面照片", ShadowToast.getTextOfLatestToast());
        photo(a, R.id.img_add_idcard_reverse, 1);
        save(a);
        // The success toast comes only after the backend answers, so it is waited for rather than
        // read at once.
        waitForToast("保存成功");
        // Idling over 500 ms runs tasks posted that far ahead before finishing is checked.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(a.isFinishing());
        MyManagerYannongListActivity again = start(MyManagerYannongListActivity.class, new Intent());
        // A freshly started list has to load the saved grower from the backend to show its name.
        waitFor(() -> texts(again).contains(name));
    }

    @Test
    public void saveBeforeTheListsLoadAsksForThemInAddAndEditForms() throws Exception {
        login("yjy01", "123456");
        // With the backend stopped, the spinner lists never load, so the form can only refuse to
        // save.
        withServerDown(() -> {
            for (Class<? extends Activity> c : Arrays.asList(AddTobaccoGrowerActivity.class, EditTobaccoGrowerActivity.class)) {
                save(start(c, new Intent()));
                // On both forms the empty lists are reported before any text field is checked.
                assertEquals("请选择种烟片区、村组和家庭住址", ShadowToast.getTextOfLatestToast());
            }
        });
    }

    @Test
    public void cameraPictureReachesTheFormRecreatedMeanwhile() throws Exception {
        login("yjy01", "123456");
        AddTobaccoGrowerActivity a = recreatedWhileShooting(AddTobaccoGrowerActivity.class, R.id.img_add_idcard_positive);
        // The result arrives with null data, so the picture can only be found through the output
        // path kept across recreation.
        a.onActivityResult(ChoosePhotoDialog.REQUEST_CODE_CAMEIA, Activity.RESULT_OK, null);
        // The check passes only on the 4:3 picture, not on the square placeholder.
        waitForPicture(a.findViewById(R.id.img_add_idcard_positive));
    }

    @Test
    public void albumRowThatTheMediaStoreLacksGivesNoPicture() throws Exception {
        login("yjy01", "123456");
        AddTobaccoGrowerActivity a = start(AddTobaccoGrowerActivity.class, new Intent());
        sheet(a, R.id.img_add_idcard_positive, 1);
        // The content Uri names media row 7, but the test media provider answers every query with
        // an empty cursor, so no file can be resolved.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        type(a, R.id.xianxidizhi, "北大村新田");
        type(a, R.id.ynxm, "新农");
        type(a, R.id.lxdh, "13887010099");
        type(a, R.id.hkch, "HK530126099");
        type(a, R.id.sfzh, "530126197503120317");
        type(a, R.id.yhzh, "6228480010000000099");
        // Every text field is valid, so only the missing front picture can stop the save.
        settle();
        save(a);
        assertEquals("请上传身份证正面照片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cascadesReloadOnANewSelectionInAddAndEditForms() throws Exception {
        login("yjy01", "123456");
        for (Class<? extends Activity> c : Arrays.asList(AddTobaccoGrowerActivity.class, EditTobaccoGrowerActivity.class)) {
            Activity a = start(c, new Intent());
            settle();
            // These are the first lists loaded for the default selections, with the first area and
            // first city selected.
            assertEquals(Arrays.asList("北大村一组", "北大村二组"), items(a, R.id.sp_smoke_country));
            assertEquals(Arrays.asList("北大村委会", "板桥村委会"), items(a, R.id.cun));
            // Selecting the second area reloads only its village groups.
            select(a, R.id.sp_smoke_area, 1);
            assertEquals(Arrays.asList("板桥村一组", "板桥村二组"), items(a, R.id.sp_smoke_country));
            // Selecting the second city reloads county, town and village in turn, and select waits
            // for each of these requests.
            select(a, R.id.city, 1);
            assertEquals(Arrays.asList("陆良县"), items(a, R.id.xian));
            assertEquals(Arrays.asList("中枢街道"), items(a, R.id.zhen));
            assertEquals(Arrays.asList("同乐村委会", "马街村委会"), items(a, R.id.cun));
        }
    }
}
