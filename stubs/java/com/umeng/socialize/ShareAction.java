// Stand-in for the share SDK's ShareAction: open() shows a board of the given platforms; share() reports success on the main thread.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

public class ShareAction {
    private final Activity mActivity;
    private SHARE_MEDIA[] mList = new SHARE_MEDIA[0];
    private ShareBoardlistener mBoardListener;
    private SHARE_MEDIA mPlatform;
    private UMShareListener mCallback;
    private Dialog mBoard;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        mList = list;
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        mBoardListener = listener;
        return this;
    }

    /**
     * The text is ignored here, unlike the share SDK, which shares it.
     */
    public ShareAction withText(String text) {
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        mCallback = callback;
        return this;
    }

    /**
     * Always posts onResult for the set platform and opens no app, unlike the share SDK, which may
     * end in onError or onCancel.
     */
    public void share() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mCallback != null) mCallback.onResult(mPlatform);
            }
        });
    }

    public void open() {
        String[] names = new String[mList.length];
        for (int i = 0; i < names.length; i++) names[i] = mList[i].toString();
        mBoard = new AlertDialog.Builder(mActivity).setTitle("分享到").setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mBoardListener.onclick(new SnsPlatform(), mList[which]);
            }
        }).setNegativeButton("取消", null).show();
    }

    public void close() {
        if (mBoard != null) mBoard.dismiss();
    }
}
