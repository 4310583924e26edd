/*
 * Wraps an appointment list as a total plus rows. YuyueListActivity shows the rows and hands their
 * text fields one by one to the detail screen.
 */
package com.ixvolio.xinyiyun.tobacco.Netback;

import java.util.List;

//预约信息列表
public class QueryYuyuexinxiInfo {

    /**
     * Kept as sent; nothing ties it to data.size().
     */
    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Parsed, but YuyueListActivity's click handler doesn't pass it on; the detail screen gets
         * only the five text fields.
         */
        private int id;
        private String yylx; //预约类型
        private String yyrxm; //预约人姓名
        /**
         * Kept as a plain string in whatever form the server sends; nothing here parses it as a
         * date.
         */
        private String yyrq; //预约日期
        private String yybt; //预约标题
        private String remark;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getYylx() {
            return yylx;
        }

        public void setYylx(String yylx) {
            this.yylx = yylx;
        }

        public String getYyrxm() {
            return yyrxm;
        }

        public void setYyrxm(String yyrxm) {
            this.yyrxm = yyrxm;
        }

        public String getYyrq() {
            return yyrq;
        }

        public void setYyrq(String yyrq) {
            this.yyrq = yyrq;
        }

        public String getYybt() {
            return yybt;
        }

        public void setYybt(String yybt) {
            this.yybt = yybt;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
