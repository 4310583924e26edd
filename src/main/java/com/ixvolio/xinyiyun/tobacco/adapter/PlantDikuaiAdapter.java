/*
 * Adapter for plot rows. Each row's expand_button opens or closes an ExpandableLayout and swaps
 * the plantitemnext arrow between the up and down icons. No DikuaiInfo field is written into the
 * row.
 */
package com.ixvolio.xinyiyun.tobacco.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.category.DikuaiInfo;

import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

public class PlantDikuaiAdapter extends BaseQuickAdapter<DikuaiInfo> {

    private Context mcontext;

    public PlantDikuaiAdapter(List<DikuaiInfo> data, Context context) {
        super(R.layout.activity_plant_info_recycleview_item, data);
        mcontext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DikuaiInfo dikuaiInfo) {

        final ExpandableLayout expandableLayout = baseViewHolder.getView(R.id.expandable_layout);
        final ImageView plantnext = baseViewHolder.getView(R.id.plantitemnext);
        // The listener is replaced on every bind and captures this row's views, so a recycled row
        // toggles its own layout. The arrow follows the new state: up after expanding, down after
        // collapsing.
        baseViewHolder.getView(R.id.expand_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expandableLayout.isExpanded()) {
                    expandableLayout.collapse();
                    plantnext.setImageResource(R.mipmap.down);
                } else {
                    expandableLayout.expand();
                    plantnext.setImageResource(R.mipmap.up);

                }
            }
        });
    }
}
