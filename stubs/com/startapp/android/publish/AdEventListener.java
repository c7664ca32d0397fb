// Stand-in for the StartApp ad SDK: no network, nothing shown. Only the members the app calls.
package com.startapp.android.publish;

/** Told whether an ad load succeeded. */
public interface AdEventListener {
    void onReceiveAd(Ad ad);

    void onFailedToReceiveAd(Ad ad);
}
