// Stand-in for the StartApp ad SDK: no network, nothing shown. Only the members the app calls.
package com.startapp.android.publish;

/** An ad that has been loaded. */
public class Ad {
}
