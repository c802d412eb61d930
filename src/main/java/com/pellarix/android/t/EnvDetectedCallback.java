/*
 * Reports an environment check's outcome: dialog request, success, or coded error.
 */
package com.pellarix.android.t;

/**
 * 环境检测回调，都在主线程回调
 */
public interface EnvDetectedCallback {

    void showDialog();

    void onSuccess();

    void onError(int errCode, String errMsg);
}
