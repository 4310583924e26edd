/*
 * Holds the login response as four nested beans, each filled from its own JSON key by setter-based
 * parsing such as fastjson's. A key the server leaves out leaves its field null. Other screens
 * read the object back through the base activity's getAppLoginInfo(). For example,
 * YuyueListActivity sends getYanjiyuan().getId() as its ryid parameter, so that bean must be
 * present for that screen. YannongBean is the only nested bean that can be put into an Intent or
 * Bundle as a Serializable extra.
 */
package com.ixvolio.xinyiyun.tobacco.Netback;

import java.io.Serializable;

//登录返回
public class AppLoginInfo {

    private UserBean user;
    /**
     * Null when the response has no yanjiyuan object; YuyueListActivity reads it without a check.
     */
    private YanjiyuanBean yanjiyuan;
    private YanzhanBean yanzhan;
    private YannongBean yannong;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public YanjiyuanBean getYanjiyuan() {
        return yanjiyuan;
    }

    public void setYanjiyuan(YanjiyuanBean yanjiyuan) {
        this.yanjiyuan = yanjiyuan;
    }

    public YanzhanBean getYanzhan() {
        return yanzhan;
    }

    public void setYanzhan(YanzhanBean yanzhan) {
        this.yanzhan = yanzhan;
    }

    public YannongBean getYannong() {
        return yannong;
    }

    public void setYannong(YannongBean yannong) {
        this.yannong = yannong;
    }

    public static class UserBean {
        /**
         * Defaults to 0 when the key is missing, which can't be told apart from a real id of 0.
         */
        private int userid;
        private String username;
        private String usertx;
        /**
         * Kept as the raw int from the server; nothing here checks it against the listed codes, so
         * any other value passes through unchanged.
         */
        private int userflag; //2烟农 3烟技员 4烟技员&烟农

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getUsertx() {
            return usertx;
        }

        public void setUsertx(String usertx) {
            this.usertx = usertx;
        }

        public int getUserflag() {
            return userflag;
        }

        public void setUserflag(int userflag) {
            this.userflag = userflag;
        }
    }

    public static class YanjiyuanBean {
        private int id;
        private String yjyxm; //烟技员姓名

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getYjyxm() {
            return yjyxm;
        }

        public void setYjyxm(String yjyxm) {
            this.yjyxm = yjyxm;
        }
    }

    public static class YanzhanBean {
        private int id;
        private String yzmc; //烟站名称

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getYzmc() {
            return yzmc;
        }

        public void setYzmc(String yzmc) {
            this.yzmc = yzmc;
        }
    }

    /**
     * The only Serializable bean here; its fields are all int or String, so default Java
     * serialization needs nothing more.
     */
    public static class YannongBean implements Serializable {
        private int id;
        private String ynxm; //烟农姓名
        private String lxdh; //联系电话
        private String zycz; //种烟村组

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public String getZycz() {
            return zycz;
        }

        public void setZycz(String zycz) {
            this.zycz = zycz;
        }
    }
}
