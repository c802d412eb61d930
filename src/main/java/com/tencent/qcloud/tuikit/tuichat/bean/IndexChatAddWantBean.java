package com.tencent.qcloud.tuikit.tuichat.bean;

/**
 * Result of the binding-order query (postQryHasBindingOrder); no caller reads its fields.
 */
public class IndexChatAddWantBean {
}
