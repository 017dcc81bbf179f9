/*
 * Receives WeChat callbacks through the Tencent OpenSDK and passes sign-in and payment results to
 * MainActivity's static dispatch methods. The activity only hands each incoming intent to the
 * IWXAPI handler, which calls onReq or onResp, and it then finishes itself.
 */
package com.quaviro.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quaviro.MainActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        try {
            api.handleIntent(getIntent(), this);
        } catch (Exception ignored) {
            // If the launch intent cannot be handled, the activity closes instead of staying open
            // with no result.
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp res) {
        try {
            if (res.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                SendAuth.Resp resp = (SendAuth.Resp) res;
                // A null code becomes empty, so the length check sends it down the cancel path.
                String code = resp.code != null ? resp.code : "";
                if (res.errCode == BaseResp.ErrCode.ERR_OK && code.length() > 0) {
                    MainActivity.dispatchWxLoginCode(code);
                } else {
                    MainActivity.dispatchWxLoginCancel(res.errCode);
                }
            } else if (res.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
                MainActivity.dispatchWxPayResult(res.errCode);
            }
        } catch (Exception ignored) {
        }
        // Runs after every response, including unknown types and ones whose handling threw.
        finish();
    }
}
