/*
 * Checks field-work forms opened for a grower: the compost-heap form's validation order, its save,
 * delayed close and server refusal, and how several form screens take labels from the sub-item
 * title and screen position and swap rows when a radio button is chosen. Forms come either through
 * WorkHelper.openWorkSubItem, or through the sub-item list for work item 2, which is expected to
 * show the compost form directly. Each test starts logged in as a technician.
 */
package com.ixvolio.xinyiyun.tobacco.activity.works;

import android.app.Activity;
import android.os.Looper;

import com.ixvolio.xinyiyun.tobacco.AppTestBase;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.category.WorkItem;
import com.ixvolio.xinyiyun.tobacco.category.WorkSubItem;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.List;

import static com.ixvolio.xinyiyun.tobacco.activity.works.WorkSubItemListActivityTest.commitShows;
import static com.ixvolio.xinyiyun.tobacco.activity.works.WorkSubItemListActivityTest.grower;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BaseWorkActivityTest extends AppTestBase {
    @Before
    public void setUp() throws Exception {
        login("yjy01", "123456");
    }

    /** Opens a sub-item of the work item as its list row does (WorkHelper.openWorkSubItem). */
    private Activity form(int item, String title, Class<?> screen, int position) throws Exception {
        Activity host = Robolectric.setupActivity(Activity.class);
        // The WorkItem carries only the work item id, the WorkSubItem only its title and target
        // screen, and the grower always has id 1.
        WorkHelper.openWorkSubItem(host, new WorkItem("", null, item), new WorkSubItem(title, "", 0, screen), position, grower(1));
        return launchNext(host);
    }

    private Activity heap(int ynid) throws Exception {
        Activity host = Robolectric.setupActivity(Activity.class);
        WorkSubItemListActivity.start(host, new WorkItem("有机肥堆捂", null, 2), grower(ynid));
        return launchNext(host);
    }

    @Test
    public void compostHeapValidatesSavesAndShowsServerRefusal() throws Exception {
        Activity a = heap(2);
        // The form is ready once its title shows and the location button is disabled, the state
        // the insect-control test also waits for after a location request.
        waitFor(() -> texts(a).contains("有机肥堆捂") && !a.findViewById(R.id.btn_get_location).isEnabled());
        // Each commit with a field missing must toast that field's prompt, in this order: count,
        // area, photo.
        commitShows(a, "请输入堆捂数量");
        type(a, R.id.heap_upon_count, "4");
        commitShows(a, "请输入可覆盖大田面积");
        type(a, R.id.cover_area, "12");
        commitShows(a, "请上传现场照片");
        // Choosing "no" hides the count row, so the form can then save without a count.
        a.findViewById(R.id.rdo_no).performClick();
        assertFalse(texts(a).contains("堆捂数量:"));
        addPhoto(a, R.id.rcl_img);
        a.findViewById(R.id.btn_commit).performClick();
        waitForToast("保存成功");
        // The success toast comes first; the form closes only after a further 500 ms of
        // main-looper time.
        assertFalse(a.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(a.isFinishing());

        // Grower 999 is refused with 无此烟农 and the form stays open.
        Activity unknown = heap(999);
        unknown.findViewById(R.id.rdo_no).performClick();
        addPhoto(unknown, R.id.rcl_img);
        unknown.findViewById(R.id.btn_commit).performClick();
        waitForToast("无此烟农");
        assertFalse(unknown.isFinishing());
    }

    private static void shows(Activity a, List<String> seen, String hidden) {
        assertTrue(texts(a).toString(), texts(a).containsAll(seen));
        assertFalse(hidden, texts(a).contains(hidden));
    }

    @Test
    public void formsTakeTheirLabelsAndToggleRows() throws Exception {
        Activity a = form(7, "还苗", ConfirmStateActivity.class, 0);
        shows(a, asList("还苗", "是否还苗:", "已还苗", "未还苗", "还苗面积:"), "预计还苗时间:");
        a.findViewById(R.id.rdo_not_complate).performClick();
        shows(a, asList("预计还苗时间:"), "还苗面积:");

        // Same screen at position 1 with another title: the labels change to 中部烟杈 with 有 and 无.
        a = form(19, "中无烟杈", ConfirmStateActivity.class, 1);
        shows(a, asList("中部烟杈:", "有", "无", "计划清除时间:"), "中无烟杈面积:");
        a.findViewById(R.id.rdo_not_complate).performClick();
        shows(a, asList("中部烟杈:"), "计划清除时间:");

        a = form(4, "施肥", FertilizationActivity.class, 1);
        a.findViewById(R.id.rdo_fertilization).performClick();
        shows(a, asList("施肥", "现场照片:"), "计划施肥时间:");

        a = form(20, "下部叶采收", LeafCollectionActivity.class, 0);
        a.findViewById(R.id.rdo_complate).performClick();
        shows(a, asList("下部叶采收", "现场照片:"), "计划完成时间:");

        a = form(9, "干旱", NaturalDisastersActivity.class, 0);
        a.findViewById(R.id.rdo_yes).performClick();
        shows(a, asList("干旱是否受灾:", "轻灾", "重灾"), "轻度受灾");
        // Position picks the wording of the damage levels: 轻灾 and 重灾 at 0, 轻度受灾 at 1.
        a = form(9, "洪涝", NaturalDisastersActivity.class, 1);
        a.findViewById(R.id.rdo_yes).performClick();
        shows(a, asList("洪涝是否受灾:", "轻度受灾"), "轻灾");

        String fix = "经度:102.7123  纬度:25.0406\n地址:云南省昆明市五华区";
        shows(form(7, "田间长势", GrowStateActivity.class, 4), asList("田间长势", fix), "");
    }
}
