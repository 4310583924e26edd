/*
 * Builds the home screen: a fixed title, a five-column grid of ten labelled icons, and an
 * auto-playing three-image banner attached as a header above the grid. initData fills two parallel
 * arrays, titles and icon resources, which HomeAdapter reads by the same position, so their order
 * and length must match. The root view is inflated once, kept in a field and reused by later
 * onCreateView calls after being detached from any old parent. Tapping a grid cell looks up that
 * cell's title text and uses it to choose an activity to start.
 */
package com.ixvolio.xinyiyun.tobacco.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.activity.PlantProtectionActivity;

/**
* 功能 首页
*/
public class HomePageFragment extends Fragment {
    private View homefragmentView;
    private RecyclerView mRecyclerView;
    private RollPagerView mRollViewPager;
    private String[] mtitles;
    private HomeAdapter mAdapter;
    private int[] drawerimages;
    private LinearLayout chexingwanlill;
    private LinearLayout daolufengxianll;
    private LinearLayout diyixianchangll;
    private LinearLayout weixiushenqingll;
    private LinearLayout wodecheguanll;
    private LinearLayout yongchedengjill;
    private LinearLayout yongcheshenqingll;
    private LinearLayout zhidufaguill;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation happens only while the field is null, so a fragment instance that rebuilds its
        // view hands back the same view tree each time.
        if (homefragmentView == null) {
            homefragmentView = inflater.inflate(R.layout.homepagelayout, container, false);
        }
        // Must run before the adapter is created, because getItemCount and onBindViewHolder read
        // mtitles and drawerimages, which are null until this call.
        initData();
        mRecyclerView = (RecyclerView) homefragmentView.findViewById(R.id.homepage_list);
        TextView title = (TextView) homefragmentView.findViewById(R.id.title);
        title.setText("金叶在线");
        // With five columns the ten titles fill exactly two rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(),5));
        mRecyclerView.setAdapter(mAdapter = new HomeAdapter());
        RecyclerViewHeader header = (RecyclerViewHeader) homefragmentView.findViewById(R.id.header);
        mRollViewPager = (RollPagerView) homefragmentView.findViewById(R.id.roll_view_pager);

        //设置播放时间间隔
        mRollViewPager.setPlayDelay(3000);
        //设置动画时长
        mRollViewPager.setAnimationDurtion(500);
        //设置适配器
        mRollViewPager.setAdapter(new TestLoopAdapter(mRollViewPager));

        //设置圆点指示器颜色
        mRollViewPager.setHintView(new ColorPointHintView(getActivity(), Color.GREEN,Color.WHITE));

        // Attaching links the banner header to the grid so it is shown above the grid items.
        header.attachTo(mRecyclerView);
        super.onCreateView(inflater, container, savedInstanceState);
        homefragmentView.forceLayout();
        // The cached view may still belong to the container from an earlier call; Android throws
        // IllegalStateException when a view that already has a parent is added again, so it is
        // removed first.
        ViewGroup parent = (ViewGroup) homefragmentView.getParent();
        if (parent != null) {
            parent.removeView(homefragmentView);
        }
        return homefragmentView;
    }


    /**
     * 初始化页面数据.
     * */
    protected void initData() {
        // Index i of mtitles pairs with index i of drawerimages, so inserting a title without an
        // icon at the same index shifts every later icon or causes an
        // ArrayIndexOutOfBoundsException when binding.
        mtitles = new String[]{"植保技术", "栽培技术", "调制技术", "分级知识", "烟学农堂", "土肥知识", "气象信息", "专家信息","试验规范","更多"};
        drawerimages = new int[]{R.mipmap.zhibaojishu, R.mipmap.zaipeijishu, R.mipmap.tiaozhijishu
                , R.mipmap.fenjizhishi, R.mipmap.yannongxuetang, R.mipmap.tufeizhishi
                , R.mipmap.qixiangxinxi, R.mipmap.zhuanjiaxinxi, R.mipmap.shiyanguifan, R.mipmap.gengduozhishi};

    }


    /**
     * Grid adapter whose item count and contents come only from the fragment's mtitles and
     * drawerimages arrays.
     */
    class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.MyViewHolder> {

        // 创建ViewHolder
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new MyViewHolder(LayoutInflater.from(getActivity())
                    .inflate(R.layout.homepageitem, viewGroup, false));
        }

        // 设置值
        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            // Position indexes both arrays directly; for example, position 0 shows "植保技术" with the
            // zhibaojishu icon.
            holder.tv.setText(mtitles[position]);
            holder.imageView.setImageResource(drawerimages[position]);
            holder.mlinearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The choice depends on the title string, not the position, so renaming a
                    // title in initData also requires changing its case label here; a title with
                    // no matching label falls to default.
                    switch (mtitles[position].toString()) {
                        case "植保技术":
                            startActivity(new Intent(getActivity(), PlantProtectionActivity.class));
                            break;
                        case "栽培技术":

                            break;
                        case "调制技术":

                            break;
                        case "分级知识":

                            break;

                        case "烟学农堂":

                            break;
                        case "土肥知识":

                            break;
                        case "气象信息":

                            break;
                        case "专家信息":

                            break;
                        case "试验规范":

                            break;
                        case "更多":

                            break;
                        default:
                            break;
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count comes from mtitles alone, so drawerimages must have at least as many
            // entries.
            return mtitles.length;
        }

        // 自定义的ViewHolder，持有每个Item的的所有界面元素
        class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;
            TextView tv;
            LinearLayout mlinearlayout;

            public MyViewHolder(View view) {
                super(view);
                tv = (TextView) view.findViewById(R.id.itemname);
                imageView = (ImageView) view.findViewById(R.id.imageview);
                mlinearlayout = (LinearLayout) view.findViewById(R.id.homeitemll);
            }
        }
    }

    /**
     * 首页广告滚动条
     */
    private class TestLoopAdapter extends LoopPagerAdapter {

        /**
         * Banner images in display order; getRealCount reports their number, so adding an entry
         * here adds a banner page.
         */
        private int[] imgs = new int[]{
                R.mipmap.img1,
                R.mipmap.img2,
                R.mipmap.img3
        };

        public TestLoopAdapter(RollPagerView viewPager) {
            super(viewPager);
        }

        @Override
        public View getView(ViewGroup container, int position) {
            ImageView view = new ImageView(container.getContext());
            // The position is used directly as an index into imgs, so it must stay below
            // getRealCount.
            view.setImageResource(imgs[position]);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public int getRealCount() {
            return imgs.length;
        }
    }
}
