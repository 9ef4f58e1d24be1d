/*
 * Checks that, with the runtime's repl flag on, run() on a screen that is already open creates its
 * components and binds its handlers at once instead of leaving them queued. Each test opens a
 * screen normally, switches the flag on and calls run(). It then checks the emptied queues, the
 * new component objects, and that the new Clock1's Timer reaches its handler.
 */
package com.lanvilio.android.jharahul1904.Morpho_RD_Service;

import static com.lanvilio.android.jharahul1904.Morpho_RD_Service.Screens.INTERSTITIAL;
import static com.lanvilio.android.jharahul1904.Morpho_RD_Service.Screens.symbol;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.widget.TextView;

import com.google.youngandroid.runtime;

import gnu.lists.LList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReplModeTest {
    @After
    public void leaveTheRepl() {
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }

    @Test
    public void nextRunAddsItsComponentsAndHandlersAtOnce() {
        final NEXT next = Screens.open(NEXT.class);
        final Object oldLabel = next.Label1;
        // Blanking the title first shows that run() sets it back to NEXT.
        next.setTitle("");
        enterTheRepl();
        next.run();

        assertEquals("NEXT", next.getTitle().toString());
        assertEquals(LList.Empty, next.componentsToCreate);
        assertEquals(LList.Empty, next.formDoAfterCreation);
        assertNotSame(oldLabel, next.Label1);
        assertSame(next.Label1, next.lookupInFormEnvironment(symbol("Label1")));
        assertSame(next.AdMob_Banner1, next.lookupInFormEnvironment(symbol("AdMob_Banner1")));
        assertSame(next.adMobBanner1AdLoadedMethod, next.lookupHandler("AdMob_Banner1", "AdLoaded"));
        assertSame(next.nextInitializeMethod, next.lookupHandler("NEXT", "Initialize"));
        assertEquals(30000, next.Clock1.TimerInterval());
        // run() appends new views after the original three, so the new Label1 sits at index 4,
        // after the new arrangement at 3.
        final TextView label = (TextView) Screens.layout(next).getChildAt(4);
        assertEquals(23f, Screens.sp(label), 0.01f);

        next.Clock1.TimerEnabled(true);
        // Both clocks tick at 30 s. The old one finds Clock1 bound to the new Clock and runs
        // nothing, while the new one runs the handler: 1 from opening + 1 = 2.
        Screens.idle(30);
        assertEquals("the new Clock1's Timer reaches its handler", 2, Screens.requests(INTERSTITIAL));
    }

    @Test
    public void next2RunAddsItsComponentsAndHandlersAtOnce() {
        final NEXT2 next2 = Screens.open(NEXT2.class);
        final Object oldClock = next2.Clock1;
        enterTheRepl();
        next2.run();

        assertEquals(LList.Empty, next2.components$Mnto$Mncreate);
        assertNotSame(oldClock, next2.Clock1);
        assertSame(next2.Clock1, next2.lookupInFormEnvironment(symbol("Clock1")));
        assertSame(next2.NEXT2$Initialize, next2.lookupHandler("NEXT2", "Initialize"));
        // After NEXT2's two original children, the new arrangement is at index 2 and the new label
        // at 3.
        final TextView label = (TextView) Screens.layout(next2).getChildAt(3);
        assertEquals(17f, Screens.sp(label), 0.01f);

        next2.Clock1.TimerEnabled(true);
        Screens.idle(30);
        assertEquals("the new Clock1's Timer reaches its handler", 2, Screens.requests(INTERSTITIAL));
    }

    private static void enterTheRepl() {
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        runtime.setThisForm();
    }
}
