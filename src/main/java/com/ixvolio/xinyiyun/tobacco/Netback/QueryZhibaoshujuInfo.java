/*
 * Wraps the plant-protection list response. SearchPlantProtectionActivity parses one of these per
 * type and filters the rows on bchbt.
 */
package com.ixvolio.xinyiyun.tobacco.Netback;

import java.util.List;

//植保数据列表
public class QueryZhibaoshujuInfo {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        /**
         * SearchPlantProtectionActivity calls contains on this title without a null check, so
         * every row it loads must carry one.
         */
        private String bchbt; //病虫害标题
        private String bhms; //描述
        /**
         * Held as one string; a caller that needs single paths has to split it on '#'.
         */
        private String remark; //#分隔的图片地址

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBchbt() {
            return bchbt;
        }

        public void setBchbt(String bchbt) {
            this.bchbt = bchbt;
        }

        public String getBhms() {
            return bhms;
        }

        public void setBhms(String bhms) {
            this.bhms = bhms;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
