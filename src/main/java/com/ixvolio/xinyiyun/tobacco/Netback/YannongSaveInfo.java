/*
 * Gathers add and edit form values in public fields for posting as params. There are no accessors;
 * callers read and write the fields directly.
 */
package com.ixvolio.xinyiyun.tobacco.Netback;

//新增/修改烟农时提交的params
public class YannongSaveInfo {

    public int id; //烟技员id
    /**
     * Stays 0 unless set, so it only means something when an existing record is being edited.
     */
    public int ynid; //烟农id(修改时)
    public int yzid;
    public String zydz;
    public String zypq;
    public String zycz;
    public String ynxm;
    public String lxdh;
    public String hkch;
    public String sfzh;
    public String khyh;
    public String yhzh;
    public String jtzz;
    public String jtdzs;
    public String jtdzsi;
    public String jtdzx;
    public String jtdzxi;
    public String jtdzcun;
    public int zyynzz;
    public String sfzzm;
    public String sfzfm;
}
