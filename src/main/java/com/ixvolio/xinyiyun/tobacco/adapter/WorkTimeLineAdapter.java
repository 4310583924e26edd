/*
 * Binds WorkItem rows of a vertical timeline in a RecyclerView. Each bind colors the row's circle,
 * line segments and time label by the item's state, rebuilds the row's clickable progress entries,
 * and restores its expanded or collapsed section from workItem.isExpand. Tapping the time label
 * toggles that section and writes the new state back to isExpand, so later binds keep it. Taps on
 * progress entries go to the listener given to setOnItemClickListener, if one is set. The
 * constructor casts the RecyclerView's layout manager, so that manager must be a
 * LinearLayoutManager or null.
 */
package com.ixvolio.xinyiyun.tobacco.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.category.WorkItem;

import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

public class WorkTimeLineAdapter extends BaseQuickAdapter<WorkItem> {

    /**
     * Used to scroll the last row into view while its section expands.
     */
    private RecyclerView mRecyclerView;

    private LinearLayoutManager mLayoutManager;

    public WorkTimeLineAdapter(List<WorkItem> data, RecyclerView recyclerView) {
        super(R.layout.view_work_time_line_list_item, data);
        mRecyclerView = recyclerView;
        mLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final WorkItem workItem) {

        final Context mContext = baseViewHolder.itemView.getContext();
        final ExpandableLayout mExplWork = baseViewHolder.getView(R.id.expl_work);
        final TextView mTextTime = baseViewHolder.getView(R.id.text_time);
        final TextView mTextTitle = baseViewHolder.getView(R.id.text_title);
        final TextView mTextCenterLine = baseViewHolder.getView(R.id.text_center_line);
        final TextView mTextBottomLine = baseViewHolder.getView(R.id.text_bottom_line);
        final LinearLayout mLlWorkGroup = baseViewHolder.getView(R.id.ll_work_group);
        final ImageView mImageCircle = baseViewHolder.getView(R.id.img_circle);

        // Rows are recycled, so entries from a previous item are cleared first; without this they
        // would pile up.
        mLlWorkGroup.removeAllViews();
        // progressList must not be null, since its size is read directly.
        for (int i = 0; i < workItem.progressList.size(); i++) {

            final WorkItem mSubWorkItem = workItem.progressList.get(i);
            // Inflating against the container with attach false gives the entry the container's
            // layout params; it is added by hand below.
            TextView mTextSubTitle = (TextView) LayoutInflater.from(mContext).inflate(R.layout.view_work_progress_list_item, mLlWorkGroup, false);
            mTextSubTitle.setText(mSubWorkItem.title);

            // A state outside the three cases leaves the newly inflated entry with no left circle.
            switch (mSubWorkItem.state) {
                case WorkItem.STATE_NOT_START:
                    mTextSubTitle.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.gray_circle_small, 0, 0, 0);
                    break;
                case WorkItem.STATE_STARING:
                    mTextSubTitle.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.orange_circle_small, 0, 0, 0);
                    break;
                case WorkItem.STATE_COMPLATE:
                    mTextSubTitle.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.green_circle_small, 0, 0, 0);
                    break;
            }

            // i is copied into a final so the listener keeps this entry's index; the row's adapter
            // position is read at click time instead, so it is current when the tap happens.
            final int mPosition = i;
            mTextSubTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null)
                        mOnItemClickListener.onItem(baseViewHolder.getAdapterPosition(), mPosition, workItem, mSubWorkItem);
                }
            });
            mLlWorkGroup.addView(mTextSubTitle);
        }

        mTextTime.setText(workItem.time);
        mTextTitle.setText(workItem.title);

        // For a state outside the three cases the color stays 0, which is fully transparent.
        int mColor = 0;
        switch (workItem.state) {
            case WorkItem.STATE_NOT_START:
                mColor = mContext.getResources().getColor(R.color.c_b2b2b2);
                break;
            case WorkItem.STATE_STARING:
                mColor = mContext.getResources().getColor(R.color.c_f18c46);
                break;
            case WorkItem.STATE_COMPLATE:
                mColor = mContext.getResources().getColor(R.color.c_6ba347);
                break;
        }

        // One color drives the circle, both line segments and the time label background, so the
        // whole row reads as one state.
        ColorDrawable mColorDrawable = new ColorDrawable(mColor);
        mImageCircle.setImageDrawable(mColorDrawable);
        mTextCenterLine.setBackgroundColor(mColor);
        mTextBottomLine.setBackgroundColor(mColor);
        mTextTime.setBackgroundColor(mColor);


        // expand(false) and collapse(false) skip the animation, so a recycled row shows its stored
        // state immediately.
        if (workItem.isExpand) {
            mExplWork.expand(false);
            mTextTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_collapse, 0);
        } else {
            mTextTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_expand, 0);
            mExplWork.collapse(false);
        }

        mTextTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mExplWork.isExpanded()) {
                    mTextTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_expand, 0);
                    mExplWork.collapse();
                    workItem.isExpand = false;

                } else {
                    mTextTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_collapse, 0);
                    mExplWork.expand();
                    // A new listener is set on each expand and replaces the previous one. It
                    // scrolls only when this row is the last one, for example adapter position 4
                    // of 5 items, so the content growing below it stays on screen.
                    mExplWork.setOnExpansionUpdateListener(new ExpandableLayout.OnExpansionUpdateListener() {
                        @Override
                        public void onExpansionUpdate(float expansionFraction) {
                            if (baseViewHolder.getAdapterPosition() ==  getData().size()-1) {
                                mRecyclerView.smoothScrollToPosition(baseViewHolder.getAdapterPosition());
                            }
                        }
                    });
                    workItem.isExpand = true;
                }
            }
        });
    }

    /**
     * Receives the row's adapter position, the entry's index in progressList, and both items.
     */
    public interface OnItemClickListener {
        void onItem(int position, int subPosition, WorkItem workItem, WorkItem subWorkItem);
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * Passing null stops entry taps from being reported.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
