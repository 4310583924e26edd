/*
 * Adds the portraiturl returned by the upload to the success and msg pair from BaseBackInfo.
 */
package com.ixvolio.xinyiyun.tobacco.Netback;

//头像上传返回
public class TouXiangUploadBackInfo extends BaseBackInfo {

    private String portraiturl;

    public String getPortraiturl() {
        return portraiturl;
    }

    public void setPortraiturl(String portraiturl) {
        this.portraiturl = portraiturl;
    }
}
