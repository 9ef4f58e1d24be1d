/*
 * Checks what opening NEXT2 produces: its title and hidden action bar, and a two-child layout with
 * a 2%-height first child and a full-width bold label. It also checks Clock1's interval, the form
 * environment bindings, and that Initialize requests one interstitial and no banner. The timer
 * test traces Clock1's 30000 ms ticks through the interstitial request count.
 */
package com.lanvilio.android.jharahul1904.Morpho_RD_Service;

import static com.lanvilio.android.jharahul1904.Morpho_RD_Service.Screens.BANNER;
import static com.lanvilio.android.jharahul1904.Morpho_RD_Service.Screens.INTERSTITIAL;
import static com.lanvilio.android.jharahul1904.Morpho_RD_Service.Screens.symbol;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Next2Test {
    @Test
    public void openingBuildsTheScreen() {
        final NEXT2 next2 = Screens.open(NEXT2.class);
        assertEquals("NEXT2", next2.getTitle().toString());
        assertFalse(next2.getActionBar().isShowing());
        final ViewGroup layout = Screens.layout(next2);
        // Background colours compare as ARGB ints, so the alpha byte has to be 0xFF as well.
        assertEquals(0xFF3F51B5, ((ColorDrawable) layout.getBackground()).getColor());
        assertEquals("no banner", 2, layout.getChildCount());
        // Expected heights come from the same truncating integer percent of the display height
        // that Screens.percentOfHeight computes.
        assertEquals(Screens.percentOfHeight(next2, 2), layout.getChildAt(0).getHeight());

        final TextView label = (TextView) layout.getChildAt(1);
        assertEquals(Typeface.BOLD, label.getTypeface().getStyle());
        assertEquals(17f, Screens.sp(label), 0.01f);
        assertEquals(0xFFFFFFFF, label.getCurrentTextColor());
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, label.getGravity());
        assertEquals(layout.getWidth(), label.getWidth());
        assertEquals(Screens.percentOfHeight(next2, 100), label.getHeight());
        assertTrue(label.getText().toString().startsWith("अगर आप RD सर्विस को रजिस्टर्ड करना चाहते हैं"));
        assertTrue(label.getText().toString().endsWith("इसके बाद हम आपकी पूरी मदद कर पाएंगे"));

        assertEquals(30000, next2.Clock1.TimerInterval());
        assertSame(next2.AdMob_Interstitial1, next2.lookupInFormEnvironment(symbol("AdMob_Interstitial1")));
        assertSame(next2.Clock1, next2.lookupInFormEnvironment(symbol("Clock1")));
        // A get that returns null is checked together with isBound, since null on its own does not
        // show that the name is bound.
        assertNull(next2.global$Mnvar$Mnenvironment.get(symbol("*the-null-value*")));
        assertTrue(next2.global$Mnvar$Mnenvironment.isBound(symbol("*the-null-value*")));
    }

    @Test
    public void initializeRequestsTheInterstitialAndStartsTheClock() {
        final NEXT2 next2 = Screens.open(NEXT2.class);
        assertEquals(1, Screens.requests(INTERSTITIAL));
        assertEquals(0, Screens.requests(BANNER));
        assertTrue(next2.Clock1.TimerEnabled());
    }

    @Test
    public void eachTimerTickRequestsAnotherInterstitial() {
        Screens.open(NEXT2.class);
        // Ticks fall at 30 s and 60 s after Initialize. At 29 s only the Initialize request
        // exists, and 29 + 36 = 65 s adds two more, for 3.
        Screens.idle(29);
        assertEquals(1, Screens.requests(INTERSTITIAL));
        Screens.idle(36);
        assertEquals(3, Screens.requests(INTERSTITIAL));
    }
}
