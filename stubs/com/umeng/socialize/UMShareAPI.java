// Stand-in for Umeng share's UMShareAPI (the share SDK is not served): the app hands it the
// activity results of share screens, which only the real SDK's platform logins produce.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/** Umeng's share entry point; the app calls only get(..) and onActivityResult(..). */
public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** A result of a platform's own screen, which the stand-in never starts: nothing to hand on. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
