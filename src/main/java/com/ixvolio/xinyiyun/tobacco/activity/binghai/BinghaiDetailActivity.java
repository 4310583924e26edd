/*
 * Shows one crop-protection record, fetched by id from the server, as a title, an update time, an
 * image carousel and five collapsible text sections, with an option to share. start() packs the id
 * and type into the Intent. onCreate inflates and binds the layout, then init reads the extras,
 * sets up the carousel, hides one section when the type is "2" and sends a POST request. The
 * response callback fills the text views, fills the shared imgurls and urls fields, and only then
 * attaches the carousel adapter, which reads both fields. Sharing goes through a ShareAction board
 * whose chosen platform starts a second ShareAction reporting to CustomShareListener.
 */
package com.ixvolio.xinyiyun.tobacco.activity.binghai;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.lzy.okhttputils.request.PostRequest;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixvolio.xinyiyun.tobacco.Netback.queryZhibaoshujuOneInfo;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.base.ApiInterface;
import com.ixvolio.xinyiyun.tobacco.base.BaseActivity;
import com.ixvolio.xinyiyun.tobacco.utils.ToastUtils;
import com.ixvolio.xinyiyun.tobacco.view.photoview.ImagePagerActivity;
import com.ixvolio.xinyiyun.tobacco.wxapi.Defaultcontent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.Log;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class BinghaiDetailActivity extends BaseActivity {
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.more)
    ImageButton more;
    @Bind(R.id.title_rllayout)
    RelativeLayout titleRllayout;
    @Bind(R.id.roll_view_pager)
    RollPagerView mRollViewPager;
    @Bind(R.id.expand_button0)
    TextView expandButton0;
    @Bind(R.id.binghaimiaoshunext)
    ImageView binghaimiaoshunext;
    @Bind(R.id.binghaimiaoshu)
    TextView binghaimiaoshu;
    @Bind(R.id.expandable_layout_0)
    ExpandableLayout expandableLayout0;
    @Bind(R.id.expand_button1)
    TextView expandButton1;
    @Bind(R.id.bingyuanbinglinext)
    ImageView bingyuanbinglinext;
    @Bind(R.id.bingyuanbingli)
    TextView bingyuanbingli;
    @Bind(R.id.expandable_layout_1)
    ExpandableLayout expandableLayout1;
    @Bind(R.id.expand_button2)
    TextView expandButton2;
    @Bind(R.id.fashengguilvnext)
    ImageView fashengguilvnext;
    @Bind(R.id.fashengguilv)
    TextView fashengguilv;
    @Bind(R.id.expandable_layout_2)
    ExpandableLayout expandableLayout2;
    @Bind(R.id.expand_button3)
    TextView expandButton3;
    @Bind(R.id.weihaibingzhengnext)
    ImageView weihaibingzhengnext;
    @Bind(R.id.weihaibingzheng)
    TextView weihaibingzheng;
    @Bind(R.id.expandable_layout_3)
    ExpandableLayout expandableLayout3;
    @Bind(R.id.expand_button4)
    TextView expandButton4;
    @Bind(R.id.fangzhifangfanext)
    ImageView fangzhifangfanext;
    @Bind(R.id.fangzhifangfa)
    TextView fangzhifangfa;
    @Bind(R.id.expandable_layout_4)
    ExpandableLayout expandableLayout4;
    @Bind(R.id.yueduliang)
    TextView yueduliang;
    @Bind(R.id.zan)
    TextView zan;
    @Bind(R.id.shoucang)
    TextView shoucang;
    @Bind(R.id.bingyuanbinglill)
    LinearLayout bingyuanbinglill;
    @Bind(R.id.zhishititle)
    TextView zhishititle;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.zuozhe)
    TextView zuozhe;

    /**
     * Read from the launching Intent; the value "2" hides the bingyuanbingli section and
     * expandableLayout1.
     */
    private String type;
    private String id;
    private ShareAction mShareAction;
    /**
     * Replaced by the list parsed from each response; the carousel adapter's page count comes from
     * its size.
     */
    private List<queryZhibaoshujuOneInfo.TupianBean> imgurls=new ArrayList<>();
    /**
     * Built from imgurls in the same order, so index i of both refers to the same picture. The
     * adapter loads from it and a carousel tap passes the whole array to the image viewer.
     */
    private String[] urls;
    /**
     * No placeholder images, and the old image is not cleared before loading. Each load waits 1000
     * ms and is cached in memory and on disk as ARGB_8888.
     */
    DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(null)
            .showImageForEmptyUri(null).showImageOnFail(null).resetViewBeforeLoading(false).delayBeforeLoading(1000).cacheInMemory(true)
            .cacheOnDisk(true).bitmapConfig(Bitmap.Config.ARGB_8888).build();
    /**
     * Extra keys: start() writes the id and type under the first two, and init() reads them back.
     */
    public static final String EXTRA_OBJ_PLANTPROJECT_ID = "extraObjid";
    public static final String EXTRA_OBJ_PLANTPROJECT_TYPE = "extraObjType";
    public static final String EXTRA_OBJ_PLANTPROJECT_WEIZHI = "extraObjWeizhi";
    public static final String EXTRA_OBJ_PLANTPROJECT_SHENGZHANGQI = "extraObjShengzhangqi";

    /**
     * Launch helper: id is later sent as the zbid request parameter, and type controls which
     * sections are shown.
     */
    public static void start(Context ct, String id, String type) {
        Intent mIntent = new Intent(ct, BinghaiDetailActivity.class);
        mIntent.putExtra(EXTRA_OBJ_PLANTPROJECT_ID, id);
        mIntent.putExtra(EXTRA_OBJ_PLANTPROJECT_TYPE,type);
        ct.startActivity(mIntent);
    }
    /**
     * setContentView must run before ButterKnife.bind, because the binder looks views up in the
     * inflated layout. Binding must come before init(), which uses the bound fields straight away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binghai_detail);
        ButterKnife.bind(this);
        InitBase();
        init();
    }
    /**
     * Reads the extras, then configures the carousel before the request is sent, so the adapter
     * set in the response callback plays with these settings.
     */
    private void init() {
        SetTitlename("详细描述");
        SetLeftVisible(true);
        type = getIntent().getStringExtra(EXTRA_OBJ_PLANTPROJECT_TYPE);
        id = getIntent().getStringExtra(EXTRA_OBJ_PLANTPROJECT_ID);
        //添加图片轮播
        mRollViewPager.setPlayDelay(3000);
        // Pages advance every 3000 ms, and each transition animates for 500 ms.
        mRollViewPager.setAnimationDurtion(500);
        //轮播点
        mRollViewPager.setHintView(new ColorPointHintView(this, Color.GREEN, Color.WHITE));
        //点击图片事件
        mRollViewPager.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Passes the tapped index together with the current urls array to imageBrower.
                imageBrower(position,urls);
            }
        });
        // type is compared as a string, and "2" removes both the header row and the body of the
        // bingyuanbingli section from the layout.
        if(type.equals("2")){
            bingyuanbinglill.setVisibility(View.GONE);
            expandableLayout1.setVisibility(View.GONE);
        }
        //请求网络
        queryZhibaoshujuOne(id);
        // One listener instance is reused for every share; it references this activity only
        // weakly.
        mShareListener = new CustomShareListener(this);
        // The board lists six platforms. Picking one builds a fresh ShareAction with the fixed
        // share text for that platform, reporting back to mShareListener.
        mShareAction = new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE,
                 SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE).setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                new ShareAction(BinghaiDetailActivity.this).withText(Defaultcontent.text + "来自金叶在线的分享").setPlatform(share_media).setCallback(mShareListener).share();
            }
        });
    }
    /**
     * Single handler for every clickable view the binder wires up, dispatched by view id. share
     * opens the platform board. Each expand button toggles its own ExpandableLayout: if it is
     * expanded, it collapses and the arrow is set to up. Otherwise it expands and the arrow is set
     * to down.
     */
    @OnClick({R.id.more, R.id.share, R.id.expand_button0, R.id.expand_button1, R.id.expand_button2, R.id.expand_button3, R.id.expand_button4, R.id.zan, R.id.shoucang})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share:
                mShareAction.open();
                break;
            case R.id.expand_button0:
                if(expandableLayout0.isExpanded()){
                    expandableLayout0.collapse();
                    binghaimiaoshunext.setImageResource(R.mipmap.up);
                }else{
                    expandableLayout0.expand();
                    binghaimiaoshunext.setImageResource(R.mipmap.down);
                }
                break;
            case R.id.expand_button1:
                if(expandableLayout1.isExpanded()){
                    expandableLayout1.collapse();
                    bingyuanbinglinext.setImageResource(R.mipmap.up);
                }else{
                    expandableLayout1.expand();
                    bingyuanbinglinext.setImageResource(R.mipmap.down);
                }
                break;
            case R.id.expand_button2:
                if(expandableLayout2.isExpanded()){
                    expandableLayout2.collapse();
                    fashengguilvnext.setImageResource(R.mipmap.up);
                }else{
                    expandableLayout2.expand();
                    fashengguilvnext.setImageResource(R.mipmap.down);
                }
                break;
            case R.id.expand_button3:
                if(expandableLayout3.isExpanded()){
                    expandableLayout3.collapse();
                    weihaibingzhengnext.setImageResource(R.mipmap.up);
                }else{
                    expandableLayout3.expand();
                    weihaibingzhengnext.setImageResource(R.mipmap.down);
                }
                break;
            case R.id.expand_button4:
                if(expandableLayout4.isExpanded()){
                    expandableLayout4.collapse();
                    fangzhifangfanext.setImageResource(R.mipmap.up);
                }else{
                    expandableLayout4.expand();
                    fangzhifangfanext.setImageResource(R.mipmap.down);
                }
                break;

        }
    }

    /**
     * LoopPagerAdapter lets the carousel loop over the images. getRealCount reports how many
     * distinct pages exist, and getView builds the page for a given real index.
     */
    private class TestLoopAdapter extends LoopPagerAdapter {
        public TestLoopAdapter(RollPagerView viewPager) {
            super(viewPager);
        }

        @Override
        public View getView(ViewGroup container, int position) {
            // A new ImageView is created for every page request, and its image is loaded
            // asynchronously from urls at that index.
            ImageView view = new ImageView(container.getContext());
            // Clears any resource image, so nothing shows until ImageLoader finishes or fails. The
            // options set no loading or failure image.
            view.setImageResource(0);

            ImageLoader.getInstance().displayImage(urls[position], view, options);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public int getRealCount() {
            // The count comes from imgurls while getView indexes urls. The response callback
            // builds both from the same list before the adapter exists, so the two sizes match.
            return imgurls.size();
        }
    }
    /**
     * Opens the full-screen image viewer with the full URL array under image_urls and the starting
     * index under image_index. For example, tapping the third picture sends index 2.
     */
    private void imageBrower(int position, String[] urls) {
        Intent intent = new Intent(BinghaiDetailActivity.this, ImagePagerActivity.class);
        intent.putExtra("image_urls", urls);
        intent.putExtra("image_index", position);
        startActivity(intent);
    }
    /**
     * Posts the record id as zbid and tags the request with this activity. The callback runs the
     * rest of the screen setup once the server answers.
     */
    private void queryZhibaoshujuOne(String id) {
        PostRequest postRequest = OkHttpUtils.post(ApiInterface.queryZhibaoshujuOne).tag(this)
                .params("zbid", id);
        postRequest.execute(new StringCallback() {
            @Override
            public void onResponse(boolean isFromCache,String result, Request request, @Nullable Response response) {
                // Any parse failure or missing part of the response is caught, printed and
                // toasted. The views keep their old text and the carousel gets no adapter.
                try {
                    // fastjson maps the whole response body onto queryZhibaoshujuOneInfo. The text
                    // fields come from its zhibaoshuju part and the pictures from its tupian list.
                    queryZhibaoshujuOneInfo queryinfo = JSON.parseObject(result, queryZhibaoshujuOneInfo.class);
                    imgurls = queryinfo.getTupian();
                    zhishititle.setText(queryinfo.getZhibaoshuju().getBchbt());
                    time.setText(queryinfo.getZhibaoshuju().getUpdatetime());
                    binghaimiaoshu.setText(queryinfo.getZhibaoshuju().getBhms());
                    bingyuanbingli.setText(queryinfo.getZhibaoshuju().getBhyl());
                    fashengguilv.setText(queryinfo.getZhibaoshuju().getFsgl());
                    weihaibingzheng.setText(queryinfo.getZhibaoshuju().getWhzz());
                    fangzhifangfa.setText(queryinfo.getZhibaoshuju().getFzff());
                    // urls is rebuilt with one entry per TupianBean, taken from getTpdz. Two
                    // pictures give a two-element array in the same order as imgurls.
                    urls = new String[imgurls.size()];
                    for (int i = 0; i < imgurls.size(); i++) {
                        urls[i] = imgurls.get(i).getTpdz();
                    }
                    // The adapter is attached only after urls is filled, because getView reads
                    // urls as soon as the carousel asks for pages.
                    mRollViewPager.setAdapter(new TestLoopAdapter(mRollViewPager));
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showLong(BinghaiDetailActivity.this, "获取数据失败");
                }
            }
            // Delegates to the library's default handling; no toast or view change happens on a
            // network error.
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                super.onError(isFromCache, call, response, e);
            }
        });
    }
    /**
     * Assigned in init before the share board is built, and read each time a platform is chosen.
     */
    private UMShareListener mShareListener;

    /**
     * Passes activity results on to UMShareAPI so the share SDK can complete shares that return
     * from the platform apps.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Closes the share board whenever the configuration changes, such as on rotation.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mShareAction.close();
    }

    /**
     * 分享回调
     */
    private static class CustomShareListener implements UMShareListener {
        /**
         * The weak reference means a pending share callback does not keep the activity alive. Each
         * toast is shown with whatever get() returns at callback time.
         */
        private WeakReference<BinghaiDetailActivity> mActivity;

        private CustomShareListener(BinghaiDetailActivity activity) {
            mActivity = new WeakReference(activity);
        }

        /**
         * The platform's enum name decides the message: WEIXIN_FAVORITE gets the collected-success
         * toast, and every other platform gets the share-success toast.
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(mActivity.get(), platform + " 收藏成功啦", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(mActivity.get(), platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
            }

        }

        /**
         * Shows the failure toast, then logs the throwable's message only when one is given.
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(mActivity.get(), platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(mActivity.get(), platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only calls the superclass; the binder's unbind and the share listener are not touched here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
