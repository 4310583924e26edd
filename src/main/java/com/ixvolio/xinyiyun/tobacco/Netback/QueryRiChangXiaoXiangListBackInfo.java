/*
 * Models the per-plot breakdown of one sub-item under the inherited success and msg fields. Each
 * DataBean1 is a plot, identified by dkid and dkmc, with a nested list of DataBean2 entries. As in
 * QueryRiChangListBackInfo, both levels read from a key named data, and nesting alone separates
 * them.
 */
package com.ixvolio.xinyiyun.tobacco.Netback;

import java.util.List;

//小项下各地块的子项
public class QueryRiChangXiaoXiangListBackInfo extends BaseBackInfo {

    private List<DataBean1> data;

    public List<DataBean1> getData() {
        return data;
    }

    public void setData(List<DataBean1> data) {
        this.data = data;
    }

    public static class DataBean1 {

        /**
         * Defaults to 0 when the key is absent.
         */
        private int dkid; //地块id
        private String dkmc; //地块名称
        private List<DataBean2> data;

        public int getDkid() {
            return dkid;
        }

        public void setDkid(int dkid) {
            this.dkid = dkid;
        }

        public String getDkmc() {
            return dkmc;
        }

        public void setDkmc(String dkmc) {
            this.dkmc = dkmc;
        }

        public List<DataBean2> getData() {
            return data;
        }

        public void setData(List<DataBean2> data) {
            this.data = data;
        }

        public static class DataBean2 {

            private int xxid;
            private String xxmc;
            private String zgms;
            private String img;
            /**
             * Plays the 0/1/2 status role that wczt plays in QueryRiChangListBackInfo, but under
             * the key cscs, so the two beans can't share status-reading code by field name.
             */
            private int cscs; //0未开始 1进行中 2已完成

            public int getXxid() {
                return xxid;
            }

            public void setXxid(int xxid) {
                this.xxid = xxid;
            }

            public String getXxmc() {
                return xxmc;
            }

            public void setXxmc(String xxmc) {
                this.xxmc = xxmc;
            }

            public String getZgms() {
                return zgms;
            }

            public void setZgms(String zgms) {
                this.zgms = zgms;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public int getCscs() {
                return cscs;
            }

            public void setCscs(int cscs) {
                this.cscs = cscs;
            }
        }
    }
}
