/*
 * Receives WeChat's reply to a login authorization and passes a successful code back to the login
 * screen. It has no screen of its own: onCreate hands the incoming intent to the WeChat API, which
 * reports the reply through onResp on this handler, and the activity then finishes.
 */
package com.example.tanwanmaoproject.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.example.tanwanmaoproject.ui.LoginActivity
import com.tencent.qcloud.tuicore.util.SpConstant
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信回调
 * WeChat answers the login request here. The code goes back to LoginActivity, whose onNewIntent
 * logs in with it.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The API is created with the app id from SpConstant and dispatches the launching intent
        // to onReq or onResp.
        WXAPIFactory.createWXAPI(this, SpConstant.WX_APP_ID, true).handleIntent(intent, this)
        finish()
    }

    /**
     * IWXAPIEventHandler requires this method; requests started from WeChat get no handling.
     */
    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        // A refused or cancelled login sends nothing back.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            val mIntent = Intent(this, LoginActivity::class.java)
            mIntent.putExtra(LoginActivity.WX_LOGIN_CODE, resp.code)
            // CLEAR_TOP with SINGLE_TOP closes whatever sits above an existing LoginActivity and
            // gives it this intent instead of creating a second one.
            mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(mIntent)
        }
    }
}
