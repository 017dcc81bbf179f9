/*
 * Robolectric tests that send WeChat SDK responses through the SDK's message channel into
 * WXEntryActivity and read back the text MainActivity then shows. deliver builds a fresh
 * MainActivity for each call, so each assertion sees only that delivery's text.
 */
package com.quaviro.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.widget.TextView;

import com.quaviro.MainActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /**
     * Serialises resp into a Bundle, sends it to this app's own package, then creates
     * WXEntryActivity from the intent that the send recorded; returns the main screen's text.
     */
    private String deliver(BaseResp resp) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = main.getPackageName();
        args.bundle = bundle;
        MMessageActV2.send(main, args);
        // Robolectric does not launch started intents, so the test takes the intent from the
        // shadow and builds the entry activity from it.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class,
                shadowOf(main).getNextStartedActivity()).create().get();
        // The entry activity must finish itself once it has handled the response.
        assertTrue(entry.isFinishing());
        return ((TextView) shadowOf(main).getContentView()).getText().toString();
    }

    @Test
    public void loginShowsCodeOrCancel() {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "c1";
        assertEquals("Login code: c1", deliver(resp));
        // A null code counts as a cancel even with the default errCode of 0.
        resp.code = null;
        assertEquals("Login cancelled: 0", deliver(resp));
        // The same object is reused, so code is still null here.
        resp.errCode = -2;
        assertEquals("Login cancelled: -2", deliver(resp));
    }

    @Test
    public void payShowsErrCode() {
        PayResp resp = new PayResp();
        resp.errCode = -1;
        assertEquals("Pay result: -1", deliver(resp));
    }
}
