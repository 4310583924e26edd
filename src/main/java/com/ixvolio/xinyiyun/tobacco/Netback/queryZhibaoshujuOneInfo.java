/*
 * Models one plant-protection record as a ZhibaoshujuBean with the text sections and a separate
 * list of TupianBean image entries, each read from its own JSON key. In QueryZhibaoshujuInfo the
 * image paths are packed into one '#'-separated remark; here they already arrive as list items.
 * This bean also carries no id, so the caller must keep the id it queried with.
 */
package com.ixvolio.xinyiyun.tobacco.Netback;

import java.util.List;

//单条植保数据
public class queryZhibaoshujuOneInfo {

    private ZhibaoshujuBean zhibaoshuju;
    /**
     * Null, not empty, when the response has no tupian key.
     */
    private List<TupianBean> tupian;

    public ZhibaoshujuBean getZhibaoshuju() {
        return zhibaoshuju;
    }

    public void setZhibaoshuju(ZhibaoshujuBean zhibaoshuju) {
        this.zhibaoshuju = zhibaoshuju;
    }

    public List<TupianBean> getTupian() {
        return tupian;
    }

    public void setTupian(List<TupianBean> tupian) {
        this.tupian = tupian;
    }

    public static class ZhibaoshujuBean {

        private String bchbt;
        /**
         * Kept as a raw string; nothing here parses or formats it.
         */
        private String updatetime;
        private String bhms;
        private String bhyl; //病原病理
        private String fsgl; //发生规律
        private String whzz; //危害症状
        private String fzff; //防治方法

        public String getBchbt() {
            return bchbt;
        }

        public void setBchbt(String bchbt) {
            this.bchbt = bchbt;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public String getBhms() {
            return bhms;
        }

        public void setBhms(String bhms) {
            this.bhms = bhms;
        }

        public String getBhyl() {
            return bhyl;
        }

        public void setBhyl(String bhyl) {
            this.bhyl = bhyl;
        }

        public String getFsgl() {
            return fsgl;
        }

        public void setFsgl(String fsgl) {
            this.fsgl = fsgl;
        }

        public String getWhzz() {
            return whzz;
        }

        public void setWhzz(String whzz) {
            this.whzz = whzz;
        }

        public String getFzff() {
            return fzff;
        }

        public void setFzff(String fzff) {
            this.fzff = fzff;
        }
    }

    public static class TupianBean {

        /**
         * One image per entry; the bean stores the value as sent.
         */
        private String tpdz; //图片地址

        public String getTpdz() {
            return tpdz;
        }

        public void setTpdz(String tpdz) {
            this.tpdz = tpdz;
        }
    }
}
