/*
 * Checks that the grower picker lists each grower's phone number right after the name, under the
 * village-group header. The three texts starting at "板桥村一组" must be the header, the name and the
 * phone, and the header must not be the first text.
 */
package com.ixvolio.xinyiyun.tobacco.activity;

import android.content.Intent;

import com.ixvolio.xinyiyun.tobacco.AppTestBase;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertTrue;

public class YannongselectActivityTest extends AppTestBase {
    @Test
    public void listsTheGrowersWithPhonesUnderTheirCunzu() throws Exception {
        login("yjy01", "123456");
        YannongselectActivity a = start(YannongselectActivity.class, new Intent());
        waitFor(() -> texts(a).contains("刘七"));
        List<String> t = texts(a);
        assertTrue(t.contains("烟农信息"));
        int at = t.indexOf("板桥村一组");
        assertTrue(at > 0 && t.subList(at, at + 3).equals(Arrays.asList("板桥村一组", "刘七", "13887010003")));
    }
}
