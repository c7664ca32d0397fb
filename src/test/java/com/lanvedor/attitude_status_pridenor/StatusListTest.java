/*
 * Robolectric tests of the status list screen and its adapter, run through the Screens helpers.
 * Each test opens a list for a language and category index, then reads row text, taps a row,
 * compares counts against the category screen, or builds an adapter over hand-made items to check
 * row text.
 */
package com.lanvedor.attitude_status_pridenor;

import static com.lanvedor.attitude_status_pridenor.Screens.list;
import static com.lanvedor.attitude_status_pridenor.Screens.next;
import static com.lanvedor.attitude_status_pridenor.Screens.row;
import static com.lanvedor.attitude_status_pridenor.Screens.start;
import static com.lanvedor.attitude_status_pridenor.Screens.statusList;
import static com.lanvedor.attitude_status_pridenor.Screens.tapRow;
import static com.lanvedor.attitude_status_pridenor.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.util.DisplayMetrics;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.dortavex.ramdansms.IsdCodeData;
import com.dortavex.ramdansms.RamdanSmsListActivity;
import com.dortavex.ramdansms.RamdanSmsListAdapter;
import com.dortavex.ramdansms.smsdatials;
import com.pridenor.catlist.CatgerylistActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatusListTest {

    @Test
    public void eachLanguageListsItsOwnNumberedRowsAndATapOpensTheDetails() {
        // Index 0 picks the first category; each row reads as two spaces, the one-based position,
        // a dot, four spaces and the text.
        RamdanSmsListActivity english = statusList("english", 0);
        assertEquals("  1.    EN att 001", row(english, 0));
        // Position 100 shows number 101, so the number is always position plus one.
        assertEquals("  101.    EN att 101", row(english, 100));
        tapRow(english, 4);
        Intent details = next(english);
        assertEquals(smsdatials.class.getName(), details.getComponent().getClassName());
        // The SMSTEXT extra carries the tapped position, 4, not the status text.
        assertEquals(4, details.getIntExtra("SMSTEXT", -1));

        assertEquals("  1.    HI att 001", row(statusList("hindi", 0), 0));
        // An empty language opens without failing but gives an adapter with no rows.
        assertEquals(0, list(statusList("", 0)).getAdapter().getCount());
    }

    @Test
    public void everyListHoldsTheCountItsCategoryShowsWithTextsToldApartByTheirStart() {
        CatgerylistActivity categories = start(CatgerylistActivity.class, null);
        ListView rows = list(categories);
        Map<String, String> byStart = new HashMap<String, String>();
        for (String language : new String[] { "english", "hindi" }) {
            // Categories 0 to 10 are both rows of the category screen and category indexes for
            // statusList, so row N's shown count must match list N.
            for (int category = 0; category < 11; category++) {
                String shown = text(rows.getAdapter().getView(category, null, rows), R.id.numberofsms);
                ListAdapter statuses = list(statusList(language, category)).getAdapter();
                assertEquals(language + " " + category, Integer.parseInt(shown), statuses.getCount());
                for (int i = 0; i < statuses.getCount(); i++) {
                    String status = ((IsdCodeData) statuses.getItem(i)).getStatusText();
                    // Texts are keyed by their first 10 characters, so every text needs at least
                    // 10; put returns the earlier text with that start, or null.
                    String before = byStart.put(status.substring(0, 10), status);
                    // Only the Christmas file is shared by both languages.
                    assertTrue(status, before == null || before.equals(status) && category == 2);
                }
            }
        }
    }

    @Test
    public void textsOver35CharactersAreCutTo32() {
        ArrayList<IsdCodeData> items = new ArrayList<IsdCodeData>();
        // The 35-character text is kept whole, while the 36-character text passes the limit and is
        // shown cut to its first 32 characters.
        for (String text : new String[] { "12345678901234567890123456789012345",
                "123456789012345678901234567890123456" }) {
            IsdCodeData item = new IsdCodeData();
            item.setStatusText(text);
            items.add(item);
        }
        RamdanSmsListActivity screen = statusList("english", 0);
        // A default DisplayMetrics is enough here, as only the row text is checked.
        RamdanSmsListAdapter adapter = new RamdanSmsListAdapter(screen, items, new DisplayMetrics());
        ListView list = list(screen);

        assertEquals("  1.    12345678901234567890123456789012345",
                text(adapter.getView(0, null, list), R.id.recipename));
        assertEquals("  2.    12345678901234567890123456789012",
                text(adapter.getView(1, null, list), R.id.recipename));
    }
}
