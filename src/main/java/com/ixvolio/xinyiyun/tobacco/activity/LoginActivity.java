/*
 * Handles sign-in: onCreate binds the views and sets up the title bar, and a tap on the login
 * button runs DoLogin. DoLogin checks both inputs locally, shows a loading dialog and posts the
 * credentials. The callback decides success from the returned user and hands the result and the
 * checkbox state to SaveEnviroment. It then opens MainActivity and closes this screen. Every
 * outcome of the request dismisses the loading dialog, whether the login succeeds, is rejected or
 * fails.
 */
package com.ixvolio.xinyiyun.tobacco.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.ixvolio.xinyiyun.tobacco.Netback.AppLoginInfo;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.base.ApiInterface;
import com.ixvolio.xinyiyun.tobacco.base.BaseActivity;
import com.ixvolio.xinyiyun.tobacco.category.UserInfo;
import com.ixvolio.xinyiyun.tobacco.utils.DialogHelper;
import com.ixvolio.xinyiyun.tobacco.utils.ToastUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class LoginActivity extends BaseActivity {

    private Set<String> tagSet = new HashSet<>();

    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.more)
    ImageButton more;
    @Bind(R.id.title_rllayout)
    RelativeLayout titleRllayout;
    private List<UserInfo> muserinfos = null;
    @Bind(R.id.login_edt_user_name)
    EditText loginEdtUserName;
    @Bind(R.id.login_edt_user_pass)
    EditText loginEdtUserPass;
    @Bind(R.id.Savepassword)
    CheckBox Savepassword;

    @Bind(R.id.login_btn_login)
    Button loginBtnLogin;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        InitBase();
        InitView();
    }

    /**
     * Hides the left title-bar item and sets the title text through BaseActivity helpers.
     */
    private void InitView() {
        SetLeftVisible(false);
        SetTitlename("账号登录");
    }

    private void DoLogin() {
        //获取填写的用户名
        String userName = loginEdtUserName.getText().toString().trim();
        // Both inputs are trimmed first, so input of only spaces counts as empty. Each empty case
        // shows a toast and returns before any dialog or request starts, so there is no dialog to
        // dismiss.
        if (TextUtils.isEmpty(userName)) {
            ToastUtils.showLong(this, R.string.clue_username_empty_error);
            return;
        }
        String userPwd = loginEdtUserPass.getText().toString().trim();
        if (TextUtils.isEmpty(userPwd)) {
            ToastUtils.showLong(this, R.string.clue_password_empty_error);
            return;
        }

        DialogHelper.showLoadingDialog(this, "登陆中");
        // The user name and password are sent as form parameters under the server's field names,
        // and the request is tagged with this activity.
        OkHttpUtils.post(ApiInterface.apploginIn).tag(this)
                .params("nmbbyzk", userName)
                .params("nmbzkgcc", userPwd)
                .execute(new StringCallback() {
            @Override
            public void onResponse(boolean isFromCache, String s, Request request, @Nullable Response response) {
                try {
                    AppLoginInfo loginInfo = JSON.parseObject(s, AppLoginInfo.class);
                    // A response whose user has an empty name means the credentials were rejected.
                    // A missing user or name, or JSON that cannot be parsed, throws and reaches
                    // the catch below, which shows the same failure message.
                    if (loginInfo.getUser().getUsername().isEmpty()) {
                        ToastUtils.showLong(LoginActivity.this, "登陆失败，请检查账号密码");
                        DialogHelper.dismissLoadingDialog();
                    } else {
                        // The checkbox is read when the response arrives, not when login was
                        // tapped. Its state is passed on as the string "true" or "false".
                        if (Savepassword.isChecked()) {
                            SaveEnviroment(userName, userPwd, "true", loginInfo);
                        } else {
                            SaveEnviroment(userName, userPwd, "false", loginInfo);
                        }
                        DialogHelper.dismissLoadingDialog();
                        Intent intent = new Intent();
                        intent.setClass(LoginActivity.this, MainActivity.class);
                        LoginActivity.this.startActivity(intent);
                        // Finishing after starting MainActivity removes the login screen from the
                        // back stack, so Back does not return here.
                        LoginActivity.this.finish();
                        ToastUtils.showLong(LoginActivity.this, "登录成功");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showLong(LoginActivity.this, "登陆失败，请检查账号密码");
                    DialogHelper.dismissLoadingDialog();
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                // Network and HTTP failures get a different message from rejected credentials.
                super.onError(isFromCache, call, response, e);
                ToastUtils.showLong(LoginActivity.this, "网络访问失败");
                DialogHelper.dismissLoadingDialog();
            }
        });
    }

    @OnClick({R.id.login_btn_login, R.id.Savepassword})
    public void onClick(View view) {
        // Only the login button does anything here. A click on the checkbox is also routed to this
        // method but falls through the switch, since its state is read later, in the response.
        switch (view.getId()) {
            case R.id.login_btn_login:
                DoLogin();
                break;
        }
    }
}
