// Stand-in for the StartApp ad SDK: no network, nothing shown. Only the members the app calls.
package com.startapp.android.publish.banner;

import android.content.Context;
import android.view.View;

/** A banner ad's place in a layout; it stays empty. */
public class Banner extends View {

    public Banner(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Empty, so it takes no room unless its parent sets a size.
        setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
    }
}
