/*
 * Feeds a two-level expandable list: each WorkSubItem in listWorkSubItem is a group row, and the
 * entries in its subItemList are that group's child rows, served to the animated expandable list
 * view this class extends. Group rows show a completion label, colored by the same isComplate()
 * flag, plus the title and an expand or collapse arrow. Child rows show title and time. Both row
 * builders inflate a layout only when no recycled view is passed in, and keep their TextViews in a
 * holder stored as the view's tag.
 */
package com.ixvolio.xinyiyun.tobacco.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.category.WorkSubItem;
import com.ixvolio.xinyiyun.tobacco.view.AnimaExpandableListView;

import java.util.List;

public class WorkSubItemAdapter extends AnimaExpandableListView.AnimatedExpandableListAdapter {

    Context mContext;
    List<WorkSubItem> listWorkSubItem;

    public WorkSubItemAdapter(Context ct, List<WorkSubItem> itemList) {
        listWorkSubItem = itemList;
        mContext = ct;
    }

    @Override
    public int getGroupCount() {
        // A null list is reported as zero groups, so the list view has no positions to ask the
        // other methods for.
        return listWorkSubItem == null ? 0 : listWorkSubItem.size();
    }

    @Override
    public WorkSubItem getGroup(int groupPosition) {
        return listWorkSubItem.get(groupPosition);
    }

    @Override
    public WorkSubItem getChild(int groupPosition, int childPosition) {
        return listWorkSubItem.get(groupPosition).subItemList.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The id is the position itself, so group 2 gets id 2.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Only the child position is used, so the first child of every group has id 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        GroupHolder mGroupHolder;
        // A fresh row is inflated and its views are looked up once; a recycled row reuses the
        // holder from its tag, which skips findViewById.
        if (convertView == null) {
            mGroupHolder = new GroupHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_sub_work_expand_group_item, null);
            mGroupHolder.textState = (TextView) convertView.findViewById(R.id.text_state);
            mGroupHolder.textTitle = (TextView) convertView.findViewById(R.id.text_title);
            convertView.setTag(mGroupHolder);
        } else {
            mGroupHolder = (GroupHolder) convertView.getTag();
        }

        WorkSubItem mWorkSubItem = getGroup(groupPosition);

        // The label and the color on the next line both read isComplate(), so they always agree.
        mGroupHolder.textState.setText(mWorkSubItem.isComplate() ? "已完成" : "未完成");

        mGroupHolder.textState.setTextColor(mContext.getResources().getColor(mWorkSubItem.isComplate() ? R.color.c_599137 : R.color.c_d1405a));

        mGroupHolder.textTitle.setText(mWorkSubItem.title);

        // The arrow is set as a right-side drawable and flips with isExpanded each time the row is
        // rebound.
        mGroupHolder.textTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, isExpanded ? R.mipmap.icon_collapse : R.mipmap.icon_expand, 0);
        return convertView;

    }

    @Override
    public View getRealChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        ChildHolder mChildHolder;
        if (convertView == null) {
            mChildHolder = new ChildHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_sub_work_expand_child_item, null);
            mChildHolder.textTitle = (TextView) convertView.findViewById(R.id.text_title);
            mChildHolder.textSubTitle = (TextView) convertView.findViewById(R.id.text_sub_title);
            convertView.setTag(mChildHolder);
        } else {
            mChildHolder = (ChildHolder) convertView.getTag();
        }

        WorkSubItem mWorkSubItem = getChild(groupPosition, childPosition);

        mChildHolder.textSubTitle.setText(mWorkSubItem.time);
        mChildHolder.textTitle.setText(mWorkSubItem.title);
        return convertView;

    }

    @Override
    public int getRealChildrenCount(int groupPosition) {

        // A group whose subItemList is null counts as having no children.
        List<WorkSubItem> workSubItems = listWorkSubItem.get(groupPosition).subItemList;
        return workSubItems == null ? 0 : workSubItems.size();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Caches the group row's status and title views.
     */
    private class GroupHolder {
        TextView textState, textTitle;
    }

    /**
     * Caches the child row's title and time views.
     */
    private class ChildHolder {
        TextView textSubTitle, textTitle;
    }
}
