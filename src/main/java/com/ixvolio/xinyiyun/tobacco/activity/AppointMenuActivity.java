/*
 * Shows the appointment home screen: a five-column grid of appointment kinds built from the
 * appoint_menus string array, and below it the user's appointment records fetched from the server.
 * Tapping a grid cell opens the activity at the same position in a fixed class array, so the
 * strings, mIcons and that class array must stay in the same order. init registers with EventBus
 * and loads the records. refreshAppointRecord reloads them on each AddAppointRecordEvent, and
 * onDestroy unregisters. The records live in mListRecords, which the record adapter shares, so
 * each refresh refills that same list.
 */
package com.ixvolio.xinyiyun.tobacco.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.ixvolio.xinyiyun.tobacco.Netback.AppLoginInfo;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.activity.appoint.GuidanceActivity;
import com.ixvolio.xinyiyun.tobacco.activity.appoint.LandManagerActivity;
import com.ixvolio.xinyiyun.tobacco.activity.appoint.MatureHarvestActivity;
import com.ixvolio.xinyiyun.tobacco.activity.appoint.PestsHamperActivity;
import com.ixvolio.xinyiyun.tobacco.activity.appoint.PlantCommitActivity;
import com.ixvolio.xinyiyun.tobacco.activity.appoint.ProfessionalGuidanceActivity;
import com.ixvolio.xinyiyun.tobacco.activity.appoint.SuppliesReceiveActivity;
import com.ixvolio.xinyiyun.tobacco.activity.appoint.TobaccoBakeActivity;
import com.ixvolio.xinyiyun.tobacco.activity.appoint.TobaccoSeedlingActivity;
import com.ixvolio.xinyiyun.tobacco.activity.appoint.TobaccoSellActivity;
import com.ixvolio.xinyiyun.tobacco.activity.appoint.WeatherDisasterActivity;
import com.ixvolio.xinyiyun.tobacco.base.ApiInterface;
import com.ixvolio.xinyiyun.tobacco.base.BaseActivity;
import com.ixvolio.xinyiyun.tobacco.category.AppointMenu;
import com.ixvolio.xinyiyun.tobacco.category.AppointRecord;
import com.ixvolio.xinyiyun.tobacco.event.AddAppointRecordEvent;
import com.ixvolio.xinyiyun.tobacco.utils.AppUtils;
import com.ixvolio.xinyiyun.tobacco.utils.DialogHelper;
import com.ixvolio.xinyiyun.tobacco.utils.ToastUtils;
import com.ixvolio.xinyiyun.tobacco.view.recycler.HorizontalDividerItemDecoration;
import com.ixvolio.xinyiyun.tobacco.view.recycler.VerticalDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class AppointMenuActivity extends BaseActivity{

    @Bind(R.id.rcl_appoint)
    RecyclerView mRclAppoint;
    @Bind(R.id.rcl_appoint_record)
    RecyclerView mRclAppointRecord;


    /**
     * The record adapter holds this exact list, so it must be changed in place and not replaced,
     * or the adapter keeps showing stale rows.
     */
    List<AppointRecord> mListRecords = new ArrayList<>();
    //预约记录对象
    AppointRecordAdapter mAppointRecordAdapter;

    //顺序很重要，否则需要在集合中设置iconId
    final int[] mIcons = new int[]{
            R.mipmap.icon_plant,
            R.mipmap.icon_seedlings,
            R.mipmap.icon_supplies,
            R.mipmap.icon_land,
            R.mipmap.icon_insect,
            R.mipmap.icon_meteorological,
            R.mipmap.icon_harvest,
            R.mipmap.icon_bake,
            R.mipmap.icon_guide,
            R.mipmap.icon_level,
            R.mipmap.icon_money
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appoint_menu);
        ButterKnife.bind(this);
        InitBase();
        init();
    }


    private void init() {
        SetTitlename("我的预约");
        SetLeftVisible(true);

        // Five cells per row; with 11 entries, as mIcons and the class array hold, the rows come
        // out as 5, 5 and 1.
        mRclAppoint.setLayoutManager(new GridLayoutManager(this,5));
        // The horizontal and vertical dividers together draw thin lines between the grid cells.
        mRclAppoint.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this)
                        .sizeResId(R.dimen.dp_0_5)
                        .colorResId(R.color.c_e6e6e6)
                        .build());
        mRclAppoint.addItemDecoration(
                new VerticalDividerItemDecoration.Builder(this)
                        .sizeResId(R.dimen.dp_0_5)
                        .colorResId(R.color.c_e6e6e6)
                        .build());

        List<AppointMenu> mListMenu = new ArrayList<>();
        String[] mMenus = getResources().getStringArray(R.array.appoint_menus);
        // Entry i gets id i+1 and icon mIcons[i]. For example, the third string becomes id 3 with
        // icon_supplies. The string array must not be longer than mIcons, or the lookup goes out
        // of bounds.
        for (int i=0;i<mMenus.length;i++){
            mListMenu.add(new AppointMenu(i+1,mMenus[i],mIcons[i]));
        }

        mRclAppoint.setAdapter(new AppointMenuAdapter(mListMenu));
        //这里要小心数组所对应下标的问题
        final Class<?>[] mClass = {
                PlantCommitActivity.class,TobaccoSeedlingActivity.class,SuppliesReceiveActivity.class,LandManagerActivity.class
                ,PestsHamperActivity.class,WeatherDisasterActivity.class,MatureHarvestActivity.class,TobaccoBakeActivity.class,
                GuidanceActivity.class,ProfessionalGuidanceActivity.class,TobaccoSellActivity.class
        };

        // The click position indexes mClass directly, so position 0 opens PlantCommitActivity and
        // position 10 opens TobaccoSellActivity.
        mRclAppoint.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                startActivity(new Intent(AppointMenuActivity.this,mClass[i]));
            }
        });

        // The adapter starts on the still-empty shared list, so the empty view shows until the
        // first load fills it.
        mAppointRecordAdapter = new AppointRecordAdapter(mListRecords);
        mRclAppointRecord.setLayoutManager(new LinearLayoutManager(this));
        // The empty view is inflated with the RecyclerView's parent only for layout params and is
        // not attached (false), so the adapter can place it.
        mAppointRecordAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_empty_list, (ViewGroup) mRclAppointRecord.getParent(), false));
        mRclAppointRecord.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this)
                        .sizeResId(R.dimen.dp_0_5)
                        .colorResId(R.color.c_e6e6e6)
                        .build());
        mRclAppointRecord.setAdapter(mAppointRecordAdapter);
        // Registered before the first load so later record events reach refreshAppointRecord; the
        // matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        getAppointRecordList();
    }

    /**
     * Posts useType 1 and the user's yannong id as ryid, and expects a JSON object whose data
     * array holds the records.
     */
    private void getAppointRecordList(){
        AppLoginInfo mAppLoginInfo = getAppLoginInfo();
        Map<String, String> mMap  = new HashMap<>();
        AppLoginInfo.YannongBean mYn = mAppLoginInfo.getYannong();
        mMap.put("useType",String.valueOf(1));
        mMap.put("ryid",String.valueOf(mYn.getId()));
        DialogHelper.showLoadingDialog(this,"请稍后...");
        OkHttpUtils.post(ApiInterface.GET_APPOINT_RECORD_LIST)
                 .tag(this)
                 .params(mMap)
                 .execute(new StringCallback() {
                     @Override
                     public void onResponse(boolean isFromCache, String s, Request request, @Nullable Response response) {
                         try {
                             // A body that is not a JSON object with a data array throws here,
                             // before the list is touched, so the old records stay and a failure
                             // toast is shown.
                             JSONArray mJsonArray = new JSONObject(s).getJSONArray("data");
                             // Clearing and then adding all keeps the same list object the adapter
                             // holds; without the clear, each refresh would add duplicate rows.
                             mListRecords.clear();
                             mListRecords.addAll(AppUtils.jsonToList(mJsonArray.toString(),AppointRecord[].class));
                             mAppointRecordAdapter.notifyDataSetChanged();
                         } catch (Exception e) {
                             e.printStackTrace();
                             ToastUtils.showLong(AppointMenuActivity.this,"获取预约记录失败");
                         }
                         // Runs after both the parsed and the failed path, closing the dialog
                         // opened before the request.
                         DialogHelper.dismissLoadingDialog();
                     }

                     @Override
                     public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                         super.onError(isFromCache, call, response, e);
                         ToastUtils.showLong(AppointMenuActivity.this,"网络访问失败");
                         DialogHelper.dismissLoadingDialog();
                     }
                 });
    }

    /**
     * Runs on the main thread because it shows a dialog and updates the adapter; each event posted
     * triggers one full reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAppointRecord(AddAppointRecordEvent addAppointRecordEvent){
        getAppointRecordList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in init so EventBus stops delivering to a destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Grid cell that shows the menu name with its icon above it.
     */
    private  class AppointMenuAdapter extends BaseQuickAdapter<AppointMenu> {

        public AppointMenuAdapter(List<AppointMenu> data) {
            super(R.layout.view_appoint_menu_grid_item, data);
        }
        @Override
        protected void convert(BaseViewHolder baseViewHolder, AppointMenu menu) {
            TextView mTextName = baseViewHolder.getView(R.id.text_menu_name);
            mTextName.setText(menu.name);
            // The arguments are the left, top, right and bottom drawable ids, and 0 means none, so
            // only the top slot gets the icon.
            mTextName.setCompoundDrawablesWithIntrinsicBounds(0,menu.iconId,0,0);
        }
    }

    private class AppointRecordAdapter extends BaseQuickAdapter<AppointRecord>{

        public AppointRecordAdapter(List<AppointRecord> data) {
            super(R.layout.view_appoint_record_list_item, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, AppointRecord appointRecord) {
            TextView mTextName = baseViewHolder.getView(R.id.text_record_name);
            mTextName.setText(appointRecord.name);

            // The time follows the name after a space in the same TextView, for example the name,
            // then " ", then the time, with only that appended part styled.
            SpannableString mSp = new SpannableString(" "+appointRecord.time);
            // Both spans cover the whole appended string, shrinking it to 90% size and tinting it
            // with the hint color, while the name set above keeps its normal look.
            mSp.setSpan(new RelativeSizeSpan(0.90f),0,mSp.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mSp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_hint_text)),0
                    ,mSp.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mTextName.append(mSp);
            // Every record shows the same success text, whatever its data holds.
            baseViewHolder.setText(R.id.text_record_state,"预约成功!");
        }
    }
}
