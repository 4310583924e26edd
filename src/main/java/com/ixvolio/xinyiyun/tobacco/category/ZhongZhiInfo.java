/*
 * Holds a count and a list of DataEntity rows. Each row is a flat set of int, double and String
 * values with one setter and one getter per field. Nothing here computes, checks or links the
 * values: whatever is set comes back unchanged. Fields that were never set keep Java defaults,
 * which are 0 or 0.0 for numbers and null for strings.
 */
package com.ixvolio.xinyiyun.tobacco.category;

import java.util.List;

/**
 * 种植信息录入工程师模块json
 */

public class ZhongZhiInfo {

    /**
     * Kept apart from data and never compared with it, so total need not equal data.size(); it
     * stays 0 until setTotal is called.
     */
    private int total;
    /**
     * Null until setData is called; the list passed in is stored as the same reference, so later
     * changes to that list show through getData.
     */
    private List<DataEntity> data;

    public void setTotal(int total) {
        this.total = total;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Returns the stored list itself, or null if setData was never called, so callers must check
     * before iterating.
     */
    public List<DataEntity> getData() {
        return data;
    }

    /**
     * A non-static inner class, so code creating one with new needs an enclosing ZhongZhiInfo, as
     * in outer.new DataEntity(); each instance is one element of the data list.
     */
    public class DataEntity {

        private int ynid;    //烟农id
        /**
         * The double fields hold plain numbers with no unit or range enforced here; any value,
         * including negative or NaN, is accepted.
         */
        private double szdy;
        private String remark;
        private double zlxsgl;
        private double yqmj;
        private int dksl;
        private double htdy;
        private double yqdy;
        private int createid; //创建人id
        private double htmj;
        private double szty;
        /**
         * A plain int like ynid, createid and updateid; none of the four is checked against
         * anything when set.
         */
        private int id;
        private double zltd;
        private double ckbhsgl;
        private double htty;
        /**
         * Both timestamps are kept as raw text and never parsed, so their format is whatever the
         * setter received.
         */
        private String createtime; //创建时间
        private String htbh; //编号
        private double yqty;
        private double zygd;
        private int updateid; //更新人id
        private double szmj;
        private String wjh;
        /**
         * An int, unlike the text fields, so a value that was never set reads as 0 rather than
         * null.
         */
        private int sjnf;
        private double htsgl;
        private String updatetime; //更新时间

        public void setYnid(int ynid) {
            this.ynid = ynid;
        }

        public void setSzdy(double szdy) {
            this.szdy = szdy;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setZlxsgl(double zlxsgl) {
            this.zlxsgl = zlxsgl;
        }

        public void setYqmj(double yqmj) {
            this.yqmj = yqmj;
        }

        public void setDksl(int dksl) {
            this.dksl = dksl;
        }

        public void setHtdy(double htdy) {
            this.htdy = htdy;
        }

        public void setYqdy(double yqdy) {
            this.yqdy = yqdy;
        }

        public void setCreateid(int createid) {
            this.createid = createid;
        }

        public void setHtmj(double htmj) {
            this.htmj = htmj;
        }

        public void setSzty(double szty) {
            this.szty = szty;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setZltd(double zltd) {
            this.zltd = zltd;
        }

        public void setCkbhsgl(double ckbhsgl) {
            this.ckbhsgl = ckbhsgl;
        }

        public void setHtty(double htty) {
            this.htty = htty;
        }

        /**
         * Stores the text as given, with no format check and no conversion to a date.
         */
        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setHtbh(String htbh) {
            this.htbh = htbh;
        }

        public void setYqty(double yqty) {
            this.yqty = yqty;
        }

        public void setZygd(double zygd) {
            this.zygd = zygd;
        }

        public void setUpdateid(int updateid) {
            this.updateid = updateid;
        }

        public void setSzmj(double szmj) {
            this.szmj = szmj;
        }

        public void setWjh(String wjh) {
            this.wjh = wjh;
        }

        public void setSjnf(int sjnf) {
            this.sjnf = sjnf;
        }

        public void setHtsgl(double htsgl) {
            this.htsgl = htsgl;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public int getYnid() {
            return ynid;
        }

        public double getSzdy() {
            return szdy;
        }

        public String getRemark() {
            return remark;
        }

        public double getZlxsgl() {
            return zlxsgl;
        }

        public double getYqmj() {
            return yqmj;
        }

        public int getDksl() {
            return dksl;
        }

        public double getHtdy() {
            return htdy;
        }

        public double getYqdy() {
            return yqdy;
        }

        public int getCreateid() {
            return createid;
        }

        public double getHtmj() {
            return htmj;
        }

        public double getSzty() {
            return szty;
        }

        public int getId() {
            return id;
        }

        public double getZltd() {
            return zltd;
        }

        public double getCkbhsgl() {
            return ckbhsgl;
        }

        public double getHtty() {
            return htty;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getHtbh() {
            return htbh;
        }

        public double getYqty() {
            return yqty;
        }

        public double getZygd() {
            return zygd;
        }

        public int getUpdateid() {
            return updateid;
        }

        public double getSzmj() {
            return szmj;
        }

        public String getWjh() {
            return wjh;
        }

        public int getSjnf() {
            return sjnf;
        }

        public double getHtsgl() {
            return htsgl;
        }

        public String getUpdatetime() {
            return updatetime;
        }
    }
}
