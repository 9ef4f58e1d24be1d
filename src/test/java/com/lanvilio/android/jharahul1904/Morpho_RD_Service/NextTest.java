/*
 * Checks what opening NEXT produces: title, hidden action bar and app name, and a three-child
 * layout of horizontal arrangement, bold label and banner. It also checks Clock1's settings and
 * the form environment entry for each component. Further tests check that Initialize requests both
 * a banner and an interstitial, that the banner view is visible once setup returns, and that only
 * interstitials repeat on the 30000 ms timer.
 */
package com.lanvilio.android.jharahul1904.Morpho_RD_Service;

import static com.lanvilio.android.jharahul1904.Morpho_RD_Service.Screens.BANNER;
import static com.lanvilio.android.jharahul1904.Morpho_RD_Service.Screens.INTERSTITIAL;
import static com.lanvilio.android.jharahul1904.Morpho_RD_Service.Screens.symbol;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NextTest {
    @Test
    public void openingBuildsTheScreen() {
        final NEXT next = Screens.open(NEXT.class);
        assertEquals("NEXT", next.getTitle().toString());
        assertFalse(next.getActionBar().isShowing());
        assertEquals("Morpho_RD_Service", next.AppName());
        final ViewGroup layout = Screens.layout(next);
        assertEquals(0xFF03A9F4, ((ColorDrawable) layout.getBackground()).getColor());
        // The children are, in order, the arrangement at index 0, Label1 at 1 and the banner's
        // view at 2; the later tests index into these.
        assertEquals(3, layout.getChildCount());

        final LinearLayout arrangement = (LinearLayout) layout.getChildAt(0);
        assertEquals(LinearLayout.HORIZONTAL, arrangement.getOrientation());
        // Heights are integer shares of the display height, so 81 percent of 1000 px is 810 px.
        assertEquals(Screens.percentOfHeight(next, 2), arrangement.getHeight());

        final TextView label = (TextView) layout.getChildAt(1);
        assertEquals(Typeface.BOLD, label.getTypeface().getStyle());
        assertEquals(23f, Screens.sp(label), 0.01f);
        assertEquals(0xFFFFFFFF, label.getCurrentTextColor());
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, label.getGravity());
        assertEquals(layout.getWidth(), label.getWidth());
        assertEquals(Screens.percentOfHeight(next, 81), label.getHeight());
        // Only the start and end of the long label text are compared, so edits in its middle do
        // not fail the test.
        assertTrue(label.getText().toString().startsWith("अगर आप अपनी फिंगर प्रिंट डिवाइस को चला रहे हैं"));
        assertTrue(label.getText().toString().endsWith("के KYC का सभी काम कर सकते हो"));

        assertNotNull(next.AdMob_Banner1);
        assertNotNull(next.AdMob_Interstitial1);
        assertEquals(30000, next.Clock1.TimerInterval());
        assertSame(next.Label1, next.lookupInFormEnvironment(symbol("Label1")));
        assertSame(next.AdMob_Banner1, next.lookupInFormEnvironment(symbol("AdMob_Banner1")));
        assertSame(next.AdMob_Interstitial1, next.lookupInFormEnvironment(symbol("AdMob_Interstitial1")));
        assertSame(next.Clock1, next.lookupInFormEnvironment(symbol("Clock1")));
        // The name is bound to a null value: isBound proves the binding exists, and get proves it
        // holds null.
        assertTrue(next.globalVarEnvironment.isBound(symbol("*the-null-value*")));
        assertNull(next.globalVarEnvironment.get(symbol("*the-null-value*")));
    }

    @Test
    public void initializeRequestsBothAdsAndStartsTheClock() {
        final NEXT next = Screens.open(NEXT.class);
        assertEquals(1, Screens.requests(BANNER));
        assertEquals(1, Screens.requests(INTERSTITIAL));
        assertTrue(next.Clock1.TimerEnabled());
    }

    @Test
    public void theBannerIsShownOnceItsAdHasLoaded() {
        final NEXT next = Screens.open(NEXT.class);
        // The test expects child 2 to be visible as soon as setup() returns, with no idling needed
        // for the banner's load.
        assertEquals(View.VISIBLE, Screens.layout(next).getChildAt(2).getVisibility());
    }

    @Test
    public void eachTimerTickRequestsAnotherInterstitial() {
        Screens.open(NEXT.class);
        Screens.idle(29);
        assertEquals(1, Screens.requests(INTERSTITIAL));
        // 29 s plus 36 s reaches 65 s, which covers the ticks at 30 s and 60 s: 1 + 2 = 3
        // interstitials. The banner stays at its single Initialize request.
        Screens.idle(36);
        assertEquals(3, Screens.requests(INTERSTITIAL));
        assertEquals(1, Screens.requests(BANNER));
    }
}
