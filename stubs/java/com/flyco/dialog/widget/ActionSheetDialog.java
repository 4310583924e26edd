// Stand-in for FlycoDialog's ActionSheetDialog: a bottom sheet with a title, the items and a cancel row.
package com.flyco.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.dialog.entity.DialogMenuItem;
import com.flyco.dialog.listener.OnOperItemClickL;

import java.util.ArrayList;
import java.util.Arrays;

public class ActionSheetDialog extends Dialog {
    private final TextView mTitle;
    private OnOperItemClickL mItemClick;

    /**
     * animateView is ignored in this stub, unlike FlycoDialog, which animates that view while the
     * sheet shows.
     */
    public ActionSheetDialog(Context context, String[] items, View animateView) {
        this(context, new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, Arrays.asList(items)));
    }

    public ActionSheetDialog(Context context, ArrayList<DialogMenuItem> items, View animateView) {
        this(context, new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
    }

    public ActionSheetDialog(Context context, BaseAdapter adapter, View animateView) {
        this(context, (ListAdapter) adapter);
    }

    private ActionSheetDialog(Context context, ListAdapter adapter) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        mTitle = new TextView(context);
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setPadding(0, 24, 0, 24);
        // The title stays hidden until title() is called, unlike FlycoDialog's ActionSheetDialog,
        // which shows a default title unless it is turned off.
        mTitle.setVisibility(View.GONE);
        root.addView(mTitle);
        ListView list = new ListView(context);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mItemClick != null) mItemClick.onOperItemClick(parent, view, position, id);
            }
        });
        root.addView(list);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setPadding(0, 32, 0, 32);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(cancel);
        setContentView(root);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public ActionSheetDialog title(String title) {
        mTitle.setText(title);
        mTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public ActionSheetDialog titleTextSize_SP(float size) {
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }

    public void setOnOperItemClickL(OnOperItemClickL listener) {
        mItemClick = listener;
    }
}
