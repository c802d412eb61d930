// Stand-in for the vivo push SDK (com.vivo.push): answers PushClient.turnOnPush with a state code.
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
