// Stand-in for the ChinaUMS unified pay plugin (com.chinaums.pppay, not served): the request the
// app hands to the plugin, its channel ("02") and the backend's pay data.
package com.chinaums.pppay.unify;

public class UnifyPayRequest {
    public String payChannel;
    public String payData;
}
