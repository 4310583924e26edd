/*
 * Checks that the service-situation screen, reached from the personal center, lists two kinds of
 * service, and that the technician row opens a list titled with that service holding two entries.
 */
package com.ixvolio.xinyiyun.tobacco.activity.servicesituation;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ixvolio.xinyiyun.tobacco.AppTestBase;
import com.ixvolio.xinyiyun.tobacco.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import static com.ixvolio.xinyiyun.tobacco.activity.works.WorkTypeActivityTest.fromGeren;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ServiceSituationActivityTest extends AppTestBase {
    /**
     * Clicks a row by view id and returns the list it launched; idling the main looper first runs
     * any work the click posted, so the start is recorded before launchNext reads it.
     */
    private ServiceListActivity open(ServiceSituationActivity s, int row) throws Exception {
        s.findViewById(row).performClick();
        ShadowLooper.idleMainLooper();
        return launchNext(s);
    }

    @Test
    public void eachServiceRowOpensItsTitledList() throws Exception {
        ServiceSituationActivity s = fromGeren(R.id.fuwuqingkuang);
        assertTrue(texts(s).containsAll(Arrays.asList("服务情况", "烟技员服务", "烘烤员服务")));
        ServiceListActivity a = open(s, R.id.yanjiyuanservicelayout);
        assertEquals("烟技员服务", ((TextView) a.findViewById(R.id.title)).getText().toString());
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.recycleview)).getAdapter().getItemCount());
    }
}
