/*
 * Sectioned-list row: one constructor makes a header carrying a title, the other wraps one grower
 * bean as a content row.
 */
package com.ixvolio.xinyiyun.tobacco.category;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.ixvolio.xinyiyun.tobacco.Netback.AppLoginInfo;

/**
 * 本地烟农分类数据
 */

public class MyYannongsection extends SectionEntity<AppLoginInfo.YannongBean> {

    public MyYannongsection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public MyYannongsection(AppLoginInfo.YannongBean yannong) {
        super(yannong);
    }
}
