/*
 * Routes a tap on a work item or sub-item to the next screen. openWorkItem opens the sub-item list
 * and then finishes the calling screen. openWorkSubItem picks one of three outcomes: a toast when
 * the sub-item has no activity class, the result screen when the sub-item is complete, or
 * otherwise the sub-item's own activity. For the confirm-state screen it also adds label and flag
 * extras, chosen by the work item's id and the sub-item's position. Both launch paths pass the
 * sub-item, work item, position and yannong bean under the same keys.
 */
package com.ixvolio.xinyiyun.tobacco.activity.works;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ixvolio.xinyiyun.tobacco.Netback.AppLoginInfo;
import com.ixvolio.xinyiyun.tobacco.category.WorkItem;
import com.ixvolio.xinyiyun.tobacco.category.WorkSubItem;
import com.ixvolio.xinyiyun.tobacco.utils.ToastUtils;

public class WorkHelper {
    /**
     * The cast means ct must be an Activity, or a ClassCastException is thrown after the list
     * screen has already been started; finishing takes the caller off the back stack.
     */
    public static void openWorkItem(Context ct, WorkItem workItem, AppLoginInfo.YannongBean yannongBean) {
        WorkSubItemListActivity.start(ct, workItem, yannongBean);
        ((Activity) ct).finish();
    }

    public static void openWorkSubItem(final Context context, WorkItem workItem, WorkSubItem mWorkSubItem, int position, AppLoginInfo.YannongBean yannongBean) {
        Intent mIntent;
        // A null activity class marks a sub-item with no screen yet: only a short toast is shown
        // and nothing is launched.
        if (mWorkSubItem.workActivityClass == null) {
            ToastUtils.showShort(context, "开发中...");
        } else {
            //如果当前事件已完成，则进入结果显示页面，由结果显示页面进行修改
            if (mWorkSubItem.isComplate()) {
                // Completed sub-items always go to the result screen, whatever their
                // workActivityClass is.
                mIntent = new Intent(context, WorkResultActivity.class);
                mIntent.putExtra("extraObjWorkSubItem", mWorkSubItem);
                mIntent.putExtra("extraObjWorkItem", workItem);
                mIntent.putExtra("extraIntWorkSubItemPosition", position);
                mIntent.putExtra("extraObjYannong", yannongBean);
                context.startActivity(mIntent);
            } else {
                mIntent = new Intent(context, mWorkSubItem.workActivityClass);
                mIntent.putExtra("extraObjWorkSubItem", mWorkSubItem);
                mIntent.putExtra("extraObjWorkItem", workItem);
                mIntent.putExtra("extraObjYannong", yannongBean);
                mIntent.putExtra("extraIntWorkSubItemPosition", position);
                // Only ConfirmStateActivity receives the extra label strings; any other activity
                // class gets just the four common extras.
                if (mWorkSubItem.workActivityClass.equals(ConfirmStateActivity.class)) {
                    // A work id that matches none of these cases leaves only the common extras.
                    switch (workItem.id) {
                        case WorkItem.TYPE_TRANSPLANTING:
                        case WorkItem.TYPE_GROW_STATE_HUANMIAO:
                        case WorkItem.TYPE_CENTER_TILLAGE_MANAGER:
                        case WorkItem.TYPE_GROW_STATE_TUANKE:
                        case WorkItem.TYPE_GROW_STATE_WANGZHANG:
                            mIntent.putExtra("extraStringYesLabel", "已" + mWorkSubItem.title);
                            mIntent.putExtra("extraStringNoLabel", "未" + mWorkSubItem.title);
                            // The three grow-state ids get one calendar prefix, while
                            // transplanting and center tillage get the other; the same three ids
                            // also set the grow-size flag to true below.
                            mIntent.putExtra("extraStringCalendarLable", (workItem.id == WorkItem.TYPE_GROW_STATE_HUANMIAO || workItem.id == WorkItem.TYPE_GROW_STATE_TUANKE || workItem.id == WorkItem.TYPE_GROW_STATE_WANGZHANG ? "预计" : "计划") + mWorkSubItem.title + "时间:");
                            mIntent.putExtra("extraStringChooseLabel", "是否" + mWorkSubItem.title + ":");
                            mIntent.putExtra("extraBooleanShowGrowSize", (workItem.id == WorkItem.TYPE_GROW_STATE_HUANMIAO || workItem.id == WorkItem.TYPE_GROW_STATE_TUANKE || workItem.id == WorkItem.TYPE_GROW_STATE_WANGZHANG));
                            break;
                        case WorkItem.TYPE_CENTER_AFTER_MANAGER:
                            // Positions 0 to 4 keep the time shown for a yes answer and build the
                            // choose label by replacing every "无" in the title with "部".
                            if (position < 5) {
                                mIntent.putExtra("extraBooleanCheckYesHiddenTime", false);
                                mIntent.putExtra("extraStringCalendarLable", "计划清除时间:");
                                mIntent.putExtra("extraStringChooseLabel", mWorkSubItem.title.replace("无", "部") + ":");
                            } else {
                                // Position 5 uses one action word and every later position uses
                                // the other; unlike the first five, these positions hide the time
                                // on a yes answer.
                                String tip = position == 5 ? "优化" : "清理";
                                mIntent.putExtra("extraStringYesLabel", "已" + tip);
                                mIntent.putExtra("extraStringNoLabel", "未" + tip);
                                mIntent.putExtra("extraStringCalendarLable", "计划" + tip + "时间:");
                                mIntent.putExtra("extraBooleanCheckYesHiddenTime", true);
                            }
                            break;
                        // This case and the two below it set only the yes/no labels; the calendar
                        // and choose labels are left for the screen to supply.
                        case WorkItem.TYPE_SPRING_PLOUGHING:
                            mIntent.putExtra("extraStringYesLabel", "已完成");
                            mIntent.putExtra("extraStringNoLabel", "未完成");
                            break;
                        case WorkItem.TYPE_PLANT_MANAGEMENT:
                            mIntent.putExtra("extraStringYesLabel", "已完成");
                            mIntent.putExtra("extraStringNoLabel", "未完成");
                            break;
                        case WorkItem.TYPE_TOP_PRUNING:
                            mIntent.putExtra("extraStringYesLabel", "已完成");
                            mIntent.putExtra("extraStringNoLabel", "未完成");
                            break;
                        // Set up like after-manager positions 0 to 4, but the choose label is the
                        // title with "有无" put in front instead of a replacement.
                        case WorkItem.TYPE_HEALTH_MANAGEMENT:
                            mIntent.putExtra("extraBooleanCheckYesHiddenTime", false);
                            mIntent.putExtra("extraStringCalendarLable", "计划清除时间:");
                            mIntent.putExtra("extraStringChooseLabel", "有无" + mWorkSubItem.title + ":");
                            break;
                    }
                }
                context.startActivity(mIntent);
            }
        }
    }
}
