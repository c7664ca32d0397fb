/*
 * Resolves the app's launcher intent through the package manager and starts the activity it names,
 * then checks that this activity is the entry screen and stays open.
 */
package com.lanvedor.attitude_status_pridenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dortavex.ramdansms.Categtystatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherEntryBringsUpTheEntryScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Loads the class named in the intent, so the check follows the manifest's launcher entry
        // rather than naming the screen directly.
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);
        Activity started = Robolectric.buildActivity(screen, launch).setup().get();

        assertEquals(Categtystatus.class, started.getClass());
        assertFalse(started.isFinishing());
        // Prints the app name and the screen class to standard output; nothing is asserted here.
        System.out.println(app.getString(R.string.app_name) + ": " + screen.getSimpleName()
                + " came up from the launcher entry");
    }
}
