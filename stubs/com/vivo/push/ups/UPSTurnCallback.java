// Stand-in for the vivo push SDK (com.vivo.push): answers VUpsManager.turnOnPush.
package com.vivo.push.ups;

public interface UPSTurnCallback {
    void onResult(CodeResult result);
}
