package com.talbevel.consumer.ui.main.mine;

/**
 * One row of the "mine" menu: the name shown (also the key MineFragment switches on) and its
 * drawable icon.
 */
public class SectionModel {

    private String name;
    private int icon;

    public SectionModel(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    /**
     * Drawable resource id of the row's icon.
     */
    public int getIcon() {
        return icon;
    }
}
