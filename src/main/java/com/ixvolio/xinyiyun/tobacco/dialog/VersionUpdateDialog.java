/*
 * Builds and shows a custom dialog that announces a new version, showing the version string and a
 * multi-line description taken from an UpdateInfo. Call builder() first, because it inflates the
 * layout and creates the Dialog that every later setter and show() use. The setters may then be
 * called in any order. show() sets visibility from the flags those setters raised. The positive
 * button reports true through the PriorityListener given to the constructor and then closes the
 * dialog.
 */
package com.ixvolio.xinyiyun.tobacco.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.base.UpdateInfo;

/**
 * 版本更新提示对话框
 */
public class VersionUpdateDialog {

	private Context context = null;
	private Dialog dialog;
	private LinearLayout lLayout_bg;
	private LinearLayout ll;
	private TextView txt_title;
	private TextView describle;
	private TextView version;
	private Button btn_neg;
	private Button btn_pos;
	private ImageView img_line;
	private Display display;
	private UpdateInfo updateinfo;
	private boolean showTitle = false;
	private boolean showMsg = false;
	private boolean showPosBtn = false;
	private boolean showNegBtn = false;
	private boolean download = false;
	public static final int DOWN_ERROR = 1;
	private PriorityListener priorytylistener;
	/**
	 * Keeps the display so builder() can size the dialog to the screen width; lis must be non-null
	 * if a positive button is clicked.
	 */
	public VersionUpdateDialog(Context context, boolean download, UpdateInfo updateinfo, PriorityListener lis) {
		this.context = context;
		this.updateinfo = updateinfo;
		this.download = download;
		this.priorytylistener = lis;
		WindowManager windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		display = windowManager.getDefaultDisplay();
	}

	public VersionUpdateDialog builder() {
		// 获取Dialog布局
		View view = LayoutInflater.from(context).inflate(R.layout.updatedialog, null);

		// 获取自定义Dialog布局中的控件
		lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);

		txt_title = (TextView) view.findViewById(R.id.txt_title);
		txt_title.setVisibility(View.GONE);
		version = (TextView) view.findViewById(R.id.version);
		version.setText("当前最新版本:" + updateinfo.getVersion());

		describle = (TextView) view.findViewById(R.id.desc);
		String desc = "";
		// Description entries are split on "||" and each is ended by a newline, e.g. "Fix
		// login||Faster sync" becomes two lines; getDesc() must not return null.
		String[] descs = updateinfo.getDesc().split("\\|\\|");
		for (int i = 0; i < descs.length; i++) {
			desc += descs[i] + "\n";
		}
		describle.setText(desc);

		btn_neg = (Button) view.findViewById(R.id.btn_neg);
		// The title, both buttons and the divider start hidden; setLayout() reveals them only
		// according to the flags.
		btn_neg.setVisibility(View.GONE);
		btn_pos = (Button) view.findViewById(R.id.btn_pos);
		btn_pos.setVisibility(View.GONE);
		img_line = (ImageView) view.findViewById(R.id.img_line);
		img_line.setVisibility(View.GONE);
		ll = (LinearLayout) view.findViewById(R.id.ll);

		// No method in this class makes ll visible again, so it keeps its space but shows nothing.
		ll.setVisibility(View.INVISIBLE);

		// 定义Dialog布局和参数
		dialog = new Dialog(context, R.style.AlertDialogStyle);
		dialog.setContentView(view);
		// 调整dialog背景大小
		lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.80),
				FrameLayout.LayoutParams.WRAP_CONTENT));
		return this;
	}



	public VersionUpdateDialog setTitle(String title) {
		showTitle = true;
		// An empty title falls back to "标题"; a null title is passed to setText as is.
		if ("".equals(title)) {
			txt_title.setText("标题");
		} else {
			txt_title.setText(title);
		}
		return this;
	}

	public VersionUpdateDialog setCancelable(boolean cancel) {
		dialog.setCancelable(cancel);
		return this;
	}



	public VersionUpdateDialog setPositiveButton(String text, final View.OnClickListener listener) {
		showPosBtn = true;
		if ("".equals(text)) {
			btn_pos.setText("确定");
		} else {
			btn_pos.setText(text);
		}
		btn_pos.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A click passes download as true to the constructor's PriorityListener and then
				// closes the dialog; this method's listener argument is not called.
				download = true;
				priorytylistener.refreshPriorityUI(download);
				dialog.dismiss();
			}
		});
		return this;
	}

	public VersionUpdateDialog setNegativeButton(String text, final View.OnClickListener listener) {
		showNegBtn = true;
		if ("".equals(text)) {
			btn_neg.setText("取消");
		} else {
			btn_neg.setText(text);
		}
		btn_neg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The caller's listener runs before dismiss, so it must not be null.
				listener.onClick(v);
				dialog.dismiss();
			}
		});
		return this;
	}

	private void setLayout() {
		// showMsg is never set true in this class, so the default title "提示" appears whenever
		// setTitle was not called.
		if (!showTitle && !showMsg) {
			txt_title.setText("提示");
			txt_title.setVisibility(View.VISIBLE);
		}



		if (showTitle) {
			txt_title.setVisibility(View.VISIBLE);
		}


		// The buttons appear only as a pair: if just one of the two setters was called, neither
		// button nor the divider is shown.
		if (showPosBtn && showNegBtn) {
			btn_pos.setVisibility(View.VISIBLE);
			btn_pos.setBackgroundResource(R.drawable.alertdialog_right_selector);
			btn_neg.setVisibility(View.VISIBLE);
			btn_neg.setBackgroundResource(R.drawable.alertdialog_left_selector);
			img_line.setVisibility(View.VISIBLE);
		}
	}

	public void show() {
		setLayout();
		dialog.show();
	}
	public interface PriorityListener {
		public void refreshPriorityUI(boolean download);
	}
}
