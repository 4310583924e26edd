package com.ixvolio.xinyiyun.tobacco.view.spacenavigation;

/**
 * One tab of SpaceNavigationView: its name and icon.
 */
public class SpaceItem {

    String itemName;
    int itemIcon;

    public SpaceItem(String itemName, int itemIcon) {
        this.itemName = itemName;
        this.itemIcon = itemIcon;
    }
}
