/*
 * Tests the details screen reached from a status list: next and previous moves, a jump to a typed
 * number through the go-to dialog, copying, sharing, and the two store links in the menu. The
 * counter reads total/position, with positions counted from 1. A move past either end leaves the
 * screen as it was.
 */
package com.lanvedor.attitude_status_pridenor;

import static com.lanvedor.attitude_status_pridenor.Screens.click;
import static com.lanvedor.attitude_status_pridenor.Screens.details;
import static com.lanvedor.attitude_status_pridenor.Screens.goToNumber;
import static com.lanvedor.attitude_status_pridenor.Screens.menu;
import static com.lanvedor.attitude_status_pridenor.Screens.next;
import static com.lanvedor.attitude_status_pridenor.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dortavex.ramdansms.smsdatials;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailsScreenTest {

    /**
     * Checks the status text and the counter together, since every move must update both.
     */
    private static void assertShows(smsdatials screen, String status, String counter) {
        assertEquals(status, text(screen, R.id.smstex));
        assertEquals(counter, text(screen, R.id.smsnumber));
    }

    @Test
    public void nextAndPreviousMoveWithinTheCount() {
        // English category 2 holds 55 statuses, and row 0 is shown as position 1.
        smsdatials screen = details("english", 2, 0);
        assertShows(screen, "EN xms 001", "55/1");
        // Previous on the first status stays there rather than wrapping round to 55.
        click(screen, R.id.privessms);
        assertShows(screen, "EN xms 001", "55/1");
        click(screen, R.id.nextsms);
        assertShows(screen, "EN xms 002", "55/2");

        screen = details("hindi", 2, 54);
        assertShows(screen, "EN xms 055", "55/55");
        // Next on the last status stays there rather than wrapping round to 1.
        click(screen, R.id.nextsms);
        assertShows(screen, "EN xms 055", "55/55");
        click(screen, R.id.privessms);
        assertShows(screen, "EN xms 054", "55/54");
    }

    @Test
    public void goToNumberMovesOnlyToANumberInRange() {
        smsdatials screen = details("hindi", 8, 0);
        // Category 8 has 52 statuses, so 7 is in range, and OK closes the dialog after the jump.
        AlertDialog dialog = goToNumber(screen, "7");
        dialog.findViewById(R.id.btn_ok1).performClick();
        assertFalse(dialog.isShowing());
        assertShows(screen, "HI shy 007", "52/7");

        // Zero, 53, an empty entry, a negative number and 99999999999 (more than
        // Integer.MAX_VALUE) all close the dialog and leave position 7 shown.
        for (String typed : new String[] { "0", "53", "", "-1", "99999999999" }) {
            dialog = goToNumber(screen, typed);
            dialog.findViewById(R.id.btn_ok1).performClick();
            assertFalse(typed, dialog.isShowing());
            assertShows(screen, "HI shy 007", "52/7");
        }
    }

    @Test
    public void copyShareRateAndMoreApps() {
        smsdatials screen = details("english", 9, 3);
        // On this screen the share id is the copy button; sharebtn is the one that opens the
        // chooser.
        click(screen, R.id.share);
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("EN wts 004", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());

        click(screen, R.id.sharebtn);
        Intent chooser = next(screen);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT, and the status text is read
        // from that intent.
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("EN wts 004", shared.getStringExtra(Intent.EXTRA_TEXT));

        menu(screen, R.id.selectb);
        // Rate opens this app's store page by package name through the market scheme.
        assertEquals("market://details?id=com.lanvedor.attitude_status_pridenor", next(screen).getDataString());

        menu(screen, R.id.selectc);
        assertEquals("https://play.google.com/store/apps/developer?id=Example%20Developer&hl=en",
                next(screen).getDataString());

        ConnectivityManager network = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Mobile and Wi-Fi are both marked disconnected, so the screen's connection check finds no
        // network.
        for (int type : new int[] { ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI }) {
            shadowOf(network).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
        // With no network, rate starts nothing and shows a toast instead.
        menu(screen, R.id.selectb);
        assertNull(next(screen));
        assertEquals("check your internet connection", ShadowToast.getTextOfLatestToast());
    }
}
