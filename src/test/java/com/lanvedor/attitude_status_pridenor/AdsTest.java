/*
 * Robolectric checks of when the app asks for ads. One test clears the static Startmenu.startAppAd
 * and then checks whether certain taps set it again. The other counts Banner views in each
 * screen's view tree. Because startAppAd is shared static state, each step clears it just before
 * the action under test.
 */
package com.lanvedor.attitude_status_pridenor;

import static com.lanvedor.attitude_status_pridenor.Screens.click;
import static com.lanvedor.attitude_status_pridenor.Screens.details;
import static com.lanvedor.attitude_status_pridenor.Screens.goToNumber;
import static com.lanvedor.attitude_status_pridenor.Screens.start;
import static com.lanvedor.attitude_status_pridenor.Screens.statusList;
import static com.lanvedor.attitude_status_pridenor.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.dortavex.ramdansms.Categtystatus;
import com.dortavex.ramdansms.RamdanSmsListActivity;
import com.dortavex.ramdansms.Startmenu;
import com.dortavex.ramdansms.smsdatials;
import com.pridenor.catlist.CatgerylistActivity;
import com.pridenor.dp.DB_Call_LogHelper;
import com.pridenor.dp.Favlistactivity;
import com.pridenor.dp.FavstatuDtails;
import com.startapp.android.publish.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Counts this view and then recurses into every child, so banners nested at any depth are
     * found.
     */
    private static int banners(View view) {
        int count = view instanceof Banner ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                count += banners(((ViewGroup) view).getChildAt(i));
            }
        }
        return count;
    }

    private static int banners(Activity screen) {
        // Starts from the decor view so that banners outside the content layout are counted too.
        return banners(screen.getWindow().getDecorView());
    }

    @Test
    public void theThirdListTapTheFifthMoveAndTheDialogsCloseButtonLoadAFullScreenAd() {
        RamdanSmsListActivity list = statusList("english", 0);
        // Cleared after the list opens so that only the taps below can set it.
        Startmenu.startAppAd = null;
        tapRow(list, 0);
        tapRow(list, 1);
        // Two taps load no ad; the third tap does.
        assertNull(Startmenu.startAppAd);
        tapRow(list, 2);
        assertNotNull(Startmenu.startAppAd);

        smsdatials screen = details("english", 0, 0);
        Startmenu.startAppAd = null;
        for (int move = 0; move < 4; move++) {
            click(screen, R.id.nextsms);
        }
        assertNull(Startmenu.startAppAd);
        // Four next moves load nothing, and this fifth move, a previous tap, loads one, so the
        // count spans both directions.
        click(screen, R.id.privessms);
        assertNotNull(Startmenu.startAppAd);

        Startmenu.startAppAd = null;
        // An empty number is typed and cancel is pressed; closing the dialog this way is expected
        // to load an ad.
        AlertDialog dialog = goToNumber(screen, "");
        dialog.findViewById(R.id.btn_cancel1).performClick();
        assertFalse(dialog.isShowing());
        assertNotNull(Startmenu.startAppAd);
    }

    @Test
    public void eachScreenOpensWithItsBanners() {
        // One saved favourite gives the favourites list a row and gives the details screen an
        // entry for SMSTEXT 0.
        new DB_Call_LogHelper(RuntimeEnvironment.getApplication()).insertStatus("EN att 001");
        Intent first = new Intent().putExtra("SMSTEXT", 0);

        // Expected counts: the entry and details screens show one banner each, and the list
        // screens show two.
        assertEquals(1, banners(start(Categtystatus.class, null)));
        assertEquals(2, banners(start(CatgerylistActivity.class, null)));
        assertEquals(2, banners(statusList("hindi", 3)));
        assertEquals(1, banners(details("hindi", 3, 0)));
        assertEquals(2, banners(start(Favlistactivity.class, null)));
        assertEquals(1, banners(start(FavstatuDtails.class, first)));
    }
}
