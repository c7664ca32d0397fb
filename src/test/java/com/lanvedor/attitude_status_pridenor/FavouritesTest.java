/*
 * Tests favourites end to end. The favourite button on the details screen saves each shown status
 * once. The favourites list shows numbered rows and a delete hint only the first time. A favourite
 * can be browsed in its own details screen, and a long press deletes only after confirmation. Some
 * rows are saved straight through DB_Call_LogHelper so they mix with those saved by the screens,
 * and getAllStatuses reads the table back in the order of saving.
 */
package com.lanvedor.attitude_status_pridenor;

import static com.lanvedor.attitude_status_pridenor.Screens.click;
import static com.lanvedor.attitude_status_pridenor.Screens.details;
import static com.lanvedor.attitude_status_pridenor.Screens.follow;
import static com.lanvedor.attitude_status_pridenor.Screens.goToNumber;
import static com.lanvedor.attitude_status_pridenor.Screens.list;
import static com.lanvedor.attitude_status_pridenor.Screens.menu;
import static com.lanvedor.attitude_status_pridenor.Screens.next;
import static com.lanvedor.attitude_status_pridenor.Screens.row;
import static com.lanvedor.attitude_status_pridenor.Screens.start;
import static com.lanvedor.attitude_status_pridenor.Screens.tapRow;
import static com.lanvedor.attitude_status_pridenor.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.dortavex.ramdansms.Startmenu;
import com.dortavex.ramdansms.smsdatials;
import com.pridenor.dp.DB_Call_LogHelper;
import com.pridenor.dp.Favlistactivity;
import com.pridenor.dp.FavstatuDtails;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    /**
     * Inserts into the same database the screens use, in argument order; called with no arguments
     * it only returns a helper for reading back.
     */
    private static DB_Call_LogHelper saved(String... statuses) {
        DB_Call_LogHelper helper = new DB_Call_LogHelper(RuntimeEnvironment.getApplication());
        for (String status : statuses) {
            helper.insertStatus(status);
        }
        return helper;
    }

    @Test
    public void theFavouriteButtonSavesEachShownStatusOnce() {
        smsdatials screen = details("english", 1, 0);
        click(screen, R.id.favbtn);
        assertEquals("added to Favourite", ShadowToast.getTextOfLatestToast());
        // A second tap on the same status is refused with a toast and saves nothing.
        click(screen, R.id.favbtn);
        assertEquals("already in Favourite", ShadowToast.getTextOfLatestToast());
        click(screen, R.id.nextsms);
        click(screen, R.id.favbtn);
        assertEquals("added to Favourite", ShadowToast.getTextOfLatestToast());
        // A repeat tap on the second status saves nothing, so the table still holds two rows at
        // this point.
        click(screen, R.id.favbtn);
        // Saved directly, so it falls between the second and third statuses in id order.
        saved("Be you.");
        click(screen, R.id.nextsms);
        click(screen, R.id.favbtn);

        // The expected order is the order of saving, with each status the button saw appearing
        // once.
        assertEquals(Arrays.asList("EN brk 001", "EN brk 002", "Be you.", "EN brk 003"), saved().getAllStatuses());
    }

    @Test
    public void theListShowsSavedRowsWithItsHintOnlyTheFirstTime() {
        smsdatials screen = details("hindi", 4, 2);
        click(screen, R.id.favbtn);
        saved("HI wts 001");
        // Reset because another test may have cleared this shared static flag.
        Startmenu.showDeleteHint = true;
        // On this screen the share menu item opens favourites and finishes the details screen.
        menu(screen, R.id.share);
        assertTrue(screen.isFinishing());
        // follow checks that the started intent targets Favlistactivity and then starts it with
        // that intent.
        Favlistactivity favourites = follow(screen, Favlistactivity.class);
        assertEquals("Long press to delete", ShadowToast.getTextOfLatestToast());
        // Rows are numbered from 1 with fixed spacing. Row 0 is the status saved by the button
        // (category 4, row 2), and row 1 is the status inserted directly.
        assertEquals("  1.    HI fun 003", row(favourites, 0));
        assertEquals("  2.    HI wts 001", row(favourites, 1));

        // The toast count is taken before reopening, to prove the hint is not shown a second time.
        int toasts = ShadowToast.shownToastCount();
        Favlistactivity again = start(Favlistactivity.class, null);
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(2, list(again).getAdapter().getCount());
    }

    @Test
    public void aTapOpensThatFavouriteToBrowseCopyAndShare() {
        saved("EN att 001", "EN sad 010", "HI lov 005");
        Startmenu.showDeleteHint = false;
        Favlistactivity favourites = start(Favlistactivity.class, null);
        // Tapping row 1 opens the details screen on that favourite, so the counter reads 3/2.
        tapRow(favourites, 1);
        FavstatuDtails screen = follow(favourites, FavstatuDtails.class);
        assertEquals("EN sad 010", text(screen, R.id.smstex));
        assertEquals("3/2", text(screen, R.id.smsnumber));
        // Two next moves reach 3/3, the last favourite; three previous moves then stop at 3/1
        // instead of wrapping.
        click(screen, R.id.nextsms);
        click(screen, R.id.nextsms);
        assertEquals("3/3", text(screen, R.id.smsnumber));
        for (int move = 0; move < 3; move++) {
            click(screen, R.id.privessms);
        }
        assertEquals("EN att 001", text(screen, R.id.smstex));
        assertEquals("3/1", text(screen, R.id.smsnumber));

        AlertDialog dialog = goToNumber(screen, "3");
        dialog.findViewById(R.id.btn_ok1).performClick();
        assertEquals("HI lov 005", text(screen, R.id.smstex));
        assertEquals("3/3", text(screen, R.id.smsnumber));
        // 4 is past the three favourites and -1 is negative, so neither moves the screen from 3/3.
        for (String typed : new String[] { "4", "-1" }) {
            goToNumber(screen, typed).findViewById(R.id.btn_ok1).performClick();
            assertEquals("3/3", text(screen, R.id.smsnumber));
        }

        // The share id copies the text to the clipboard here, while the share menu item below
        // opens the chooser.
        click(screen, R.id.share);
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("HI lov 005", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        menu(screen, R.id.share);
        Intent chooser = next(screen);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("HI lov 005", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT))
                .getStringExtra(Intent.EXTRA_TEXT));
        menu(screen, R.id.selectb);
        assertEquals("market://details?id=com.lanvedor.attitude_status_pridenor", next(screen).getDataString());
        menu(screen, R.id.selectc);
        assertEquals("https://play.google.com/store/apps/developer?id=Example%20Developer&hl=en",
                next(screen).getDataString());
    }

    @Test
    public void aLongPressAsksAndOnlyYesDeletes() {
        saved("EN fun 001", "EN lov 002", "EN mot 003");
        Startmenu.showDeleteHint = false;
        Favlistactivity favourites = start(Favlistactivity.class, null);
        ListView list = list(favourites);

        // Row 1, the middle status, is long-pressed; the negative button closes the dialog without
        // deleting.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Runs any work the dialog button posted to the main looper before the table is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, saved().getAllStatuses().size());

        list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Status delete successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("EN fun 001", "EN mot 003"), saved().getAllStatuses());
        // The list is bound again after the delete, so the third status is now numbered 2.
        assertEquals("  2.    EN mot 003", row(favourites, 1));
    }
}
