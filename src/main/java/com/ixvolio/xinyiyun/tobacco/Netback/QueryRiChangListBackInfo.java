/*
 * Models a two-level daily-work list under the success and msg fields inherited from BaseBackInfo.
 * Each DataBean1 is a top item with its own status and a nested list of DataBean2 sub-items. Both
 * levels use the JSON key data, so the parser binds the outer list and each inner list by nesting
 * depth, not by name.
 */
package com.ixvolio.xinyiyun.tobacco.Netback;

import java.util.List;

//日常工作(大项/小项)列表
public class QueryRiChangListBackInfo extends BaseBackInfo {

    private List<DataBean1> data;

    public List<DataBean1> getData() {
        return data;
    }

    public void setData(List<DataBean1> data) {
        this.data = data;
    }

    public static class DataBean1 {

        private int id;
        private String dxmc; //大项名称
        private String dasjfw; //时间范围
        /**
         * Stored exactly as sent; the parent's status is not derived from its sub-items' wczt
         * values, and nothing here keeps them consistent.
         */
        private int wczt; //0未开始 1进行中 2已完成
        /**
         * Null, not empty, when a top item arrives without sub-items.
         */
        private List<DataBean2> data;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDxmc() {
            return dxmc;
        }

        public void setDxmc(String dxmc) {
            this.dxmc = dxmc;
        }

        public String getDasjfw() {
            return dasjfw;
        }

        public void setDasjfw(String dasjfw) {
            this.dasjfw = dasjfw;
        }

        public int getWczt() {
            return wczt;
        }

        public void setWczt(int wczt) {
            this.wczt = wczt;
        }

        public List<DataBean2> getData() {
            return data;
        }

        public void setData(List<DataBean2> data) {
            this.data = data;
        }

        public static class DataBean2 {

            private int id;
            private String xxmc; //小项名称
            /**
             * Each sub-item's own status, held apart from the parent's wczt.
             */
            private int wczt;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getXxmc() {
                return xxmc;
            }

            public void setXxmc(String xxmc) {
                this.xxmc = xxmc;
            }

            public int getWczt() {
                return wczt;
            }

            public void setWczt(int wczt) {
                this.wczt = wczt;
            }
        }
    }
}
