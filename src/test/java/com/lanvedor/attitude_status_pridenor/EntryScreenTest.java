/*
 * Tests the entry screen, a custom-drawn view with a background and two language buttons. Their
 * hit areas come from the static Categtystatus.width and Categtystatus.height. A tap inside a
 * button sets the static LANGUAGE, starts the category list and finishes the entry screen. A tap
 * anywhere else changes nothing, and back closes the screen.
 */
package com.lanvedor.attitude_status_pridenor;

import static com.lanvedor.attitude_status_pridenor.Screens.next;
import static com.lanvedor.attitude_status_pridenor.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dortavex.ramdansms.Categtystatus;
import com.pridenor.catlist.CatgerylistActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EntryScreenTest {
    Categtystatus screen;
    View drawn;

    @Before
    public void openEntryScreen() {
        // Cleared before each start so the checks can tell whether a tap set it.
        Categtystatus.LANGUAGE = "";
        screen = start(Categtystatus.class, null);
        // The first child of the content frame is the view that draws the screen and receives
        // touches.
        drawn = ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }

    private void tap(double x, double y) {
        // Only ACTION_DOWN is sent, so the screen must react on touch down without a matching up
        // event.
        drawn.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, (float) x, (float) y, 0));
    }

    @Test
    public void bothButtonsAreDrawnOverTheBackground() {
        // Robolectric's canvas records draw calls as text, so the order of resource names in the
        // description shows what was drawn over what.
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
        drawn.draw(canvas);

        String drawing = shadowOf(canvas).getDescription();
        int background = drawing.indexOf("drawable/bg2");
        assertTrue(background >= 0);
        assertTrue(drawing.indexOf("drawable/eng") > background);
        assertTrue(drawing.indexOf("drawable/hin") > background);
    }

    @Test
    public void eachButtonOpensTheCategoryListInItsLanguage() {
        // This x sits just inside the left edge that both buttons share, at width / 36 + 10.
        int x = Categtystatus.width / 36 + 10;
        // The lower edge of English, just above where Hindi begins.
        tap(x, Categtystatus.height / 1.8 + 45);
        assertEquals("english", Categtystatus.LANGUAGE);
        assertEquals(CatgerylistActivity.class.getName(), next(screen).getComponent().getClassName());
        assertNull(next(screen));
        assertTrue(screen.isFinishing());

        openEntryScreen();
        // A point 5 px below height / 1.5, inside the Hindi button.
        tap(x, Categtystatus.height / 1.5 + 5);
        assertEquals("hindi", Categtystatus.LANGUAGE);
        assertEquals(CatgerylistActivity.class.getName(), next(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aTapBesideTheButtonsDoesNothingAndBackCloses() {
        // One tap at the far right at button height and one just above the English button; neither
        // lands on a button.
        tap(Categtystatus.width - 5, Categtystatus.height / 1.8 + 10);
        tap(Categtystatus.width / 36 + 10, Categtystatus.height / 1.8 - 10);

        assertEquals("", Categtystatus.LANGUAGE);
        assertNull(next(screen));
        assertFalse(screen.isFinishing());

        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
