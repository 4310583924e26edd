/*
 * Carries the success flag and message that subclasses such as the daily-work and avatar-upload
 * responses inherit.
 */
package com.ixvolio.xinyiyun.tobacco.Netback;

//保存等操作的返回
public class BaseBackInfo {

    private boolean success;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
