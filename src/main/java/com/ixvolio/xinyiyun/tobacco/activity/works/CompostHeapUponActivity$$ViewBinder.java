/*
 * Binds CompostHeapUponActivity for ButterKnife. bind looks up each required view by id and casts
 * it into the target's field, then attaches a checked-change listener on rdo_yes and a debounced
 * commit click; unbind nulls the six view fields.
 */
package com.ixvolio.xinyiyun.tobacco.activity.works;

import android.view.View;

import com.ixvolio.xinyiyun.tobacco.R;

public class CompostHeapUponActivity$$ViewBinder<T extends CompostHeapUponActivity> implements butterknife.ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.ll_heap_upon_count, "field 'mLlHeapUponCount'");
        target.mLlHeapUponCount  = finder.castView(view,R.id.ll_heap_upon_count, "field 'mLlHeapUponCount'");
        view = finder.findRequiredView(source, R.id.ll_cover_area, "field 'mLlCoverArea'");
        target.mLlCoverArea  = finder.castView(view,R.id.ll_cover_area, "field 'mLlCoverArea'");
        // The description names both the field and the method, so a missing rdo_yes view reports
        // both bindings in the error.
        view = finder.findRequiredView(source, R.id.rdo_yes, "field 'rdoYes' and method 'onCheckedChange'");
        target.rdoYes  = finder.castView(view,R.id.rdo_yes, "field 'rdoYes'");
        ((android.widget.CompoundButton)view).setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(android.widget.CompoundButton p0, boolean p1) {
                target.onCheckedChange(p0,p1);
            }
        });
        view = finder.findRequiredView(source, R.id.rdo_no, "field 'rdoNo'");
        target.rdoNo  = finder.castView(view,R.id.rdo_no, "field 'rdoNo'");
        view = finder.findRequiredView(source, R.id.heap_upon_count, "field 'heapUponCount'");
        target.heapUponCount  = finder.castView(view,R.id.heap_upon_count, "field 'heapUponCount'");
        view = finder.findRequiredView(source, R.id.cover_area, "field 'coverArea'");
        target.coverArea  = finder.castView(view,R.id.cover_area, "field 'coverArea'");
        // btn_commit is looked up only for its click handler and is never stored in a field.
        view = finder.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
        ((android.view.View)view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                android.view.View p0
            ) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind(T target) {

        target.mLlHeapUponCount = null;
        target.mLlCoverArea = null;
        target.rdoYes = null;
        target.rdoNo = null;
        target.heapUponCount = null;
        target.coverArea = null;
    }
}
