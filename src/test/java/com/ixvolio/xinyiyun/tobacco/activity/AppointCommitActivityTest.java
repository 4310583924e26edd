/*
 * Covers the appointment form opened from the appointment menu: the date dialog, the checks on
 * save, a successful save and a refused one. The menu activity is kept in a field, so the test can
 * watch the records list it shows and check that the list grows after a commit. A second check
 * asks the backend directly for the stored record. Date picking taps the date field and uses the
 * DatePicker and OK button that the dialog tags "date" and "ok".
 */
package com.ixvolio.xinyiyun.tobacco.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.ixvolio.xinyiyun.tobacco.AppTestBase;
import com.ixvolio.xinyiyun.tobacco.Netback.AppLoginInfo;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.base.ApiInterface;
import com.ixvolio.xinyiyun.tobacco.category.AppointMenu;
import com.ixvolio.xinyiyun.tobacco.utils.PreferencesHelper;
import com.ixvolio.xinyiyun.tobacco.view.DateTimePicker;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AppointCommitActivityTest extends AppTestBase {
    /**
     * Set by open and read afterwards, because the records list lives on the menu, not on the
     * form.
     */
    private AppointMenuActivity menu;

    private AppointCommitActivity open() throws Exception {
        menu = start(AppointMenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), AppointMenuActivity.class));
        // The form is started through its static start with the menu entry (id 5); launchNext then
        // builds the started activity.
        AppointCommitActivity.start(menu, new AppointMenu(5, "病虫害防控", R.mipmap.icon_insect));
        return launchNext(menu);
    }

    /** Taps and lets the frame pass, as ButterKnife's click debouncing needs between taps. */
    private static void tap(AppointCommitActivity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void pickDate(AppointCommitActivity a, int y, int m, int d) {
        a.findViewById(R.id.dtp_time).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((DatePicker) dialog.getWindow().getDecorView().findViewWithTag("date")).updateDate(y, m, d);
        dialog.getWindow().getDecorView().findViewWithTag("ok").performClick();
        // The OK button must close the dialog, or the next tap would land on a dialog that is
        // still showing.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void savedAppointmentIsAnnouncedAndJoinsTheRecords() throws Exception {
        login("yn01", "123456");
        AppointCommitActivity a = open();
        RecyclerView records = menu.findViewById(R.id.rcl_appoint_record);
        // The records list is filled asynchronously; waiting for the grower's name makes the count
        // taken next the loaded count.
        waitFor(() -> texts(records).stream().anyMatch(t -> t.startsWith("王五的")));
        int before = records.getAdapter().getItemCount();
        assertEquals("病虫害防控", ((TextView) a.findViewById(R.id.title)).getText().toString());

        pickDate(a, 2019, 6, 23);
        assertEquals("2019年7月23日", ((TextView) a.findViewById(R.id.dtp_time)).getText().toString());
        ((EditText) a.findViewById(R.id.edit_remark)).setText("烟叶有虫眼");
        tap(a, R.id.btn_commit);
        waitForToast("病虫害防控预约成功");
        assertTrue(a.isFinishing());
        waitFor(() -> records.getAdapter().getItemCount() == before + 1);
        // The picked date shows as 2019-07-23 in the list entry.
        waitFor(() -> texts(records).contains("王五的病虫害防控预约 2019-07-23"));
        String answer = new OkHttpClient().newCall(new Request.Builder().url(ApiInterface.GET_APPOINT_RECORD_LIST)
                .post(new FormBody.Builder().add("useType", "1").add("ryid", "1").build()).build()).execute().body().string();
        // The newest record is first in the backend's answer, and its yyzt field is "0".
        assertEquals("0", JSON.parseObject(answer).getJSONArray("data").getJSONObject(0).getString("yyzt"));
    }

    @Test
    public void missingFieldsAndARefusedSaveKeepTheForm() throws Exception {
        AppLoginInfo info = login("yn01", "123456");
        AppointCommitActivity a = open();
        // With nothing filled in, the time is checked first and then the remark.
        tap(a, R.id.btn_commit);
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
        pickDate(a, 2019, 0, 5);
        tap(a, R.id.btn_commit);
        assertEquals("请输入备注", ShadowToast.getTextOfLatestToast());

        // Storing an unknown grower id makes the backend refuse the save while the fields stay
        // valid.
        info.getYannong().setId(9999);
        PreferencesHelper.putObject("appLoginInfo", info);
        ((EditText) a.findViewById(R.id.edit_remark)).setText("已注销的烟农");
        tap(a, R.id.btn_commit);
        waitForToast("病虫害防控预约失败");
        // After a refusal the form stays open, so the user can retry.
        assertFalse(a.isFinishing());
    }

    @Test
    public void aDatePickerMadeInCodeOpensItsDialogToo() throws Exception {
        login("yn01", "123456");
        // A picker built in code, with no attributes, still gets the default hint and its click
        // handler.
        DateTimePicker made = new DateTimePicker(open());
        assertEquals("请选择时间", made.getHint().toString());
        made.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
