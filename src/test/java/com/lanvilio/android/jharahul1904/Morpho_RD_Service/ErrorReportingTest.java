/*
 * Checks that failures while NEXT or NEXT2 runs surface as an alert whose neutral End Application
 * button finishes the screen. checkHandlerFailures first dispatches a Clock1 event that has no
 * handler. It then swaps in a Clock1$Timer procedure that throws and lets the 30000 ms timer reach
 * it. The define tests open the other screen first, so that rebuilding the first one fails. Every
 * path ends in assertAlert, which reads the latest alert and clicks its button.
 */
package com.lanvilio.android.jharahul1904.Morpho_RD_Service;

import static com.lanvilio.android.jharahul1904.Morpho_RD_Service.Screens.symbol;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.Button;

import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;

import gnu.mapping.Procedure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ErrorReportingTest {
    @Test
    public void nextHandlerFailuresShowTheAlert() {
        checkHandlerFailures(Screens.open(NEXT.class));
    }

    @Test
    public void next2HandlerFailuresShowTheAlert() {
        checkHandlerFailures(Screens.open(NEXT2.class));
    }

    @Test
    public void aRuntimeErrorWhileNextBuildsShowsItsErrorTypeAsTheTitle() {
        final NEXT next = Screens.open(NEXT.class);
        // The order matters: the screen to be rebuilt is opened first, so the other one is active
        // when $define runs.
        Screens.open(NEXT2.class);
        // NEXT2 is now the active form, so NEXT's properties find no component named NEXT.
        next.$define();
        assertAlert(next, "Component Not Found", "There is no component named NEXT");
    }

    @Test
    public void aRuntimeErrorWhileNext2BuildsShowsItsErrorTypeAsTheTitle() {
        final NEXT2 next2 = Screens.open(NEXT2.class);
        Screens.open(NEXT.class);
        next2.$define();
        assertAlert(next2, "Component Not Found", "There is no component named NEXT2");
    }

    /** An event with no handler bound, then a handler that throws: each shows the alert. */
    private static void checkHandlerFailures(Form screen) {
        final Clock clock = (Clock) screen.lookupInFormEnvironment(symbol("Clock1"));
        // Stopped is registered for delegation though no Clock1$Stopped handler is bound, so the
        // dispatch below takes the missing-handler path and already raises a Runtime Error alert.
        EventDispatcher.registerEventForDelegation(screen, "Clock1", "Stopped");
        EventDispatcher.dispatchEvent(clock, "Stopped");
        assertTrue(Screens.alert().isShowing());
        assertEquals("Runtime Error", shadowOf(Screens.alert()).getTitle().toString());

        // Rebinding Clock1$Timer replaces the handler that the tick looks up. The clock ticks 30 s
        // after Initialize enabled it, so idling 30 s makes exactly one call, and that call
        // throws.
        screen.addToFormEnvironment(symbol("Clock1$Timer"), new Procedure() {
            @Override
            public Object applyN(Object[] args) {
                throw new IllegalStateException("the handler failed");
            }
        });
        Screens.idle(30);
        assertAlert(screen, "Runtime Error", "the handler failed");
    }

    private static void assertAlert(Activity screen, String title, String message) {
        final AlertDialog alert = Screens.alert();
        assertTrue(alert.isShowing());
        assertEquals(title, shadowOf(alert).getTitle().toString());
        assertEquals(message, shadowOf(alert).getMessage().toString());
        final Button end = alert.getButton(AlertDialog.BUTTON_NEUTRAL);
        assertEquals("End Application", end.getText().toString());
        // The main looper is idled after the click so that anything the click queues runs before
        // isFinishing is read.
        end.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }
}
