/*
 * Checks the version-update dialog built from an UpdateInfo: its title, version line, description
 * split into lines, button texts and visibility, and that the positive button reports true to the
 * callback and dismisses the dialog.
 */
package com.ixvolio.xinyiyun.tobacco.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.ixvolio.xinyiyun.tobacco.AppTestBase;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.base.UpdateInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class VersionUpdateDialogTest extends AppTestBase {
    /**
     * Reads the text of a dialog view by id; the view must be a TextView.
     */
    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void showsVersionAndLinesAndReportsUpdate() throws Exception {
        UpdateInfo info = new UpdateInfo();
        info.setVersion("1.0");
        // Segments separated by || become lines, each ending in a newline, as the desc assertion
        // shows.
        info.setDesc("首个版本||病虫害图谱与日常工作采集");
        Activity a = Robolectric.setupActivity(Activity.class);
        List<Boolean> reported = new ArrayList<>();
        // Empty button texts fall back to 确定 and 取消; reported::add collects each value the dialog
        // reports.
        new VersionUpdateDialog(a, false, info, reported::add).builder().setTitle("版本更新")
                .setPositiveButton("", null).setNegativeButton("", v -> { }).show();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("版本更新", text(d, R.id.txt_title));
        assertEquals("当前最新版本:1.0", text(d, R.id.version));
        assertEquals("首个版本\n病虫害图谱与日常工作采集\n", text(d, R.id.desc));
        assertEquals("确定", text(d, R.id.btn_pos));
        assertEquals("取消", text(d, R.id.btn_neg));
        d.findViewById(R.id.btn_pos).performClick();
        assertEquals(1, reported.size());
        assertEquals(true, reported.get(0));
        assertFalse(d.isShowing());
    }

    @Test
    public void withoutTitleOrSecondButtonShowsPromptAndNoButtons() throws Exception {
        UpdateInfo info = new UpdateInfo();
        info.setVersion("2.0");
        info.setDesc("修复||");
        // With no title the dialog shows 提示; a trailing || adds no empty line, and the positive
        // button is hidden even though it was given a text.
        new VersionUpdateDialog(Robolectric.setupActivity(Activity.class), false, info, b -> { }).builder()
                .setPositiveButton("更新", null).show();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("提示", text(d, R.id.txt_title));
        assertEquals("修复\n", text(d, R.id.desc));
        assertEquals(View.GONE, d.findViewById(R.id.btn_pos).getVisibility());
    }
}
