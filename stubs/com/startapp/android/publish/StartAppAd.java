// Stand-in for the StartApp ad SDK: no network, nothing shown. Only the members the app calls.
package com.startapp.android.publish;

import android.content.Context;

/** A full-screen ad. Loading hands the listener this ad at once; showing it shows nothing. */
public class StartAppAd extends Ad {

    public StartAppAd(Context context) {
    }

    public void loadAd(AdEventListener listener) {
        listener.onReceiveAd(this);
    }

    public void showAd() {
    }
}
