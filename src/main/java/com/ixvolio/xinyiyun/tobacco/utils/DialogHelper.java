/*
 * Shows and hides one shared loading dialog whose spinner is a colored fading circle, optionally
 * with a tip text. Each show call builds a new dialog and stores it in the static field, replacing
 * the reference to any earlier one. dismissLoadingDialog and Isshow act only on that latest
 * dialog.
 */
package com.ixvolio.xinyiyun.tobacco.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.ybq.android.spinkit.style.FadingCircle;
import com.ixvolio.xinyiyun.tobacco.R;

public class DialogHelper {
    /**
     * Null until the first show call, so the dismiss and query methods check for null first.
     */
    public static Dialog mLoadingDialog;
    public static void showLoadingDialog(Context ct, String tip) {
        mLoadingDialog = new Dialog(ct, R.style.loading_dialog);
        View mView = LayoutInflater.from(ct).inflate(R.layout.dialogview, null);
        TextView titletv=(TextView)mView.findViewById(R.id.detail_tv);
        titletv.setText(tip);
        ProgressBar mprogress=(ProgressBar)mView.findViewById(R.id.mprogress);
        FadingCircle fadingCircle = new FadingCircle();
        // Sizes the spinner drawable to a 70 by 70 pixel box before the progress bar uses it as
        // its indeterminate drawable.
        fadingCircle.setBounds(0, 0, 70, 70);
        fadingCircle.setColor(ct.getResources().getColor(R.color.colorPrimary));
        mprogress.setIndeterminateDrawable(fadingCircle);
        mLoadingDialog.setContentView(mView);
        // The back key can cancel the dialog, but touches outside it cannot.
        mLoadingDialog.setCancelable(true);
        mLoadingDialog.setCanceledOnTouchOutside(false);
        // Showing can throw, for example when the context's window is already gone; the error is
        // only printed, and the dialog is not shown.
        try {
            mLoadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same as the tip version, but the layout's text view keeps whatever text it has.
     */
    public static void showLoadingDialog(Context ct) {
        mLoadingDialog = new Dialog(ct, R.style.loading_dialog);
        View mView = LayoutInflater.from(ct).inflate(R.layout.dialogview, null);
        ProgressBar mprogress=(ProgressBar)mView.findViewById(R.id.mprogress);
        FadingCircle fadingCircle = new FadingCircle();
        fadingCircle.setBounds(0, 0, 70, 70);
        fadingCircle.setColor(ct.getResources().getColor(R.color.colorPrimary));
        mprogress.setIndeterminateDrawable(fadingCircle);
        mLoadingDialog.setContentView(mView);
        mLoadingDialog.setCancelable(true);
        mLoadingDialog.setCanceledOnTouchOutside(false);
        try {
            mLoadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void dismissLoadingDialog() {
        if (mLoadingDialog != null) {
            if (mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        }
    }
    /**
     * True only while a dialog from a show call exists and is on screen.
     */
    public static boolean Isshow() {
        if (mLoadingDialog != null) {
            if (mLoadingDialog.isShowing()) {
                return true;
            }
        }
        return false;
    }
}
