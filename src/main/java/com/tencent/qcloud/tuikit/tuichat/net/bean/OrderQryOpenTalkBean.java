package com.tencent.qcloud.tuikit.tuichat.net.bean;

/**
 * Result of postOrderQryOpenTalk; no caller reads its fields.
 */
public class OrderQryOpenTalkBean {
}
