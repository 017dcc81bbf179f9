/*
 * Shows one line of text that the static dispatch methods overwrite with a login code, cancel code
 * or pay result; onCreate must run before any dispatch call, which otherwise finds no view.
 */
package com.quaviro;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The app's main screen: shows each WeChat result that WXEntryActivity passes on.
 */
public class MainActivity extends Activity {

    /**
     * Static so dispatch needs no activity instance; each onCreate replaces it, so text goes to
     * the latest created screen.
     */
    private static TextView result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        result = new TextView(this);
        setContentView(result);
    }

    public static void dispatchWxLoginCode(String code) {
        result.setText("Login code: " + code);
    }

    public static void dispatchWxLoginCancel(int errCode) {
        result.setText("Login cancelled: " + errCode);
    }

    public static void dispatchWxPayResult(int errCode) {
        result.setText("Pay result: " + errCode);
    }
}
