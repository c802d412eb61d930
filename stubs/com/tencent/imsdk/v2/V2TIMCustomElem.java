// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk-plus): the custom element of a
// message, the bytes the sender put in it.
package com.tencent.imsdk.v2;

public class V2TIMCustomElem {
    private final byte[] data;

    V2TIMCustomElem(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
