/*
 * Hosts the main screen: a bottom navigation bar with four tabs and a centre button, above a
 * content area whose fragment is swapped for each tab. onCreate builds the bar, shows the home
 * fragment, wires the click listener, loads the saved login info and registers with EventBus. For
 * users whose flag is 3, it asks the server once for a count shown as a badge on the message tab.
 * Later counts arrive as EventBus events; refreshMessageBadge handles them and shows or hides the
 * same badge. The registration made in onCreate is undone in onDestroy.
 */
package com.ixvolio.xinyiyun.tobacco.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.ixvolio.xinyiyun.tobacco.base.ApiInterface;
import com.ixvolio.xinyiyun.tobacco.Netback.AppLoginInfo;
import com.ixvolio.xinyiyun.tobacco.Netback.QueryYuyuexinxiInfo;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.fragment.FindFragment;
import com.ixvolio.xinyiyun.tobacco.fragment.GerenFragment;
import com.ixvolio.xinyiyun.tobacco.fragment.HomePageFragment;
import com.ixvolio.xinyiyun.tobacco.fragment.MessageFragment;
import com.ixvolio.xinyiyun.tobacco.message.YueyueInfo;
import com.ixvolio.xinyiyun.tobacco.utils.PreferencesHelper;
import com.ixvolio.xinyiyun.tobacco.view.Weibo.MoreWindow;
import com.ixvolio.xinyiyun.tobacco.view.spacenavigation.SpaceItem;
import com.ixvolio.xinyiyun.tobacco.view.spacenavigation.SpaceNavigationView;
import com.ixvolio.xinyiyun.tobacco.view.spacenavigation.SpaceOnClickListener;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends AppCompatActivity{

    private SpaceNavigationView spaceNavigationView;
    private MoreWindow mMoreWindow;
    /**
     * Fragments are created on first use and then kept, so returning to a tab reuses the same
     * instance.
     */
    private HomePageFragment homeFragment;
    private MessageFragment messageFragment;
    private FindFragment findFragment;
    private GerenFragment gerenFragment;
    private AppLoginInfo info ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        spaceNavigationView = (SpaceNavigationView) findViewById(R.id.space);
        // The saved state is given to the bar before any items are added. This pairs with
        // onSaveInstanceState, which writes the bar's state into the same bundle.
        spaceNavigationView.initWithSaveInstanceState(savedInstanceState);
        // The order of these items fixes the indices used elsewhere: 0 home, 1 messages, 2
        // discover, 3 profile. Badges go to index 1.
        spaceNavigationView.addSpaceItem(new SpaceItem("首页", R.drawable.ic_home_black_24dp));
        spaceNavigationView.addSpaceItem(new SpaceItem("消息", R.drawable.ic_chat_black_24dp));
        spaceNavigationView.addSpaceItem(new SpaceItem("发现", R.drawable.ic_visibility_black_24dp));
        spaceNavigationView.addSpaceItem(new SpaceItem("我的", R.drawable.ic_person_black_24dp));
        spaceNavigationView.shouldShowFullBadgeText(true);
        spaceNavigationView.setCentreButtonIconColorFilterEnabled(false);
        spaceNavigationView.setCentreButtonIcon(R.drawable.ic_add_black_24dp);
        spaceNavigationView.setSpaceBackgroundColor(ContextCompat.getColor(this,R.color.white));
        setDefaultFragment();
        InitspaceNavigationView();
        // Reads the login info stored under the appLoginInfo key. The user flag and the
        // getYanjiyuan() id used by the badge query both come from it.
        info = PreferencesHelper.getObject("appLoginInfo", AppLoginInfo.class);
        // Registered here and unregistered in onDestroy, so badge events are handled only while
        // this activity exists.
        EventBus.getDefault().register(this);
        // Only a user flag of 3 triggers the first badge query. For other users the badge stays
        // hidden unless an event shows it.
        if(info.getUser().getUserflag()==3){
            queryYuyuexinxi();
        }
    }


    private void InitspaceNavigationView(){
        spaceNavigationView.setSpaceOnClickListener(new SpaceOnClickListener() {

            // The centre button opens a new MoreWindow, anchored on the tapped view, on each
            // press.
            @Override
            public void onCentreButtonClick(View view) {
                Log.d("onCentreButtonClick ", "onCentreButtonClick");
                spaceNavigationView.shouldShowFullBadgeText(true);
                showMoreWindow(view);
            }

            // Each tab index maps to one fragment, which replaces whatever is in id_content. An
            // index outside 0 to 3 leaves the transaction empty, and it is still committed.
            @Override
            public void onItemClick(int itemIndex, String itemName) {
                Log.d("onItemClick ", itemIndex + " " + itemName);
                FragmentManager fm = MainActivity.this.getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                switch (itemIndex){
                    case 0:
                        if (homeFragment == null)
                        {
                            homeFragment = new HomePageFragment();
                        }
                        transaction.replace(R.id.id_content, homeFragment);
                        break;
                    case 1:
                        if (messageFragment == null)
                        {
                            messageFragment = new MessageFragment();
                        }
                        transaction.replace(R.id.id_content, messageFragment);
                        break;
                    case 2:
                        if (findFragment == null)
                        {
                            findFragment = new FindFragment();
                        }
                        transaction.replace(R.id.id_content, findFragment);
                        break;
                    case 3:
                        if (gerenFragment == null)
                        {
                            gerenFragment = new GerenFragment();
                        }
                        transaction.replace(R.id.id_content, gerenFragment);
                        break;
                }
                // 事务提交
                transaction.commit();
            }

            // Tapping the selected tab again only logs.
            @Override
            public void onItemReselected(int itemIndex, String itemName) {
                Log.d("onItemReselected ", itemIndex + " " + itemName);
            }
        });
    }



    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Writes the bar's state into outState, so initWithSaveInstanceState can restore it when the
     * activity is recreated.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        spaceNavigationView.onSaveInstanceState(outState);
    }


    /**
     * Creates the home fragment and stores it in homeFragment, so a later tap on tab 0 reuses this
     * instance instead of making another.
     */
    private void setDefaultFragment()
    {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        homeFragment = new HomePageFragment();
        transaction.replace(R.id.id_content, homeFragment);
        transaction.commit();
    }


    private void showMoreWindow(View view) {
        mMoreWindow = new MoreWindow(this);
        mMoreWindow.showMoreWindow(view, 100);
    }


    private void queryYuyuexinxi() {
        // Posts useType "2" and the id from the stored login info. A successful response sets the
        // message badge to the returned total.
        OkHttpUtils.post(ApiInterface.queryYuyuexinxi).tag(this)
                .params("useType","2")
                .params("ryid",""+info.getYanjiyuan().getId())
                .execute(new StringCallback() {
            @Override
            public void onResponse(boolean isFromCache, String s, Request request, @Nullable Response response) {
                try {
                    QueryYuyuexinxiInfo queryinfo = JSON.parseObject(s,QueryYuyuexinxiInfo.class);
                    spaceNavigationView.showBadgeAtIndex(1,queryinfo.getTotal(), ContextCompat.getColor(MainActivity.this,R.color.badge_background_color));
                } catch (Exception e) {
                    // Parse failures are only logged, and the badge stays as it was.
                    e.printStackTrace();
                }
            }
            // Request failures are left to the base callback, and the badge is not changed.
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                super.onError(isFromCache, call, response, e);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it updates the navigation view. A positive total is shown as
     * the badge on the message tab, and zero or a negative total hides the badge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMessageBadge(YueyueInfo queryinfo){
        if(queryinfo.total>0){
            spaceNavigationView.showBadgeAtIndex(1,queryinfo.total, ContextCompat.getColor(MainActivity.this,R.color.badge_background_color));
        }else{
            spaceNavigationView.hideBadgeAtIndex(1);
        }
    }
}
