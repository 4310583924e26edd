// Stand-in for the share SDK's platform list; each shows as its Chinese name.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("微信"), WEIXIN_CIRCLE("微信朋友圈"), WEIXIN_FAVORITE("微信收藏"), SINA("新浪微博"), QQ("QQ"), QZONE("QQ空间");

    private final String mShowWord;

    SHARE_MEDIA(String showWord) {
        mShowWord = showWord;
    }

    @Override
    public String toString() {
        return mShowWord;
    }
}
