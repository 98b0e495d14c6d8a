// Stand-in for BRVAH's MultiItemEntity (com.chad.library.adapter.base.entity), written from this app's callers.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
