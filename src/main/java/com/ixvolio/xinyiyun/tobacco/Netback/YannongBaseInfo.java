/*
 * Wraps a list of farmer records read back from the server. Its field names match those of
 * YannongSaveInfo, so a record can be copied into the save form field by field, with two
 * exceptions. YannongSaveInfo uses its id field for another id and also carries split address
 * parts that this bean does not have. Every field is a plain String or int, so a key the server
 * leaves out reads as null or 0.
 */
package com.ixvolio.xinyiyun.tobacco.Netback;

import java.util.List;

//烟农基础信息
public class YannongBaseInfo {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * YannongSaveInfo gives its own id field a different role, per its comment, and takes the
         * edited record's id in ynid, so copying id across by name would mix them.
         */
        private int id;
        /**
         * An int, unlike the string-valued zypq and zycz beside it; 0 when missing.
         */
        private int yzid;
        private String zypq;
        private String zycz;
        private String zydz;
        private String ynxm;
        private String lxdh;
        private String hkch;
        private String sfzh;
        private String khyh;
        private String yhzh;
        /**
         * Only the single string comes back here, while YannongSaveInfo submits jtzz together with
         * jtdzs, jtdzsi, jtdzx, jtdzxi and jtdzcun, which this bean doesn't carry.
         */
        private String jtzz;
        /**
         * An int rather than a boolean, so any other number is kept as is, and a missing key reads
         * as 0.
         */
        private int zyynzz; //1有 0无
        private String sfzzm;
        private String sfzfm;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getYzid() {
            return yzid;
        }

        public void setYzid(int yzid) {
            this.yzid = yzid;
        }

        public String getZypq() {
            return zypq;
        }

        public void setZypq(String zypq) {
            this.zypq = zypq;
        }

        public String getZycz() {
            return zycz;
        }

        public void setZycz(String zycz) {
            this.zycz = zycz;
        }

        public String getZydz() {
            return zydz;
        }

        public void setZydz(String zydz) {
            this.zydz = zydz;
        }

        public String getYnxm() {
            return ynxm;
        }

        public void setYnxm(String ynxm) {
            this.ynxm = ynxm;
        }

        public String getLxdh() {
            return lxdh;
        }

        public void setLxdh(String lxdh) {
            this.lxdh = lxdh;
        }

        public String getHkch() {
            return hkch;
        }

        public void setHkch(String hkch) {
            this.hkch = hkch;
        }

        public String getSfzh() {
            return sfzh;
        }

        public void setSfzh(String sfzh) {
            this.sfzh = sfzh;
        }

        public String getKhyh() {
            return khyh;
        }

        public void setKhyh(String khyh) {
            this.khyh = khyh;
        }

        public String getYhzh() {
            return yhzh;
        }

        public void setYhzh(String yhzh) {
            this.yhzh = yhzh;
        }

        public String getJtzz() {
            return jtzz;
        }

        public void setJtzz(String jtzz) {
            this.jtzz = jtzz;
        }

        public int getZyynzz() {
            return zyynzz;
        }

        public void setZyynzz(int zyynzz) {
            this.zyynzz = zyynzz;
        }

        public String getSfzzm() {
            return sfzzm;
        }

        public void setSfzzm(String sfzzm) {
            this.sfzzm = sfzzm;
        }

        public String getSfzfm() {
            return sfzfm;
        }

        public void setSfzfm(String sfzfm) {
            this.sfzfm = sfzfm;
        }
    }
}
