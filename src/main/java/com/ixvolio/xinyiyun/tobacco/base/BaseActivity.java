/*
 * Base screen class: each instance is added to ActivityCollector in onCreate and removed in
 * onDestroy, it wires a shared title bar, and it stores login data through PreferencesHelper.
 * getAppLoginInfo reads back the object that SaveEnviroment put under the key appLoginInfo.
 */
package com.ixvolio.xinyiyun.tobacco.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvolio.xinyiyun.tobacco.Netback.AppLoginInfo;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.utils.ActivityCollector;
import com.ixvolio.xinyiyun.tobacco.utils.PreferencesHelper;

public class BaseActivity extends AppCompatActivity {

    //返回按钮
    public TextView backtv;
    //中间的标题
    public TextView titletv;
    //右边设置等按钮
    public ImageButton rightbtn;
    //中间头部部分
    public RelativeLayout titlerelative;

    public static final String FILE_NAME = "share_data";
    protected int statusBarColor=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //将该Activity添加进Activity管理者中
        ActivityCollector.addActivity(this);

    }

    /**
     * Looks up the four title-bar views by id in the current content view. Run it after
     * setContentView: before that, or with a layout lacking these ids, the fields stay null and
     * SetTitlename, SetBackgroundColor and the visibility setters throw NullPointerException.
     */
    public void InitBase(){
        backtv =(TextView) findViewById(R.id.back);
        titletv =(TextView) findViewById(R.id.title);
        rightbtn =(ImageButton) findViewById(R.id.more);
        titlerelative=(RelativeLayout) findViewById(R.id.title_rllayout);

    }
    public void SetTitlename(String title){
        titletv.setText(title);
    }
    //设置标题栏背景色【主题颜色】
    public void SetBackgroundColor(){
        titlerelative.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
    }
    /**
     * Hiding uses INVISIBLE rather than GONE, so the hidden view keeps its space and the title
     * does not shift.
     */
    public void SetLeftVisible(boolean isshow){
            if (isshow){
                backtv.setVisibility(View.VISIBLE);
            }else {
                backtv.setVisibility(View.INVISIBLE);
            }
    }

    public void SetRightVisble(boolean isshow){
        if (isshow){
            rightbtn.setVisibility(View.VISIBLE);
        }else {
            rightbtn.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * Takes a View so it can be named in a layout's android:onClick attribute; it only finishes
     * the activity.
     */
    public void goBack(View view) {
        finish();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //将该Activity移除Activity管理者
        ActivityCollector.removeActivity(this);
    }

    public void SaveEnviroment(String loginname,String loginpass,String issavepas, AppLoginInfo info){
        PreferencesHelper.setInfo("loginname",loginname);
        PreferencesHelper.setInfo("loginpass",loginpass);
        PreferencesHelper.setInfo("Issavepassword",issavepas);
        PreferencesHelper.putObject("appLoginInfo", info);

    }

    public AppLoginInfo getAppLoginInfo(){
        return PreferencesHelper.getObject("appLoginInfo",AppLoginInfo.class);
    }

    /** 所看烟农的id：烟农列表带来的 ynid，没有时（烟农看自己的植烟信息）为登录烟农自己的 */
    public int getYannongId(){
        // The fallback reads the saved login record, so that path needs SaveEnviroment to have run
        // earlier. A ynid extra stored as a non-int type yields 0.
        return getIntent().hasExtra("ynid") ? getIntent().getIntExtra("ynid", 0) : getAppLoginInfo().getYannong().getId();
    }
}
