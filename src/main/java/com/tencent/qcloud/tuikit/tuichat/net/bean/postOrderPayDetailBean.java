package com.tencent.qcloud.tuikit.tuichat.net.bean;

/**
 * Result of postOrderPayDetail; no caller reads its fields.
 */
public class postOrderPayDetailBean {
}
