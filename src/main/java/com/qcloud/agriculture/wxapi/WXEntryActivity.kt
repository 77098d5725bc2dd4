/*
 * Receives the WeChat SDK's callbacks for login and sharing. On start, and again when reused
 * through onNewIntent, the intent is handed to IWXAPI.handleIntent, which calls back onReq or
 * onResp on this activity. A successful login stores the authorization code in shared preferences
 * under wechat_code, and other outcomes show a short toast. Every response ends with finish, so
 * the activity closes once a response arrives.
 */
package com.qcloud.agriculture.wxapi

import android.content.Intent
import com.qcloud.agriculture.R
import com.qcloud.agriculture.wxapi.vm.WXEntryVMImpl
import com.qcloud.common.base.BaseActivity
import com.qcloud.qclib.toast.QToast
import com.qcloud.qclib.utils.SharedUtil
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import timber.log.Timber

/**
 *描述：微信登录分享回调
 */
class WXEntryActivity : BaseActivity<WXEntryVMImpl>(), IWXAPIEventHandler {
    private var mWxApi: IWXAPI? = null
    override fun initViewModel(): Class<WXEntryVMImpl> {
        return WXEntryVMImpl::class.java
    }

    override fun initViewAndData() {
        mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false)
        mWxApi?.handleIntent(intent, this)
    }

    /**
     * A null response skips all handling and only finishes.
     */
    override fun onResp(resp: BaseResp?) {
        if (resp != null) {
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    when (resp.type) {
                        // 登录授权
                        1 -> {
                            // The cast relies on type 1 responses being SendAuth.Resp; a
                            // successful response of any type other than 1 or 2 does nothing.
                            val result = (resp as SendAuth.Resp).code
                            SharedUtil.writeString("wechat_code", result)
                        }
                        // 分享
                        2 -> {
                            QToast.show(this@WXEntryActivity, "分享")
                        }
                    }
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    QToast.show(this@WXEntryActivity, "取消")
                }
                BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                    QToast.show(this@WXEntryActivity, "拒绝")
                }
                BaseResp.ErrCode.ERR_UNSUPPORT -> {
                    QToast.show(this@WXEntryActivity, "错误")
                }
                else -> {
                    QToast.show(this, "返回")
                }
            }
        }
        finish()
    }

    /**
     * 微信终端向第三方应用发送的请求
     * @param req BaseReq?
     */
    override fun onReq(req: BaseReq?) {
        Timber.e("req = $req")
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the newest callback intent.
        setIntent(intent)
        mWxApi?.handleIntent(intent, this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_wxentry
    }
}
