/*
 * Declares task type codes 1 to 23 and state codes 0 to 2 alongside one work item's data.
 * progressList nests further WorkItem objects, so items form a tree. Because the class is
 * Serializable, a whole tree can be written out at once. Every nested item serializes too, since
 * all fields are Strings, ints, a boolean and an ArrayList.
 */
package com.ixvolio.xinyiyun.tobacco.category;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WorkItem implements Serializable {

    //土地信息采集
    public static final int TYPE_LAND_INFO_COLLECT = 1;
    //基肥重施
    public static final int TYPE_FERTILIZER_HEAP_UPON = 2;
    //春耕整厢
    public static final int TYPE_SPRING_PLOUGHING = 3;
    //移栽
    public static final int TYPE_TRANSPLANTING = 4;
    //清沟
    public static final int TYPE_CLEAR_POND = 5;
    //植株管理
    public static final int TYPE_PLANT_MANAGEMENT = 6;
    //换苗期生长状况监测
    public static final int TYPE_GROW_STATE_HUANMIAO = 7;
    //换苗期病虫害监测
    public static final int TYPE_INSECT_AND_HAMPER_HUANMIAO = 8;
    //换苗期自然灾害及自救
    public static final int TYPE_NATURAL_DISASTERS_HUANMIAO = 9;
    //烟株团棵期培土管理
    public static final int TYPE_CENTER_TILLAGE_MANAGER = 10;
    //烟株团棵期生长状况监测
    public static final int TYPE_GROW_STATE_TUANKE = 11;
    //烟株团棵期病虫害监测
    public static final int TYPE_INSECT_AND_HAMPER_TUANKE = 12;
    //烟株团棵期自然灾害及自救
    public static final int TYPE_NATURAL_DISASTERS_TUANKE = 13;
    //烟株团棵期平衡施肥
    public static final int TYPE_BALANCED_FERTILIZATION = 14;
    //旺长期生长状况监测
    public static final int TYPE_GROW_STATE_WANGZHANG = 15;
    //烟株旺长期打顶抹杈
    public static final int TYPE_TOP_PRUNING = 16;
    //旺长期病虫害监测
    public static final int TYPE_INSECT_AND_HAMPER_WANGZHANG = 17;
    //旺长期自然灾害及自救
    public static final int TYPE_NATURAL_DISASTERS_WANGZHANG = 18;
    //烟株采收至烘烤期间烟叶处理
    public static final int TYPE_CENTER_AFTER_MANAGER = 19;
    //烟株采收摘叶
    public static final int TYPE_LEAF_COLLECTION = 20;
    //烟株烘烤成熟期病虫害监测
    public static final int TYPE_INSECT_AND_HAMPER_CHENGSHU = 21;
    //成熟期自然灾害及自救
    public static final int TYPE_NATURAL_DISASTERS_CHENGSHU = 22;
    //烟株移栽后返苗前健康管理
    public static final int TYPE_HEALTH_MANAGEMENT = 23;

    //该工作项在未开始状态
    public static final int STATE_NOT_START = 0;
    //该工作项在开始状态
    public static final int STATE_STARING = 1;
    //该工作项在完成状态
    public static final int STATE_COMPLATE = 2;
    //该工作项名称
    public String title;
    //该工作项ID
    public int id;
    //该工作项最近更新时间
    public String time;
    //该工作项所隶属的种植阶段Id
    public int parentId;
    //该工作项当前状态
    public int state = STATE_NOT_START;
    //该工作项子工作进展
    public List<WorkItem> progressList = new ArrayList<>();
    /**
     * Defaults to false for every new item.
     */
    public boolean isExpand;

    /**
     * Sets only title, time and id; state stays STATE_NOT_START, parentId stays 0, and
     * progressList is an empty list, never null.
     */
    public WorkItem(String title, String time, int id){
        this.time = time;
        this.id = id;
        this.title = title;
    }

    /**
     * Field initialisers still run here, so progressList is an empty ArrayList rather than null,
     * while title and time stay null.
     */
    public WorkItem(){

    }
}
