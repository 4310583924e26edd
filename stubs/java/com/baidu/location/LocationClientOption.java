// Stand-in for the location SDK's request options.
package com.baidu.location;

public class LocationClientOption {
    boolean mNeedAddress = true;

    public void setIsNeedAddress(boolean needAddress) {
        mNeedAddress = needAddress;
    }

    public void setOpenGps(boolean openGps) {
    }

    public void setCoorType(String coorType) {
    }

    public void setScanSpan(int scanSpan) {
    }
}
