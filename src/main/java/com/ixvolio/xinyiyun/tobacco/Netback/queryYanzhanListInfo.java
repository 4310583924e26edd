/*
 * Wraps a station list; each entry has only a name and no id, so within this bean a choice can
 * only be matched by that name.
 */
package com.ixvolio.xinyiyun.tobacco.Netback;

import java.util.List;

//烟站列表
public class queryYanzhanListInfo {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String yzmc; //烟站名称

        public String getYzmc() {
            return yzmc;
        }

        public void setYzmc(String yzmc) {
            this.yzmc = yzmc;
        }
    }
}
