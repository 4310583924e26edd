/*
 * Wraps a village-group list as single-name beans; data stays null if the response has no data
 * key, so check before iterating.
 */
package com.ixvolio.xinyiyun.tobacco.Netback;

import java.util.List;

//村组列表
public class QueryCunzuListInfo {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String czmc; //村组名称

        public String getCzmc() {
            return czmc;
        }

        public void setCzmc(String czmc) {
            this.czmc = czmc;
        }
    }
}
