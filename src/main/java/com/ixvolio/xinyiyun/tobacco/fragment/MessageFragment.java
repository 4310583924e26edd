/*
 * Shows the message screen and refreshes its appointment entry each time the fragment resumes.
 * onCreateView inflates and caches the root view and loads the stored login info. onResume binds
 * the title and the appointment row, then posts a query for that user's appointments. The response
 * sets a count badge and a preview line and also posts the result on the default EventBus.
 * Requests are tagged with the fragment and cancelled in onStop.
 */
package com.ixvolio.xinyiyun.tobacco.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.ixvolio.xinyiyun.tobacco.base.ApiInterface;
import com.ixvolio.xinyiyun.tobacco.Netback.AppLoginInfo;
import com.ixvolio.xinyiyun.tobacco.Netback.QueryYuyuexinxiInfo;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.activity.binghai.YuyueListActivity;
import com.ixvolio.xinyiyun.tobacco.message.YueyueInfo;
import com.ixvolio.xinyiyun.tobacco.utils.PreferencesHelper;
import com.ixvolio.xinyiyun.tobacco.view.BadgeView;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
* 功能 消息
*/
public class MessageFragment extends Fragment{

    private View messagefragment;
    private TextView yuyuecontenttv;
    private BadgeView yuyuebadgeview;
    private AppLoginInfo info;
    private BadgeView tongzhibadgeview;
    private BadgeView xitongbadgeview;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (messagefragment==null){
            messagefragment = inflater.inflate(R.layout.fragment_message,container,false);
        }
        super.onCreateView(inflater, container, savedInstanceState);
        messagefragment.forceLayout();
        // queryYuyuexinxi reads info.getYanjiyuan().getId(), so a stored login object with a
        // non-null getYanjiyuan() must exist before the fragment resumes.
        info = PreferencesHelper.getObject("appLoginInfo",AppLoginInfo.class);
        ViewGroup parent = (ViewGroup)messagefragment.getParent();
        if (parent!=null){
            parent.removeView(messagefragment);
        }
        return messagefragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The lookups and the click listener are redone on every resume; they act on the cached
        // view, so this repeats the same setup without harm.
        TextView title = (TextView) messagefragment.findViewById(R.id.title);
        title.setText("消息");
        yuyuebadgeview = (BadgeView) messagefragment.findViewById(R.id.yuyue_badgenum);
        yuyuecontenttv = (TextView) messagefragment.findViewById(R.id.yuyue_content);
        LinearLayout yuyuelayout = (LinearLayout) messagefragment.findViewById(R.id.yuyuelayout);
        yuyuelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), YuyueListActivity.class));
            }
        });
        // Runs on each resume, so returning from YuyueListActivity refreshes the badge and the
        // preview line.
        queryYuyuexinxi();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels every request tagged with this fragment, which matches the tag(this) in
        // queryYuyuexinxi.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    private void  queryYuyuexinxi(){
        // The id is turned into a string by appending "", because request parameters here are
        // strings.
        OkHttpUtils.post(ApiInterface.queryYuyuexinxi).tag(this).params("useType","2")
                .params("ryid",info.getYanjiyuan().getId()+"").execute(new StringCallback() {
            @Override
            public void onResponse(boolean isFromCache, String s, Request request, @Nullable Response response) {
                // Any exception during parsing or view updates is caught and printed, which leaves
                // the badge and text unchanged and skips the EventBus post.
                try {
                    QueryYuyuexinxiInfo queryinfo  = JSON.parseObject(s,QueryYuyuexinxiInfo.class);
                    // The preview is the yybt of the first entry in data, or "暂无新的预约" when data is
                    // empty; total comes straight from the server.
                    YueyueInfo info = new YueyueInfo(queryinfo.getTotal(),queryinfo.getData().isEmpty()?"暂无新的预约":queryinfo.getData().get(0).getYybt());
                        // For example, total 3 shows the badge with "3". A total of 0 or less
                        // hides the badge, and the preview text is set in both cases.
                        if (info.total>0){
                            yuyuebadgeview.setVisibility(View.VISIBLE);
                            yuyuebadgeview.setText(""+info.total);
                            yuyuecontenttv.setText(info.yuyuecontent);
                        }else {
                            yuyuebadgeview.setVisibility(View.GONE);
                            yuyuecontenttv.setText(info.yuyuecontent);
                        }
                    // Posted whether or not the count is above zero, so classes registered on the
                    // default EventBus for YueyueInfo receive every successful refresh.
                    EventBus.getDefault().post(info);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            // Only the default handling runs, so a failed request leaves the previous badge and
            // preview on screen.
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                super.onError(isFromCache, call, response, e);
            }
        });
    }
}
