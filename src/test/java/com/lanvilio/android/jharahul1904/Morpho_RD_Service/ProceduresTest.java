/*
 * Calls each ModuleMethod that NEXT and NEXT2 expose directly, through apply0, apply1, apply2,
 * apply4 or applyN, to check that each selector reaches the right body. The helpers take the
 * procedures as arguments, so one set of checks covers both screens' differently named fields. The
 * test methods run the helpers in order against one opened screen. Along the way the interstitial
 * count climbs from the Initialize request to 3, and $define finally appends a second copy of the
 * layout.
 */
package com.lanvilio.android.jharahul1904.Morpho_RD_Service;

import static com.lanvilio.android.jharahul1904.Morpho_RD_Service.Screens.INTERSTITIAL;
import static com.lanvilio.android.jharahul1904.Morpho_RD_Service.Screens.symbol;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ProceduresTest {
    @Test
    public void nextProceduresRunTheirMethodsBySelector() throws Throwable {
        final NEXT next = Screens.open(NEXT.class);
        checkEnvironmentProcedures(next, next.addToFormEnvironmentMethod, next.lookupInFormEnvironmentMethod,
            next.isBoundInFormEnvironmentMethod, next.lookupHandlerMethod, next.clock1TimerMethod);
        // Global variables live in an environment apart from the form environment checked above,
        // so the value is read back from globalVarEnvironment.
        next.addToGlobalVarEnvironmentMethod.apply2(symbol("answer"), 42);
        assertEquals(42, next.globalVarEnvironment.get(symbol("answer")));
        checkQueueProcedures(next.addToEventsMethod, () -> next.eventsToRegister,
            next.addToComponentsMethod, () -> next.componentsToCreate,
            next.addToGlobalVarsMethod, () -> next.globalVarsToCreate,
            next.addToFormDoAfterCreationMethod, () -> next.formDoAfterCreation);
        checkLogProcedures(next.androidLogFormMethod, next.sendErrorMethod);
        // A string in place of a symbol name is refused with WrongType.
        assertRefused(next.addToGlobalVarEnvironmentMethod, "answer", 42);

        // Calling the timer body directly adds one request to the one from Initialize, giving 2.
        next.clock1TimerMethod.apply0();
        assertEquals(2, Screens.requests(INTERSTITIAL));
        checkDispatchProcedures(next, next.dispatchEventMethod, next.processExceptionMethod);
        next.defineMethod.apply0();
        // $define appends a fresh set of views instead of replacing the old ones, so NEXT's 3
        // children become 6.
        assertEquals("$define built the screen again", 6, Screens.layout(next).getChildCount());
    }

    @Test
    public void next2ProceduresRunTheirMethodsBySelector() throws Throwable {
        final NEXT2 next2 = Screens.open(NEXT2.class);
        checkEnvironmentProcedures(next2, next2.add$Mnto$Mnform$Mnenvironment, next2.lookup$Mnin$Mnform$Mnenvironment,
            next2.is$Mnbound$Mnin$Mnform$Mnenvironment, next2.lookup$Mnhandler, next2.Clock1$Timer);
        next2.add$Mnto$Mnglobal$Mnvar$Mnenvironment.apply2(symbol("answer"), 42);
        assertEquals(42, next2.global$Mnvar$Mnenvironment.get(symbol("answer")));
        checkQueueProcedures(next2.add$Mnto$Mnevents, () -> next2.events$Mnto$Mnregister,
            next2.add$Mnto$Mncomponents, () -> next2.components$Mnto$Mncreate,
            next2.add$Mnto$Mnglobal$Mnvars, () -> next2.global$Mnvars$Mnto$Mncreate,
            next2.add$Mnto$Mnform$Mndo$Mnafter$Mncreation, () -> next2.form$Mndo$Mnafter$Mncreation);
        checkLogProcedures(next2.android$Mnlog$Mnform, next2.send$Mnerror);
        assertRefused(next2.add$Mnto$Mnglobal$Mnvar$Mnenvironment, "answer", 42);

        next2.Clock1$Timer.apply0();
        assertEquals(2, Screens.requests(INTERSTITIAL));
        checkDispatchProcedures(next2, next2.dispatchEvent, next2.process$Mnexception);
        next2.$define.apply0();
        assertEquals("$define built the screen again", 4, Screens.layout(next2).getChildCount());
    }

    @Test
    public void symbolAppendJoinsSymbolNamesInOrder() throws Throwable {
        // string->symbol interns, so the joined symbol must be the identical object, not just an
        // equal one. Any element that is a string instead of a symbol throws WrongType.
        final Object[] names = {symbol("Clock1"), symbol("$"), symbol("Timer")};
        assertSame(symbol("Clock1$Timer"), NEXT.symbolAppend(names));
        assertSame(symbol("Clock1$Timer"), NEXT2.symbolAppend(names));
        assertThrows(WrongType.class, () -> NEXT.symbolAppend(new Object[] {symbol("Clock1"), "Timer"}));
        assertThrows(WrongType.class, () -> NEXT2.symbolAppend(new Object[] {"Clock1", symbol("Timer")}));
    }

    private static void checkEnvironmentProcedures(Form form, ModuleMethod add, ModuleMethod lookup,
                                                   ModuleMethod isBound, ModuleMethod lookupHandler,
                                                   ModuleMethod timerHandler) throws Throwable {
        final Symbol name = symbol("answer");
        // The add procedure returns Values.empty, the void result, rather than the value it
        // stored.
        assertSame(Values.empty, add.apply2(name, 42));
        assertEquals(42, form.lookupInFormEnvironment(name));
        assertEquals(42, lookup.apply1(name));
        assertEquals(42, lookup.apply2(name, "default"));
        // With one argument an unbound name yields FALSE; with a second argument, that argument is
        // returned instead.
        assertEquals(Boolean.FALSE, lookup.apply1(symbol("unbound")));
        assertEquals("default", lookup.apply2(symbol("unbound"), "default"));
        assertEquals(Boolean.TRUE, isBound.apply1(name));
        assertEquals(Boolean.FALSE, isBound.apply1(symbol("unbound")));
        // The handler lookup returns the very ModuleMethod bound for Clock1 and Timer. It returns
        // FALSE for Stopped, which has no handler.
        assertSame(timerHandler, lookupHandler.apply2("Clock1", "Timer"));
        assertEquals(Boolean.FALSE, lookupHandler.apply2("Clock1", "Stopped"));

        assertRefused(add, "answer", 42);
        assertRefused(lookup, "answer");
        assertRefused(lookup, "answer", "default");
        assertRefused(isBound, "answer");
    }

    /**
     * Each add procedure puts its entry at the front of its queue, so the head is the entry just
     * added. Queues are read through Suppliers so that the field is read only after the add has
     * run.
     */
    private static void checkQueueProcedures(ModuleMethod addToEvents, Supplier<LList> events,
                                             ModuleMethod addToComponents, Supplier<LList> components,
                                             ModuleMethod addToGlobalVars, Supplier<LList> globalVars,
                                             ModuleMethod addToFormDoAfterCreation, Supplier<LList> afterCreation)
        throws Throwable {
        addToEvents.apply2("Clock1", "Stopped");
        // An event entry is a single pair of component name and event name, with the event name in
        // the cdr rather than in a list.
        final Pair event = (Pair) head(events);
        assertEquals("Clock1", event.getCar());
        assertEquals("Stopped", event.getCdr());
        addToComponents.apply4("container", "type", "name", "thunk");
        assertEquals(List.of("container", "type", "name", "thunk"), elements(head(components)));
        addToGlobalVars.apply2("var", "thunk");
        assertEquals(List.of("var", "thunk"), elements(head(globalVars)));
        addToFormDoAfterCreation.apply1("thunk");
        assertEquals("thunk", head(afterCreation));
    }

    private static void checkLogProcedures(ModuleMethod androidLogForm, ModuleMethod sendError) throws Throwable {
        assertSame(Values.empty, androidLogForm.apply1("a message"));
        assertSame(Values.empty, sendError.apply1("it broke"));
        // The error procedure logs its message with an "Error: " prefix under the RetValManager
        // tag. Index 0 relies on this being the first entry for that tag in the test.
        assertEquals("Error: it broke", ShadowLog.getLogsForTag("RetValManager").get(0).msg);
    }

    /** dispatchEvent runs the handler bound to the component; process-exception shows the alert. */
    private static void checkDispatchProcedures(Form form, ModuleMethod dispatchEvent, ModuleMethod processException)
        throws Throwable {
        final Object clock = form.lookupInFormEnvironment(symbol("Clock1"));
        // dispatchEvent answers TRUE when a handler ran. Here Clock1$Timer runs for the third time
        // in this test, giving 3 requests.
        assertEquals(Boolean.TRUE, dispatchEvent.apply4(clock, "Clock1", "Timer", new Object[0]));
        assertEquals(3, Screens.requests(INTERSTITIAL));
        // YailRuntimeError takes the message first and the error type second; the alert uses the
        // type as its title.
        assertSame(Values.empty, processException.apply1(new YailRuntimeError("it broke", "Broken")));
        assertEquals("Broken", shadowOf(Screens.alert()).getTitle().toString());
        assertEquals("it broke", shadowOf(Screens.alert()).getMessage().toString());
    }

    private static Object head(Supplier<LList> queue) {
        // Assumes a non-empty queue: an empty one is LList.Empty, not a Pair, so the cast fails.
        return ((Pair) queue.get()).getCar();
    }

    private static List<Object> elements(Object list) {
        return Arrays.asList(((LList) list).toArray());
    }

    private static void assertRefused(ModuleMethod method, Object... args) {
        // applyN takes the arguments as one array, so the same helper checks both one- and
        // two-argument calls.
        assertThrows(WrongType.class, () -> method.applyN(args));
    }
}
