/*
 * Describes one step of a work item, with progress codes 0 to 2, an optional image string, nested
 * subItemList children, and two activity Class references.
 */
package com.ixvolio.xinyiyun.tobacco.category;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WorkSubItem implements Serializable  {

    //工作进展：未开始
    public static final int WORK_PROGRESS_NOT_BEGIN = 0;
    //工作进展：正在进行
    public static final int WORK_PROGRESS_DOING = 1;
    //工作进展：完成
    public static final int WORK_PROGRESS_COMPLATE = 2;
    //土地信息录入
    public static final int TYPE_LAND_INFO_COMMIT = 1;

    //该工作项名称
    public String title;
    //该工作项ID
    public int id;
    //土地ID
    public int landId;
    //该工作项最近更新时间
    public String time;
    //该工作项类型
    public int type;
    //工作进展状态
    public int workProgress = WORK_PROGRESS_NOT_BEGIN;
    //该工作项子工作进展
    public List<WorkSubItem> subItemList = new ArrayList<>();

    /**
     * A raw Class, which is itself Serializable, so the item still serializes with this field set.
     * It stays null unless the four-argument constructor or a direct assignment fills it.
     */
    public Class workActivityClass;

    public Class resultActivityClass;
    //该工作项子项图片
    public String img;

    public WorkSubItem(String title, String time) {
        this.title = title;
        this.time = time;
    }

    public WorkSubItem(String title, String time, int workProgress) {
        this.title = title;
        this.time = time;
        this.workProgress = workProgress;
    }

    public WorkSubItem(String title, int workProgress) {
        this.title = title;
        this.workProgress = workProgress;
    }

    public WorkSubItem(String title, String time, int workProgress, Class workActivityClass) {
        this.title = title;
        this.time = time;
        this.workProgress = workProgress;
        this.workActivityClass = workActivityClass;
    }

    public WorkSubItem() {

    }

    /**
     * True only for progress 2; both 0 and 1 return false.
     */
    public boolean isComplate() {
        return workProgress == WORK_PROGRESS_COMPLATE;
    }
}
