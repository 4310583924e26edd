/*
 * Holds one page of results: total is a count reported alongside the list, and data holds one
 * DataEntity per record with many double amounts, int ids and year, and String timestamps and
 * remark. Both fields are filled only through their setters or by reflection, and no method
 * relates them, so total can differ from data.size().
 */
package com.ixvolio.xinyiyun.tobacco.category;

import java.util.List;

public class JiaoShouInfo {

    /**
     * Defaults to 0 until set; it is not recomputed when the list changes.
     */
    private int total;
    private List<DataEntity> data;

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Keeps the caller's list reference, so later additions or removals on that list show up
     * through getData.
     */
    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Returns null when setData was never called, so check for null before iterating.
     */
    public List<DataEntity> getData() {
        return data;
    }

    /**
     * A non-static inner class: each instance holds a hidden reference to a JiaoShouInfo. Outside
     * code can therefore create one only as outerInstance.new DataEntity(), unlike the static
     * DataEntity in YongFeiInfo.
     */
    public class DataEntity {

        /**
         * These values are binary doubles, so sums can carry rounding error; for example, 0.1 +
         * 0.2 gives 0.30000000000000004. Round them or use BigDecimal before showing or comparing
         * totals.
         */
        private double jsze;
        private double jszdyje;
        private double jswcbl;
        /**
         * Integer ids default to 0 when absent, which cannot be told apart from a real id of 0.
         */
        private int id;
        private int ynid;
        private int createid;
        private double jszlx;
        private double jszdyzl;
        private double jssdyje;
        private double jsxdyjj;
        private double jszdyjj;
        /**
         * Timestamps stay as unparsed strings; no format is enforced here.
         */
        private String updatetime;
        private double jssdyjj;
        private double hkfwf;
        private String createtime;
        private int updateid;
        /**
         * sjnf is an int like the ids, so a missing value also reads as 0.
         */
        private int sjnf;
        private double jsckzh;
        private double jsmcz;
        private double jsmcl;
        private double jssdyzl;
        private double jszl;
        private double qtje;
        private double jsxdyje;
        /**
         * remark is the only String besides the two timestamps, and it may be null.
         */
        private String remark;
        private double jsxdyzl;

        /**
         * Each setter assigns its argument unchanged, with no range check, so negative or NaN
         * doubles are stored as given.
         */
        public void setJsze(double jsze) {
            this.jsze = jsze;
        }

        public void setJszdyje(double jszdyje) {
            this.jszdyje = jszdyje;
        }

        public void setJswcbl(double jswcbl) {
            this.jswcbl = jswcbl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setYnid(int ynid) {
            this.ynid = ynid;
        }

        public void setCreateid(int createid) {
            this.createid = createid;
        }

        public void setJszlx(double jszlx) {
            this.jszlx = jszlx;
        }

        public void setJszdyzl(double jszdyzl) {
            this.jszdyzl = jszdyzl;
        }

        public void setJssdyje(double jssdyje) {
            this.jssdyje = jssdyje;
        }

        public void setJsxdyjj(double jsxdyjj) {
            this.jsxdyjj = jsxdyjj;
        }

        public void setJszdyjj(double jszdyjj) {
            this.jszdyjj = jszdyjj;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public void setJssdyjj(double jssdyjj) {
            this.jssdyjj = jssdyjj;
        }

        public void setHkfwf(double hkfwf) {
            this.hkfwf = hkfwf;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setUpdateid(int updateid) {
            this.updateid = updateid;
        }

        public void setSjnf(int sjnf) {
            this.sjnf = sjnf;
        }

        public void setJsckzh(double jsckzh) {
            this.jsckzh = jsckzh;
        }

        public void setJsmcz(double jsmcz) {
            this.jsmcz = jsmcz;
        }

        public void setJsmcl(double jsmcl) {
            this.jsmcl = jsmcl;
        }

        public void setJssdyzl(double jssdyzl) {
            this.jssdyzl = jssdyzl;
        }

        public void setJszl(double jszl) {
            this.jszl = jszl;
        }

        public void setQtje(double qtje) {
            this.qtje = qtje;
        }

        public void setJsxdyje(double jsxdyje) {
            this.jsxdyje = jsxdyje;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setJsxdyzl(double jsxdyzl) {
            this.jsxdyzl = jsxdyzl;
        }

        /**
         * Getters return the stored primitives directly; doubles that were never set read as 0.0.
         */
        public double getJsze() {
            return jsze;
        }

        public double getJszdyje() {
            return jszdyje;
        }

        public double getJswcbl() {
            return jswcbl;
        }

        public int getId() {
            return id;
        }

        public int getYnid() {
            return ynid;
        }

        public int getCreateid() {
            return createid;
        }

        public double getJszlx() {
            return jszlx;
        }

        public double getJszdyzl() {
            return jszdyzl;
        }

        public double getJssdyje() {
            return jssdyje;
        }

        public double getJsxdyjj() {
            return jsxdyjj;
        }

        public double getJszdyjj() {
            return jszdyjj;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public double getJssdyjj() {
            return jssdyjj;
        }

        public double getHkfwf() {
            return hkfwf;
        }

        public String getCreatetime() {
            return createtime;
        }

        public int getUpdateid() {
            return updateid;
        }

        public int getSjnf() {
            return sjnf;
        }

        public double getJsckzh() {
            return jsckzh;
        }

        public double getJsmcz() {
            return jsmcz;
        }

        public double getJsmcl() {
            return jsmcl;
        }

        public double getJssdyzl() {
            return jssdyzl;
        }

        public double getJszl() {
            return jszl;
        }

        public double getQtje() {
            return qtje;
        }

        public double getJsxdyje() {
            return jsxdyje;
        }

        public String getRemark() {
            return remark;
        }

        public double getJsxdyzl() {
            return jsxdyzl;
        }
    }
}
