// Stand-in for RollViewPager's page click listener.
package com.jude.rollviewpager;

public interface OnItemClickListener {
    void onItemClick(int position);
}
