/*
 * Submits one appointment of the kind given by the AppointMenu passed to start. start puts the
 * menu into the Intent, and init reads it back to set the title. onClick checks the picked date
 * and the remark, builds the form fields from the login info, and posts them with a loading dialog
 * shown. A nonzero reply posts AddAppointRecordEvent over EventBus, which AppointMenuActivity
 * subscribes to so it can reload its record list, and then the screen closes.
 */
package com.ixvolio.xinyiyun.tobacco.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.ixvolio.xinyiyun.tobacco.Netback.AppLoginInfo;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.base.ApiInterface;
import com.ixvolio.xinyiyun.tobacco.base.BaseActivity;
import com.ixvolio.xinyiyun.tobacco.category.AppointMenu;
import com.ixvolio.xinyiyun.tobacco.event.AddAppointRecordEvent;
import com.ixvolio.xinyiyun.tobacco.utils.AppUtils;
import com.ixvolio.xinyiyun.tobacco.utils.DialogHelper;
import com.ixvolio.xinyiyun.tobacco.utils.NumberUtil;
import com.ixvolio.xinyiyun.tobacco.utils.ToastUtils;
import com.ixvolio.xinyiyun.tobacco.view.DateTimePicker;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class AppointCommitActivity extends BaseActivity{

    /**
     * Key under which start stores the AppointMenu and init reads it back as a Serializable extra.
     */
    public static final String EXTRA_OBJ_APPOINT_MENU = "extraObjAppointMenu";

    AppointMenu mAppointMenu;
    @Bind(R.id.dtp_time)
    DateTimePicker mDtpTime;
    @Bind(R.id.edit_remark)
    EditText mEditRemark;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appoint_commit);
        ButterKnife.bind(this);
        InitBase();
        init();
    }

    /**
     * The only launch path shown that supplies the menu extra init needs.
     */
    public static void start(Context context,AppointMenu appointMenu) {
        Intent mIntent = new Intent(context, AppointCommitActivity.class);
        mIntent.putExtra(EXTRA_OBJ_APPOINT_MENU, appointMenu);
        context.startActivity(mIntent);
    }

    private void init() {
        // Precondition: the Intent must carry an AppointMenu under EXTRA_OBJ_APPOINT_MENU, because
        // both the title here and the yylx field and toasts in onClick read mAppointMenu.
        mAppointMenu = (AppointMenu) getIntent().getSerializableExtra(EXTRA_OBJ_APPOINT_MENU);
        SetTitlename(mAppointMenu.name);
        SetLeftVisible(true);
    }

    @OnClick(R.id.btn_commit)
    public void onClick() {
        // A null Calendar means no date was picked, so the picker's own hint becomes the toast and
        // nothing is sent.
        Calendar mCalendar = mDtpTime.getDate();
        if (mCalendar == null){
            ToastUtils.showShort(this,mDtpTime.getHint());
            return;
        }

        // The remark is required as well; an empty string stops the submit and shows the field's
        // hint.
        String mRemark = mEditRemark.getText().toString();
        if (TextUtils.isEmpty(mRemark)){
            ToastUtils.showShort(this,mEditRemark.getHint());
            return;
        }
        AppLoginInfo mAppLoginInfo = getAppLoginInfo();

        Map<String, String> mMap = new HashMap<>();
        AppLoginInfo.YannongBean mYn = mAppLoginInfo.getYannong();
        AppLoginInfo.YanjiyuanBean mYj = mAppLoginInfo.getYanjiyuan();
        //yylx：预约类型
        //yyrid:预约人ID
        //yyrxm:预约人姓名
        //clrid:处理人ID
        //clrxm:处理人姓名
        //remark:反馈内容
        //yyrq：预约日期
        //yyzt：预约状态，新的预约为0（未处理）

        mMap.put("yylx", String.valueOf(mAppointMenu.id));
        mMap.put("yyrid", String.valueOf(mYn.getId()));
        mMap.put("yyrxm", mYn.getYnxm());
        mMap.put("clrid", String.valueOf(mYj.getId()));
        mMap.put("clrxm", mYj.getYjyxm());
        mMap.put("remark", mRemark);
        // Only the date part is sent, in the form yyyy-MM-dd, so any time of day held in the
        // Calendar is dropped.
        mMap.put("yyrq", AppUtils.formatTime(mCalendar,"yyyy-MM-dd"));
        mMap.put("yyzt", "0");

        // The dialog opened here is closed in both onResponse and onError, so every reply ends the
        // wait.
        DialogHelper.showLoadingDialog(this,"请稍后...");
        OkHttpUtils.post(ApiInterface.APPOINT_COMMIT)
                .tag(this) //
                .params(mMap)//
                .execute(new StringCallback() {

                    @Override
                    public void onResponse(boolean isFromCache, String s, Request request, @Nullable Response response) {

                        // The body is read as a number, where 0 means failure and any other value
                        // means success. For example, a body of 15 toasts success and closes the
                        // screen, while 0 toasts failure.
                        int mId = NumberUtil.toInt(s);
                        ToastUtils.showShort(AppointCommitActivity.this,mAppointMenu.name+"预约"+(mId==0?"失败":"成功"));
                        DialogHelper.dismissLoadingDialog();
                        // Only a success broadcasts the event and finishes the screen, so after a
                        // failed submit the entered date and remark stay in place for a retry.
                        if (mId != 0){
                            EventBus.getDefault().post(new AddAppointRecordEvent());
                            AppointCommitActivity.this.finish();
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        // A network error also leaves the form open with its input intact.
                        ToastUtils.showLong(AppointCommitActivity.this,"网络访问失败");
                        DialogHelper.dismissLoadingDialog();
                    }
                });

    }
}
