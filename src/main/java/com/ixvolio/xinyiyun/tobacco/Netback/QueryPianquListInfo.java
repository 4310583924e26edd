/*
 * Wraps an area list as id and name beans; data is null when the response lacks the key.
 */
package com.ixvolio.xinyiyun.tobacco.Netback;

import java.util.List;

//片区列表
public class QueryPianquListInfo {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Defaults to 0 if the key is missing.
         */
        private int id;
        private String pqmc; //片区名称

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPqmc() {
            return pqmc;
        }

        public void setPqmc(String pqmc) {
            this.pqmc = pqmc;
        }
    }
}
