// Stand-in for the quick-adapter library's BaseSectionQuickAdapter: section-header rows and content rows.
package com.chad.library.adapter.base;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

public abstract class BaseSectionQuickAdapter<T extends SectionEntity<?>> extends BaseQuickAdapter<T> {
    private final int sectionHeadResId;

    public BaseSectionQuickAdapter(int layoutResId, int sectionHeadResId, List<T> data) {
        super(layoutResId, data);
        this.sectionHeadResId = sectionHeadResId;
    }

    protected abstract void convertHead(BaseViewHolder helper, T item);

    @Override
    int itemType(int index) {
        return getData().get(index).isHeader ? SECTION_HEADER_VIEW : 0;
    }

    @Override
    int layoutFor(int viewType) {
        return viewType == SECTION_HEADER_VIEW ? sectionHeadResId : super.layoutFor(viewType);
    }

    @Override
    void bind(BaseViewHolder holder, T item) {
        if (item.isHeader) convertHead(holder, item);
        else convert(holder, item);
    }
}
