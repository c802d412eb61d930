package com.tencent.qcloud.tuikit.tuichat.net.bean;

/**
 * Result of postOrderQryUserLineState; no caller reads its fields.
 */
public class OrderQryUserLineStateBean {
}
