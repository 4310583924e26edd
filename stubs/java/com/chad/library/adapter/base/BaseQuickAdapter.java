// Stand-in for the quick-adapter library's BaseQuickAdapter: binds the caller's list to rows of one layout, with header and empty views.
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int HEADER_VIEW = 0x111;
    public static final int SECTION_HEADER_VIEW = 0x444;
    public static final int EMPTY_VIEW = 0x555;

    protected Context mContext;
    private final int layoutResId;
    private final List<T> data;
    private LinearLayout header;
    private View emptyView;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    protected abstract void convert(BaseViewHolder helper, T item);

    public List<T> getData() {
        return data;
    }

    public void add(int position, T item) {
        data.add(position, item);
        notifyItemInserted(position + getHeaderLayoutCount());
    }

    public void addHeaderView(View view) {
        if (header == null) {
            header = new LinearLayout(view.getContext());
            header.setOrientation(LinearLayout.VERTICAL);
            header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        header.addView(view);
        notifyDataSetChanged();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        notifyDataSetChanged();
    }

    public int getHeaderLayoutCount() {
        return header == null ? 0 : 1;
    }

    /**
     * Counts only the header, the data rows or one empty row. This stub has no footer or load-more
     * rows, unlike the library, which can add both.
     */
    @Override
    public int getItemCount() {
        return getHeaderLayoutCount() + (data.isEmpty() && emptyView != null ? 1 : data.size());
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderLayoutCount()) return HEADER_VIEW;
        if (data.isEmpty() && emptyView != null) return EMPTY_VIEW;
        return itemType(position - getHeaderLayoutCount());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == HEADER_VIEW) return new BaseViewHolder(header);
        if (viewType == EMPTY_VIEW) return new BaseViewHolder(emptyView);
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(layoutFor(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int type = holder.getItemViewType();
        if (type != HEADER_VIEW && type != EMPTY_VIEW) bind(holder, data.get(position - getHeaderLayoutCount()));
    }

    int itemType(int index) {
        return 0;
    }

    int layoutFor(int viewType) {
        return layoutResId;
    }

    void bind(BaseViewHolder holder, T item) {
        convert(holder, item);
    }
}
