/*
 * Holds one static list of activities for the whole process: addActivity appends even duplicates,
 * and removeActivity drops the first equal entry.
 */
package com.ixvolio.xinyiyun.tobacco.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

//Activity管理者
public class ActivityCollector {
    public static List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}
