/*
 * Checks how events reach a screen's handlers when the name a handler is registered under does not
 * resolve to the firing component. Each helper opens a screen, changes what a name is bound to in
 * the form environment and lets Clock1's 30000 ms timer tick. It then counts interstitial
 * requests: one from Initialize, plus one per Clock1$Timer run.
 */
package com.lanvilio.android.jharahul1904.Morpho_RD_Service;

import static com.lanvilio.android.jharahul1904.Morpho_RD_Service.Screens.INTERSTITIAL;
import static com.lanvilio.android.jharahul1904.Morpho_RD_Service.Screens.symbol;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;

import gnu.mapping.Procedure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventDeliveryTest {
    @Test
    public void nextRunsNoHandlerForANameBoundToAnotherObject() {
        checkNameBoundToAnotherObject(Screens.open(NEXT.class));
    }

    @Test
    public void next2RunsNoHandlerForANameBoundToAnotherObject() {
        checkNameBoundToAnotherObject(Screens.open(NEXT2.class));
    }

    @Test
    public void nextUnregistersANameThatIsNotBound() {
        checkNameNotBound(Screens.open(NEXT.class));
    }

    @Test
    public void next2UnregistersANameThatIsNotBound() {
        checkNameNotBound(Screens.open(NEXT2.class));
    }

    /** The handler does not run, but the name stays registered: bound again, it runs. */
    private static void checkNameBoundToAnotherObject(Form screen) {
        final Clock clock = (Clock) screen.lookupInFormEnvironment(symbol("Clock1"));
        // Clock1 now resolves to a plain Object, so the firing Clock no longer matches its name
        // and dispatchEvent returns false. The 30 s tick is skipped as well, which leaves the
        // count at the 1 from Initialize and shows no alert.
        screen.addToFormEnvironment(symbol("Clock1"), new Object());
        assertFalse(EventDispatcher.dispatchEvent(clock, "Timer"));
        Screens.idle(30);
        assertEquals(1, Screens.requests(INTERSTITIAL));
        assertNull(Screens.alert());

        // Rebinding the same Clock makes the 60 s tick match again: 1 + 1 = 2 requests.
        screen.addToFormEnvironment(symbol("Clock1"), clock);
        Screens.idle(30);
        assertEquals(2, Screens.requests(INTERSTITIAL));
    }

    /** Once Ghost is unregistered, binding it later does not bring its events back. */
    private static void checkNameNotBound(Form screen) {
        final Clock clock = (Clock) screen.lookupInFormEnvironment(symbol("Clock1"));
        // Ghost is registered while nothing is bound to it. After the 30 s tick, binding Ghost to
        // the Clock and adding a Ghost$Timer handler no longer makes its Timer events arrive.
        EventDispatcher.registerEventForDelegation(screen, "Ghost", "Timer");
        Screens.idle(30);
        final int[] ghostRuns = {0};
        screen.addToFormEnvironment(symbol("Ghost"), clock);
        screen.addToFormEnvironment(symbol("Ghost$Timer"), new Procedure() {
            @Override
            public Object applyN(Object[] args) {
                return ++ghostRuns[0];
            }
        });
        Screens.idle(30);
        assertEquals("Ghost's events no longer reach the form", 0, ghostRuns[0]);
        // Clock1's own handler kept running: 1 from Initialize plus the ticks at 30 s and 60 s
        // gives 3.
        assertEquals(3, Screens.requests(INTERSTITIAL));
    }
}
