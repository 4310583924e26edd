/*
 * Covers the login screen. typeAndLogin fills the user name and password and presses login, and
 * each test checks where that leads. A good account finishes the screen, starts MainActivity and
 * stores an AppLoginInfo under "appLoginInfo". An empty field, a wrong password, an unreachable
 * server and an empty JSON reply each show their own toast.
 */
package com.ixvolio.xinyiyun.tobacco.activity;

import android.widget.EditText;

import com.ixvolio.xinyiyun.tobacco.AppTestBase;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.utils.DialogHelper;
import com.ixvolio.xinyiyun.tobacco.utils.PreferencesHelper;
import com.ixvolio.xinyiyun.tobacco.Netback.AppLoginInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class LoginActivityTest extends AppTestBase {
    /**
     * Builds a new LoginActivity on every call, so attempts within one test share no field
     * contents.
     */
    private LoginActivity typeAndLogin(String name, String pass) {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.login_edt_user_name)).setText(name);
        ((EditText) a.findViewById(R.id.login_edt_user_pass)).setText(pass);
        a.findViewById(R.id.login_btn_login).performClick();
        return a;
    }

    @Test
    public void goodAccountOpensMainAndStoresLogin() throws Exception {
        LoginActivity a = typeAndLogin("yjy01", "123456");
        waitFor(a::isFinishing);
        assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());
        assertEquals("李明", PreferencesHelper.getObject("appLoginInfo", AppLoginInfo.class).getUser().getUsername());
    }

    @Test
    public void eachFailureGivesItsMessage() throws Exception {
        typeAndLogin("", "x");
        // The empty-field toasts are asserted at once, without waiting, so these checks must run
        // before any network call.
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        typeAndLogin("yjy01", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        typeAndLogin("yjy01", "wrong");
        waitForToast("登陆失败，请检查账号密码");
        // Uses the same correct account as the first test, so the toast can come only from the
        // network failure.
        withServerDown(() -> {
            typeAndLogin("yjy01", "123456");
            waitForToast("网络访问失败");
        });
        withServerAnswering("{}", () -> {
            typeAndLogin("yjy01", "123456");
            waitForToast("登陆失败，请检查账号密码");
            // An empty {} reply must still close the loading dialog as well as show the failure
            // toast.
            assertFalse(DialogHelper.mLoadingDialog.isShowing());
        });
    }
}
