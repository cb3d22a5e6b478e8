package com.talbevel.adapterhelper.entity;

/**
 * An item of a {@link com.talbevel.adapterhelper.BaseMultiItemQuickAdapter}; its type picks the
 * layout the item is shown with.
 */
public interface MultiItemEntity {

    int getItemType();
}
