/*
 * Holds one page of records: total is a count set alongside the list, and data holds one
 * DataEntity per record, mixing doubles, ints and Strings. Nothing ties total to data.size(), and
 * data stays null until setData runs.
 */
package com.ixvolio.xinyiyun.tobacco.category;

import java.util.List;

public class YongFeiInfo {

    private int total;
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

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * Static nested rather than inner, so it needs no YongFeiInfo instance and can be created as
     * new YongFeiInfo.DataEntity().
     */
    public static class DataEntity {

        private double sjjf;
        private String wzmc;
        private double yjfy;
        private double yqgyl;
        /**
         * cgm and mxxm default to 0 when never set, which reads the same as an explicit 0.
         */
        private int cgm;
        private String cgmlqsj;
        private String mxxmlqsj;
        private String wzlx;
        /**
         * sjgyl and zsmjgyl are Strings while yqgyl is a double, so comparing them needs parsing
         * first. A non-numeric string makes Double.parseDouble throw NumberFormatException.
         */
        private String sjgyl;
        private int mxxm;
        private String zsmjgyl;
        private String ymgyd;

        /**
         * Setters store values unchanged and getters return them as stored; unset Strings read as
         * null.
         */
        public void setYmgyd(String ymgyd) {
            this.ymgyd = ymgyd;
        }

        public void setMxxm(int mxxm) {
            this.mxxm = mxxm;
        }

        public void setZsmjgyl(String zsmjgyl) {
            this.zsmjgyl = zsmjgyl;
        }

        public void setSjgyl(String sjgyl) {
            this.sjgyl = sjgyl;
        }

        public void setSjjf(double sjjf) {
            this.sjjf = sjjf;
        }

        public void setWzlx(String wzlx) {
            this.wzlx = wzlx;
        }

        public void setMxxmlqsj(String mxxmlqsj) {
            this.mxxmlqsj = mxxmlqsj;
        }

        public void setCgm(int cgm) {
            this.cgm = cgm;
        }

        public void setCgmlqsj(String cgmlqsj) {
            this.cgmlqsj = cgmlqsj;
        }

        public void setYqgyl(double yqgyl) {
            this.yqgyl = yqgyl;
        }

        public void setYjfy(double yjfy) {
            this.yjfy = yjfy;
        }

        public void setWzmc(String wzmc) {
            this.wzmc = wzmc;
        }

        public String getYmgyd() {
            return ymgyd;
        }

        public int getMxxm() {
            return mxxm;
        }

        public String getZsmjgyl() {
            return zsmjgyl;
        }

        public String getSjgyl() {
            return sjgyl;
        }

        public double getSjjf() {
            return sjjf;
        }

        public String getWzlx() {
            return wzlx;
        }

        public String getMxxmlqsj() {
            return mxxmlqsj;
        }

        public int getCgm() {
            return cgm;
        }

        public String getCgmlqsj() {
            return cgmlqsj;
        }

        public double getYqgyl() {
            return yqgyl;
        }

        public double getYjfy() {
            return yjfy;
        }

        public String getWzmc() {
            return wzmc;
        }
    }
}
