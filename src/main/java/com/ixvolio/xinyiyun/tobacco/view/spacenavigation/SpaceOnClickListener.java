/*
 * Receives a tap on the centre button, with its view, and item selections and reselections, each
 * by index and name.
 */
package com.ixvolio.xinyiyun.tobacco.view.spacenavigation;

import android.view.View;

public interface SpaceOnClickListener {

    void onCentreButtonClick(View view);

    void onItemClick(int itemIndex, String itemName);

    void onItemReselected(int itemIndex, String itemName);
}
