/*
 * Wraps an address-level response as a list of code and name pairs.
 */
package com.ixvolio.xinyiyun.tobacco.Netback;

import java.util.List;

//地址(市/县/镇/村)列表
public class QueryAddressInfo {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Stored unsplit; the caller must cut off everything from the first '#' before using it
         * for the next level's query.
         */
        private String adCode; //下一级查询用#前的部分
        private String adName;

        public String getAdCode() {
            return adCode;
        }

        public void setAdCode(String adCode) {
            this.adCode = adCode;
        }

        public String getAdName() {
            return adName;
        }

        public void setAdName(String adName) {
            this.adName = adName;
        }
    }
}
