/*
 * Checks the cross-promotion screen. It opens once, over the first status list, while
 * Startmenu.adshow is set, and each of its six images opens the matching moreapps link. The main
 * looper is advanced by 200 ms after each list opens, so that a delayed start would be recorded
 * before next() is read.
 */
package com.lanvedor.attitude_status_pridenor;

import static com.lanvedor.attitude_status_pridenor.Screens.click;
import static com.lanvedor.attitude_status_pridenor.Screens.next;
import static com.lanvedor.attitude_status_pridenor.Screens.start;
import static com.lanvedor.attitude_status_pridenor.Screens.statusList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dortavex.ramdansms.Categtystatus;
import com.dortavex.ramdansms.RamdanSmsListActivity;
import com.dortavex.ramdansms.Startmenu;
import com.pridenor.crosspromation.Crosspromation;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrossPromotionTest {

    @Test
    public void itOpensOnceOverTheFirstStatusList() {
        // Set here because an earlier test in the same process may have cleared this static flag.
        Startmenu.adshow = true;
        RamdanSmsListActivity first = statusList("english", 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(Crosspromation.class.getName(), next(first).getComponent().getClassName());

        // The first opening cleared the flag, so this list starts nothing within the same 200 ms.
        RamdanSmsListActivity second = statusList("hindi", 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNull(next(second));
    }

    @Test
    public void eachImageOpensItsStorePageAndCancelCloses() {
        Crosspromation screen = start(Crosspromation.class, null);
        int[] images = { R.id.app1, R.id.app2, R.id.app3, R.id.app4, R.id.app5, R.id.app6 };
        // Each click is read back at once with next(), which also takes that intent off the queue,
        // so each round sees only its own intent.
        for (int i = 0; i < images.length; i++) {
            click(screen, images[i]);
            Intent opened = next(screen);
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(Categtystatus.moreapps[i], opened.getDataString());
        }

        // isFinishing becomes true once finish() has been called.
        click(screen, R.id.cancle);
        assertTrue(screen.isFinishing());
    }
}
