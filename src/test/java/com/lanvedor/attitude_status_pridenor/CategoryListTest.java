/*
 * Checks the category list. It has eleven rows that each bind a name, a count and an icon, and it
 * uses a second row layout on tall screens. A tap stores the row in the static
 * CatgerylistActivity.nameofjson and then opens the status list. The menu opens favourites. Rows
 * are bound straight through the adapter, so each check sees a newly inflated view.
 */
package com.lanvedor.attitude_status_pridenor;

import static com.lanvedor.attitude_status_pridenor.Screens.list;
import static com.lanvedor.attitude_status_pridenor.Screens.menu;
import static com.lanvedor.attitude_status_pridenor.Screens.next;
import static com.lanvedor.attitude_status_pridenor.Screens.start;
import static com.lanvedor.attitude_status_pridenor.Screens.tapRow;
import static com.lanvedor.attitude_status_pridenor.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.dortavex.ramdansms.RamdanSmsListActivity;
import com.pridenor.catlist.CatgerylistActivity;
import com.pridenor.dp.Favlistactivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CategoryListTest {
    /**
     * The expected icon for each row, in row order; the last entry belongs to row 10.
     */
    static final int[] ICONS = { R.drawable.atti, R.drawable.brkup, R.drawable.chrmss, R.drawable.fb,
            R.drawable.funny, R.drawable.love, R.drawable.moti, R.drawable.sad, R.drawable.sry,
            R.drawable.wts, R.drawable.alltfv };

    private static View bind(CatgerylistActivity screen, int row) {
        ListView list = list(screen);
        // Passing null as the old view makes the adapter inflate a new row instead of reusing one.
        return list.getAdapter().getView(row, null, list);
    }

    @Test
    public void elevenRowsShowNameCountAndIcon() {
        CatgerylistActivity screen = start(CatgerylistActivity.class, null);
        assertEquals(11, list(screen).getAdapter().getCount());
        for (int row = 0; row < 11; row++) {
            ImageView icon = (ImageView) bind(screen, row).findViewById(R.id.caticon);
            // Compares the resource id each drawable was made from, which identifies the icon
            // regardless of the drawable object.
            assertEquals(ICONS[row], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        assertEquals("Attitude Status", text(bind(screen, 0), R.id.catname));
        assertEquals("500", text(bind(screen, 10), R.id.numberofsms));

        // Screens over 800 px tall take the other row layout.
        RuntimeEnvironment.setQualifiers("w480dp-h900dp");
        // Started again so the new qualifiers take effect, and the checks then run against the
        // tall layout's views.
        screen = start(CatgerylistActivity.class, null);
        assertEquals("Breakup Status", text(bind(screen, 1), R.id.catname));
        assertEquals("101", text(bind(screen, 1), R.id.numberofsms));
    }

    @Test
    public void aTapOpensThatCategorysStatusListAndTheMenuOpensFavourites() {
        CatgerylistActivity screen = start(CatgerylistActivity.class, null);
        for (int row : new int[] { 0, 7, 10 }) {
            tapRow(screen, row);
            // The tapped position itself is stored, so tapping row 7 selects category 7.
            assertEquals(row, CatgerylistActivity.nameofjson);
            assertEquals(RamdanSmsListActivity.class.getName(), next(screen).getComponent().getClassName());
        }

        // Goes through Screens.menu, which builds the screen's own options menu before selecting
        // the item.
        menu(screen, R.id.fav);
        assertEquals(Favlistactivity.class.getName(), next(screen).getComponent().getClassName());
    }
}
