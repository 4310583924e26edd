/*
 * Reads the app label and version name from PackageManager when the screen is created; nothing is
 * fetched from the network.
 */
package com.ixvolio.xinyiyun.tobacco.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.base.BaseActivity;

/**
 * 关于系统：显示清单中的应用名称和版本号
 */
public class AboutSystemActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_system);
        InitBase();
        SetTitlename("关于系统");
        SetLeftVisible(true);
        ((TextView) findViewById(R.id.text_about_name)).setText(getApplicationInfo().loadLabel(getPackageManager()));
        // getPackageInfo throws the checked NameNotFoundException; if it does, the exception is
        // only printed and the version view keeps its layout text.
        try {
            ((TextView) findViewById(R.id.text_about_version)).setText("版本号：" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
