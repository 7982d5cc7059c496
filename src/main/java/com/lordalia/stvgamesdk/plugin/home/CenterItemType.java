/*
 * Two kinds that setItemType can mark a CenterItemModel with.
 */
package com.lordalia.stvgamesdk.plugin.home;

/**
 * 个人中心菜单项的类型：钱包、代金券商城
 */
public enum CenterItemType {
    WALLET,
    MALL
}
