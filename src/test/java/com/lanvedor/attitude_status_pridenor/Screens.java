package com.lanvedor.attitude_status_pridenor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.Menu;
import android.widget.ListView;
import android.widget.TextView;

import com.dortavex.ramdansms.Categtystatus;
import com.dortavex.ramdansms.RamdanSmsListActivity;
import com.dortavex.ramdansms.Startmenu;
import com.dortavex.ramdansms.smsdatials;
import com.pridenor.catlist.CatgerylistActivity;

import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

/** Test helper: opens the app's screens the way the app itself joins them. */
final class Screens {

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** Opens the screen that {@code from} started last, which must be {@code screen}. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent intent = next(from);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return start(screen, intent);
    }

    static RamdanSmsListActivity statusList(String language, int category) {
        Categtystatus.LANGUAGE = language;
        CatgerylistActivity.nameofjson = category;
        return start(RamdanSmsListActivity.class, null);
    }

    /** Opens the details screen from a status list, with the cross-promotion screen already seen. */
    static smsdatials details(String language, int category, int row) {
        Startmenu.adshow = false;
        RamdanSmsListActivity list = statusList(language, category);
        tapRow(list, row);
        return follow(list, smsdatials.class);
    }

    static ListView list(Activity screen) {
        return (ListView) screen.findViewById(R.id.listView1);
    }

    static void tapRow(Activity screen, int row) {
        list(screen).performItemClick(null, row, row);
    }

    /** The text of a list row as its adapter binds it. */
    static String row(Activity screen, int row) {
        ListView list = list(screen);
        return text(list.getAdapter().getView(row, null, list), R.id.recipename);
    }

    static String text(Object screenOrView, int id) {
        TextView view = (TextView) (screenOrView instanceof Activity
                ? ((Activity) screenOrView).findViewById(id)
                : ((android.view.View) screenOrView).findViewById(id));
        return view.getText().toString();
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    /** Picks an item of the screen's own options menu. */
    static void menu(Activity screen, int id) {
        Menu menu = new RoboMenu(screen);
        screen.onCreateOptionsMenu(menu);
        screen.onOptionsItemSelected(menu.findItem(id));
    }

    /** Opens the go-to-number dialog from the menu and types a number into it. */
    static AlertDialog goToNumber(Activity screen, String number) {
        menu(screen, R.id.selecta);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.commetedittext)).setText(number);
        return dialog;
    }

    private Screens() {
    }
}
