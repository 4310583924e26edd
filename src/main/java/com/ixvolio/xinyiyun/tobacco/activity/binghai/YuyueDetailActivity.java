/*
 * Shows the details of one appointment that arrive as Intent extras. A caller opens the screen
 * with start, which packs five strings under fixed keys. onCreate inflates the layout, binds the
 * views, sets up the title bar through the BaseActivity helpers and then calls InitData, which
 * reads the same keys back into the text views. The keys written in start and read in InitData
 * must match exactly, or that field stays empty.
 */
package com.ixvolio.xinyiyun.tobacco.activity.binghai;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.base.BaseActivity;

/**
 * 预约详情
 */
public class YuyueDetailActivity extends BaseActivity {

    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.more)
    ImageButton more;
    @Bind(R.id.title_rllayout)
    RelativeLayout titleRllayout;
    @Bind(R.id.yuyueleixing)
    TextView yuyueleixing;
    @Bind(R.id.yuyuerenxingming)
    TextView yuyuerenxingming;
    @Bind(R.id.yuyuexiangqing)
    TextView yuyuexiangqing;
    @Bind(R.id.yuyueriqi)
    TextView yuyueriqi;
    @Bind(R.id.beizhu)
    TextView beizhu;
    @Bind(R.id.activity_yuyue_detail)
    LinearLayout activityYuyueDetail;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yuyue_detail);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout. InitData needs the bound fields, so it runs last.
        ButterKnife.bind(this);
        InitBase();
        SetLeftVisible(true);
        SetTitlename("预约详情");
        InitData();
    }

    /**
     * 启动本Activity
     */
    public static void start(Context ct, String yylx, String yyrxm, String yyrq, String yybt, String remark) {
        // yylx is the numeric type code that InitData maps to a label, for example "5" shows
        // 病虫害防控; the other four values are shown exactly as passed.
        Intent mIntent = new Intent(ct, YuyueDetailActivity.class);
        mIntent.putExtra("yylx", yylx);
        mIntent.putExtra("yyrxm", yyrxm);
        mIntent.putExtra("yyrq", yyrq);
        mIntent.putExtra("yybt", yybt);
        mIntent.putExtra("remark", remark);
        ct.startActivity(mIntent);
    }

    /**
     * Each extra is read on its own. Note that yybt goes to yuyuexiangqing and yyrq to yuyueriqi,
     * so the key names do not match the view names.
     */
    private void InitData() {
        String yylx = getIntent().getStringExtra("yylx");
        // A null yylx is switched on as "null". Only the codes "1" to "11" are mapped; any other
        // value leaves yuyueleixing with its layout text.
        switch (String.valueOf(yylx)) {
            case "1":
                yuyueleixing.setText("种植申请");
                break;
            case "2":
                yuyueleixing.setText("烟苗领取");
                break;
            case "3":
                yuyueleixing.setText("物质领取");
                break;
            case "4":
                yuyueleixing.setText("大田管理");
                break;
            case "5":
                yuyueleixing.setText("病虫害防控");
                break;
            case "6":
                yuyueleixing.setText("气象灾害");
                break;
            case "7":
                yuyueleixing.setText("成熟采收");
                break;
            case "8":
                yuyueleixing.setText("烟叶烘烤");
                break;
            case "9":
                yuyueleixing.setText("分级指导");
                break;
            // Codes are compared as whole strings, so "10" lands here and not on case "1".
            case "10":
                yuyueleixing.setText("专业化分级");
                break;
            case "11":
                yuyueleixing.setText("烟叶交售");
                break;
            default:
                break;
        }
        // A missing extra comes back as null, which TextView.setText shows as empty text.
        String yyrxm = getIntent().getStringExtra("yyrxm");
        yuyuerenxingming.setText(yyrxm);
        String yyrq = getIntent().getStringExtra("yyrq");
        yuyueriqi.setText(yyrq);
        String yybt = getIntent().getStringExtra("yybt");
        yuyuexiangqing.setText(yybt);
        String remark = getIntent().getStringExtra("remark");
        beizhu.setText(remark);
    }


}
