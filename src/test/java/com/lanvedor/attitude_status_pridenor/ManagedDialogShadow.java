package com.lanvedor.attitude_status_pridenor;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.os.Bundle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Corrects the host: Android's showDialog creates a managed dialog before onPrepareDialog and
 * calls onPrepareDialog on every showing; Robolectric's ShadowActivity does neither, so this hands
 * showDialog back to Android's own code.
 */
@Implements(Activity.class)
public class ManagedDialogShadow extends ShadowActivity {

    @Implementation
    @Override
    protected boolean showDialog(int id, Bundle args) {
        return reflector(AndroidActivity.class, realActivity).showDialog(id, args);
    }

    @ForType(Activity.class)
    interface AndroidActivity {
        @Direct
        boolean showDialog(int id, Bundle args);
    }
}
