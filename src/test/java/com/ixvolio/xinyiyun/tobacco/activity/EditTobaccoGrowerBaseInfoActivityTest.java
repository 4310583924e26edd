/*
 * Exercises the ID-card photo slots of the correction screen when it is started with an empty
 * intent. The front slot picks entry 0 of the photo dialog and the back slot picks entry 1, and
 * each slot must end up showing a picture. The second test recreates the screen while the camera
 * is open and checks that the camera result still reaches the front slot.
 */
package com.ixvolio.xinyiyun.tobacco.activity;

import android.app.Activity;
import android.content.Intent;

import com.ixvolio.xinyiyun.tobacco.AppTestBase;
import com.ixvolio.xinyiyun.tobacco.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static com.ixvolio.xinyiyun.tobacco.activity.AddTobaccoGrowerActivityTest.photo;
import static com.ixvolio.xinyiyun.tobacco.activity.AddTobaccoGrowerActivityTest.recreatedWhileShooting;
import static org.junit.Assert.assertTrue;

public class EditTobaccoGrowerBaseInfoActivityTest extends AppTestBase {
    @Test
    public void startedDirectlyShowsTheCameraPictureInFrontAndTheAlbumPictureInBack() throws Exception {
        login("yjy01", "123456");
        EditTobaccoGrowerBaseInfoActivity a = start(EditTobaccoGrowerBaseInfoActivity.class, new Intent());
        assertTrue(texts(a).contains("基础信息纠错"));
        photo(a, R.id.img_add_idcard_positive, 0);
        // The choice dialog offers the camera entry first and the album entry second, which is why
        // index 0 is camera and 1 is album.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).containsAll(Arrays.asList("拍照获取", "通过相册")));
        waitForPicture(a.findViewById(R.id.img_add_idcard_positive));
        photo(a, R.id.img_add_idcard_reverse, 1);
        waitForPicture(a.findViewById(R.id.img_add_idcard_reverse));
    }

    @Test
    public void cameraPictureReachesTheScreenRecreatedMeanwhile() throws Exception {
        login("yjy01", "123456");
        EditTobaccoGrowerBaseInfoActivity a = recreatedWhileShooting(EditTobaccoGrowerBaseInfoActivity.class, R.id.img_add_idcard_positive);
        // Null data is passed, so the picture has to come from what the recreated screen kept, not
        // from a result intent.
        a.onActivityResult(EditTobaccoGrowerBaseInfoActivity.REQUEST_CODE_CAMEIA, Activity.RESULT_OK, null);
        waitForPicture(a.findViewById(R.id.img_add_idcard_positive));
    }
}
