package com.brilelin.traveller.mvp.newindex.listener;

/**
 * 方向传感器监听 (首页只声明了该类型的字段, 未启用)
 */
public class MyOrientationListener {
}
