/*
 * Adapts a list of ServiceInfo items to rows inflated from view_work_list_item for a RecyclerView.
 * convert is called once for each row with its item and sets no views.
 */
package com.ixvolio.xinyiyun.tobacco.activity.servicesituation;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvolio.xinyiyun.tobacco.R;

import java.util.List;

public class ServiceAdapter extends BaseQuickAdapter<ServiceInfo> {

    public ServiceAdapter (List<ServiceInfo> data) {
        super(R.layout.view_work_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ServiceInfo serviceInfo) {
    }
}
