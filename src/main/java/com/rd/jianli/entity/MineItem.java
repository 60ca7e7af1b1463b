package com.rd.jianli.entity;

/**
 * One row of the "mine" screen: an icon and its label.
 */
public class MineItem {
    private final int icon;
    private final String label;

    public MineItem(int icon, String label) {
        this.icon = icon;
        this.label = label;
    }

    public int getIcon() {
        return icon;
    }

    public String getLabel() {
        return label;
    }
}
