/*
 * Defines one screen of a block-built app on the Kawa Scheme runtime. The screen holds a
 * horizontal arrangement, a label, a banner ad, an interstitial ad and a clock. The constructor
 * wraps methods in ModuleMethod objects whose selector numbers NEXTFrame switches on. run() either
 * applies properties and components at once, when the runtime's REPL flag is set, or queues them
 * in four cons lists. $define() runs run() and then replays those queues in a fixed order: events,
 * global variables, after-creation promises, component construction, init thunks and Initialize
 * calls. Afterwards dispatchEvent looks up handler procedures by name in the form environment, and
 * any failure ends in processException.
 */
package com.lanvilio.android.jharahul1904.Morpho_RD_Service;

import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ThunkableAdMobBanner;
import com.google.appinventor.components.runtime.ThunkableAdMobInterstitial;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Extends the runtime Form and also implements Runnable, so $define can execute the module body
 * through run() and report anything it throws.
 */
public class NEXT extends Form implements Runnable
  {
    /**
     * $define fills these fields by name through SlotSet, using each component's symbol, so a
     * field name must match its symbol text exactly, for example Label1.
     */
    public ThunkableAdMobBanner AdMob_Banner1;
    public ThunkableAdMobInterstitial AdMob_Interstitial1;
    public Clock Clock1;
    public HorizontalArrangement Horizontal_Arrangement1;
    public Label Label1;


    /**
     * Each entry is a four-element list of container symbol, type name, component symbol and init
     * thunk. Entries are consed on the front, so the list is newest first until $define reverses
     * it.
     */
    public LList componentsToCreate;

    /**
     * Holds pairs of component symbol and event symbol, newest first. $define walks this list
     * without reversing it.
     */
    public LList eventsToRegister;

    /**
     * Holds two-element lists of a variable symbol and a thunk that produces its value. The thunk
     * is applied once in $define.
     */
    public LList globalVarsToCreate;

    /**
     * Holds thunks or promises to run after creation, newest first. $define reverses the list and
     * forces each entry in call order.
     */
    public LList formDoAfterCreation;

    public Symbol formNameSymbol;
    /**
     * Maps component, handler and form symbols to their objects. run() replaces it with a new
     * Environment on every call, so earlier bindings do not carry over.
     */
    public Environment formEnvironment;
    public Environment globalVarEnvironment;
    public Boolean debugForm;

    /**
     * Kept null while run() executes the body, and set to the instance only after $define's run()
     * call returns.
     */
    public static NEXT NEXT;

    /**
     * Each ModuleMethod field pairs this form's NEXTFrame with a selector. Through that selector
     * the Scheme side can call the Java method of the same name.
     */
    public final ModuleMethod androidLogFormMethod;

    /**
     * Has an empty body, so callers still build their formatted strings, but nothing is written
     * anywhere.
     */
    public void androidLogForm(final Object message) {

    }

    public final ModuleMethod addToFormEnvironmentMethod;

    /**
     * put replaces any earlier binding of the same name. The environment is created in run(), so
     * calling this before run() fails on a null reference.
     */
    public void addToFormEnvironment(final Symbol name, final Object nameObject) {

      androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.formEnvironment, nameObject));
      this.formEnvironment.put(name, nameObject);
    }

    public final ModuleMethod lookupInFormEnvironmentMethod;

    public Object lookupInFormEnvironment(final Symbol symbol, final Object value) {
      // Falls back to the given default when there is no environment or the name is unbound.
      final boolean hasEnvironment = this.formEnvironment != null;
      Object lookupInCurrentFormEnvironment;
      // With a null environment the test is just false and the default is returned. For example,
      // an unbound Label1 looked up through the one-argument overload yields Boolean.FALSE.
      if (hasEnvironment ? this.formEnvironment.isBound(symbol) : hasEnvironment)
        lookupInCurrentFormEnvironment = this.formEnvironment.get(symbol);
      else
        lookupInCurrentFormEnvironment = value;
      return lookupInCurrentFormEnvironment;
    }

    /**
     * Defaults to Boolean.FALSE, so a name bound to FALSE cannot be told apart from a missing
     * name. Callers that care check isBoundInFormEnvironment first.
     */
    public  Object lookupInFormEnvironment(final Symbol symbol){
      return this.lookupInFormEnvironment(symbol,Boolean.FALSE);
    }

    public final ModuleMethod isBoundInFormEnvironmentMethod;

    /**
     * Unlike the lookup, this has no null guard, so it throws if called before run() has created
     * the environment.
     */
    public boolean isBoundInFormEnvironment(final Symbol symbol) {

      return this.formEnvironment.isBound(symbol);
    }

    public final ModuleMethod addToGlobalVarEnvironmentMethod;

    /**
     * Writes to a second environment, named after the form with a -global-vars suffix, so globals
     * never collide with component or handler names.
     */
    public void addToGlobalVarEnvironment(final Symbol name, final Object nameObject) {

      androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.globalVarEnvironment, nameObject));
      this.globalVarEnvironment.put(name, nameObject);
    }

    public final ModuleMethod addToEventsMethod;

    public void addToEvents(final Object componentName, final Object eventName) {

      // Prepends, so the last event queued in run() is the first one registered in $define.
      this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
    }

    public final ModuleMethod addToComponentsMethod;

    public void addToComponents(final Object containerName, final Object componentType, final Object componentName, final Object initThunk) {

      // The order of the four items is fixed: $define reads the container with car, the type with
      // cadr, the name with caddr and the init thunk with cadddr.
      this.componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.componentsToCreate);
    }

    public final ModuleMethod addToGlobalVarsMethod;

    public void addToGlobalVars(final Object var, final Object valThunk) {

      // Prepending keeps the newest first. $define reverses the list so globals are bound in the
      // order they were queued.
      this.globalVarsToCreate = lists.cons(LList.list2(var, valThunk), this.globalVarsToCreate);
    }

    public final ModuleMethod addToFormDoAfterCreationMethod;

    public void addToFormDoAfterCreation(final Object thunk) {

      // Accepts any object. $define forces each one with misc.force, so a Promise queued from
      // run() is evaluated there.
      this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
    }

    public final ModuleMethod sendErrorMethod;

    public void sendError(final Object errorMessageObject) {

      // A null message is passed on as a null string, not as the text "null".
      RetValManager.sendError(((errorMessageObject == null) ? null : errorMessageObject.toString()));
    }

    public final ModuleMethod processExceptionMethod;

    /**
     * Reads the message by fetching the exception's getMessage part through Kawa's named-part
     * lookup and then calling it. The alert title is the YailRuntimeError error type, or "Runtime
     * Error" for any other exception.
     */
    public void processException(final Object ex) {
      try {
        final Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
        RuntimeErrorAlert.alert(this, (message == null) ? null : message.toString(),
          (ex instanceof YailRuntimeError) ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
      } catch (Throwable t) {
        // Anything thrown while building or showing the alert is rethrown unchecked, not
        // swallowed.
        throw rethrow(t);
      }
    }

    @Override
    public boolean dispatchEvent(final Component componentObject, final String registeredComponentName,
                                 final String eventName, final Object[] args) {
      // The handler only runs if the registered name still maps to the component that fired the event.
      boolean result = false;
      // Event names arrive as strings and environment keys are symbols, so the name is interned
      // first.
      final SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
      if (this.isBoundInFormEnvironment(registeredSymbol)) {
        final Object componentObjectFromForm = this.lookupInFormEnvironment(registeredSymbol);
        // Uses an identity check. A stale component that still fires events, after its name was
        // rebound to a new object, is ignored and the method returns false.
        if (componentObjectFromForm == componentObject) {
          // If no handler is bound, lookupHandler yields Boolean.FALSE. Applying that throws,
          // which is handled by the catch below.
          final Object handler = lookupHandler(registeredComponentName, eventName);
          try {
            // The Java argument array becomes a Scheme list starting at index 0. result becomes
            // true only when the handler returns normally.
            Scheme.apply.apply2(handler, LList.makeList(args, 0));
            result = true;
          } catch (Throwable exception) {
            // A failing handler is logged, printed and shown to the user. The method then returns
            // false instead of propagating the error.
            androidLogForm(exception.getMessage());
            exception.printStackTrace();
            processException(exception);
          }
        }
      } else {
        // A name that is no longer bound is unregistered, so the dispatcher stops delegating that
        // event to this form.
        EventDispatcher.unregisterEventForDelegation(this, registeredComponentName,
          eventName);
      }
      return result;
    }

    public final ModuleMethod dispatchEventMethod;

    public final ModuleMethod lookupHandlerMethod;

    /**
     * run() binds handlers under symbols such as Clock1$Timer. A lookup succeeds only when
     * makeFullEventName yields that same text for the component and event names.
     */
    public Object lookupHandler(final Object componentName, final Object eventName) {
      return lookupInFormEnvironment(misc.string$To$Symbol(
        EventDispatcher.makeFullEventName(
          (componentName == null) ? null : componentName.toString(),
          (eventName == null) ? null : eventName.toString())));
    }

    /**
     * Must run after the constructor. It calls run() itself and then consumes the queues run()
     * filled, so calling it twice would construct every component again.
     */
    @Override
    public void $define() {
      try {
        // Scheme must be the default language before the module body runs, because the body relies
        // on Scheme procedures.
        Language.setDefaults(Scheme.getInstance());
        try {
          // A failure in the module body is shown to the user, but setup continues with whatever
          // was queued.
          this.run();
        } catch (Exception exception) {
          androidLogForm(exception.getMessage());
          processException(exception);
        }
        NEXT = this;
        // Binding the form under its own symbol lets the component loop below find the container
        // NEXT, the container of every queued component.
        this.addToFormEnvironment(formSymbol, this);
        // Walks the list unreversed, so with the queues built in run() Clock1 Timer is registered
        // first and NEXT Initialize last.
        Object eventDetail = this.eventsToRegister;
        while (eventDetail != LList.Empty) {
          final Pair eventPair;
          try {
            eventPair = (Pair) eventDetail;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, eventDetail);
          }
          final Object eventInfo = eventPair.getCar();
          final Object componentValue = lists.car.apply1(eventInfo);
          final String componentId = (componentValue == null) ? null : componentValue.toString();
          final Object eventValue = lists.cdr.apply1(eventInfo);
          final String eventName = (eventValue == null) ? null : eventValue.toString();
          EventDispatcher.registerEventForDelegation(this, componentId, eventName);
          eventDetail = eventPair.getCdr();
        }
        try {
          // Queued after run() finishes, so after the reverse below it is the last global bound.
          // Its thunk, nullValueThunk, returns null.
          this.addToGlobalVars(nullValueSymbol, nullValueThunk);

          // Reversing restores call order, so a global is bound after those queued before it.
          Object globalDetail = lists.reverse(this.globalVarsToCreate);
          while (globalDetail != LList.Empty) {
            final Pair globalPair;
            try {
              globalPair = (Pair) globalDetail;
            } catch (ClassCastException e) {
              throw new WrongType(e, "arg0", -2, globalDetail);
            }
            final Object varVal = globalPair.getCar();
            final Object var = lists.car.apply1(varVal);
            final Object valThunk = lists.cadr.apply1(varVal);
            final Symbol global;
            try {
              global = (Symbol) var;
            } catch (ClassCastException e) {
              throw new WrongType(e, "add-to-global-var-environment", 0, var);
            }
            // Each value thunk is applied here, once, and its result is stored in the global
            // environment.
            this.addToGlobalVarEnvironment(
              global,
              Scheme.applyToArgs.apply1(valThunk));
            globalDetail = globalPair.getCdr();
          }

          // In non-REPL mode this queue holds the Promise around appPropertiesThunk, so form-level
          // properties are set before any component exists.
          Object thunkDetail = lists.reverse(this.formDoAfterCreation);
          while (thunkDetail != LList.Empty) {
            final Pair thunkPair;
            try {
              thunkPair = (Pair) thunkDetail;
            } catch (ClassCastException e) {
              throw new WrongType(e, "arg0", -2, thunkDetail);
            }
            misc.force(thunkPair.getCar());
            thunkDetail = thunkPair.getCdr();
          }

          // After the reverse, components are built in queue order: arrangement, label, banner,
          // interstitial, clock. This reversed list is reused by all three passes.
          final LList componentDescriptors = lists.reverse(this.componentsToCreate);
          Object componentDetail = componentDescriptors;
          while (componentDetail != LList.Empty) {
            final Pair componentPair;
            try {
              componentPair = (Pair) componentDetail;
            } catch (ClassCastException e) {
              throw new WrongType(e, "arg0", -2, componentDetail);
            }
            final Object componentInfo = componentPair.getCar();
            final Object componentName = lists.caddr.apply1(componentInfo);
            lists.cadddr.apply1(componentInfo);
            final Object componentType = lists.cadr.apply1(componentInfo);
            final Object containerName = lists.car.apply1(componentInfo);
            final Symbol containerSymbol;
            try {
              containerSymbol = (Symbol) containerName;
            } catch (ClassCastException e) {
              throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
            }
            // The container must already be in the environment. The form was bound above, and call
            // order puts every container before its children. An unbound container yields
            // Boolean.FALSE.
            final Object componentContainer = this.lookupInFormEnvironment(containerSymbol);

            // Instantiates the class named by the type string, passing the container as the single
            // constructor argument.
            final Object ret = Invoke.make.apply2(componentType, componentContainer);

            // Stores the new component in the Java field whose name matches the component symbol,
            // for example the Label1 field.
            SlotSet.set$Mnfield$Ex.apply3(this, componentName, ret);
            final Symbol sym0;
            try {
              sym0 = (Symbol) componentName;
            } catch (ClassCastException e) {
              throw new WrongType(e, "add-to-form-environment", 0, componentName);
            }
            // This binding is what dispatchEvent compares against, by identity, when the component
            // later fires an event.
            this.addToFormEnvironment(sym0, ret);
            componentDetail = componentPair.getCdr();
          }

          // The second pass applies init thunks only after every component exists, so a thunk can
          // refer to any component. A FALSE thunk is skipped.
          componentDetail = componentDescriptors;
          while (componentDetail != LList.Empty) {
            final Pair componentPair;
            try {
              componentPair = (Pair) componentDetail;
            } catch (ClassCastException e) {
              throw new WrongType(e, "arg0", -2, componentDetail);
            }
            final Object componentInfo = componentPair.getCar();
            lists.caddr.apply1(componentInfo);
            final Object initThunk = lists.cadddr.apply1(componentInfo);
            if (initThunk != Boolean.FALSE) {
              Scheme.applyToArgs.apply1(initThunk);
            }
            componentDetail = componentPair.getCdr();
          }

          // The third pass reads each component back from its field and hands it to
          // callInitialize. The order is again queue order.
          componentDetail = componentDescriptors;
          while (componentDetail != LList.Empty) {
            final Pair componentPair;
            try {
              componentPair = (Pair) componentDetail;
            } catch (ClassCastException e) {
              throw new WrongType(e, "arg0", -2, componentDetail);
            }
            final Object componentInfo = componentPair.getCar();
            final Object componentName = lists.caddr.apply1(componentInfo);
            lists.cadddr.apply1(componentInfo);
            callInitialize(SlotGet.field.apply2(this, componentName));
            componentDetail = componentPair.getCdr();
          }
        } catch (YailRuntimeError yailRuntimeError) {
          // Only YailRuntimeError is shown to the user here. Any other throwable reaches the outer
          // catch and is rethrown.
          processException(yailRuntimeError);
        }
      } catch (Throwable t) {
        throw rethrow(t);
      }
    }

    /**
     * Sets the form's app name, background colour, list display, sizing, title and title
     * visibility, and returns the result of the last setter. In non-REPL mode it runs when $define
     * forces the appPropertiesThunk promise.
     */
    public static Object setAppProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(formSymbol, appNameSymbol, "Morpho_RD_Service", textTypeSymbol);
      runtime.setAndCoerceProperty$Ex(formSymbol, backgroundColorSymbol, backgroundColorValue, numberTypeSymbol);
      runtime.setAndCoerceProperty$Ex(formSymbol, showListsAsJsonSymbol, Boolean.TRUE, booleanTypeSymbol);
      runtime.setAndCoerceProperty$Ex(formSymbol, sizingSymbol, "Responsive", textTypeSymbol);
      runtime.setAndCoerceProperty$Ex(formSymbol, titleSymbol, "NEXT", textTypeSymbol);
      return runtime.setAndCoerceProperty$Ex(formSymbol, titleVisibleSymbol, Boolean.FALSE, booleanTypeSymbol);
    }

    /**
     * In REPL mode the plain variant is handed to addComponentWithinRepl, and the Init variant is
     * what $define runs. Both set the same height.
     */
    public static Object horizontalArrangementProperties() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, heightSymbol, heightValue, numberTypeSymbol);
    }

    public static Object horizontalArrangementInitProperties() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, heightSymbol, heightValue, numberTypeSymbol);
    }

    /**
     * Sets bold text, font size, height, width, the Hindi text, alignment and colour. The first
     * variant serves the REPL path and the Init variant serves $define.
     */
    public static Object label1Properties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(label1Symbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
      runtime.setAndCoerceProperty$Ex(label1Symbol, fontSizeSymbol, fontSizeValue, numberTypeSymbol);
      runtime.setAndCoerceProperty$Ex(label1Symbol, heightSymbol, labelHeightValue, numberTypeSymbol);
      runtime.setAndCoerceProperty$Ex(label1Symbol, widthSymbol, widthValue, numberTypeSymbol);
      runtime.setAndCoerceProperty$Ex(label1Symbol, textPropertySymbol, "अगर आप अपनी फिंगर प्रिंट डिवाइस को चला रहे हैं तो आपको जरूरत है कि आप अपनी फिंगर प्रिंट डिवाइस को सबसे पहले RD सर्विस के लिए रजिस्टर्ड करें अगर आप अपनी फिंगर प्रिंट डिवाइस को RD सर्विस के लिए रजिस्टर्ड नहीं करते हैं तो आप अपनी डिवाइस को किसी भी प्लेटफार्म पर यूज नहीं कर पाएंगे चाहे आप उससे सिम बेचने का काम करें या फिर सीएससी में उसका यूज करें या फिर किसी भी सर्विस में आप अपनी फिंगर प्रिंट डिवाइस का यूज करें सबसे पहले आपको अपनी मशीन को RD सर्विस के लिए रजिस्टर्ड करना होगा आर डी सर्विस का मतलब होता है रजिस्टर्ड डिवाइस जो कि आपकी डिवाइस आधार डाटा बेस में रजिस्टर्ड हो जाती है जिससे फिर आप  उससे  के KYC का सभी काम कर सकते हो", textTypeSymbol);
      runtime.setAndCoerceProperty$Ex(label1Symbol, textAlignmentSymbol, textAlignmentValue, numberTypeSymbol);
      return runtime.setAndCoerceProperty$Ex(label1Symbol, textColorSymbol, textColorValue, numberTypeSymbol);
    }

    public static Object label1InitProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(label1Symbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
      runtime.setAndCoerceProperty$Ex(label1Symbol, fontSizeSymbol, fontSizeValue, numberTypeSymbol);
      runtime.setAndCoerceProperty$Ex(label1Symbol, heightSymbol, labelHeightValue, numberTypeSymbol);
      runtime.setAndCoerceProperty$Ex(label1Symbol, widthSymbol, widthValue, numberTypeSymbol);
      runtime.setAndCoerceProperty$Ex(label1Symbol, textPropertySymbol, "अगर आप अपनी फिंगर प्रिंट डिवाइस को चला रहे हैं तो आपको जरूरत है कि आप अपनी फिंगर प्रिंट डिवाइस को सबसे पहले RD सर्विस के लिए रजिस्टर्ड करें अगर आप अपनी फिंगर प्रिंट डिवाइस को RD सर्विस के लिए रजिस्टर्ड नहीं करते हैं तो आप अपनी डिवाइस को किसी भी प्लेटफार्म पर यूज नहीं कर पाएंगे चाहे आप उससे सिम बेचने का काम करें या फिर सीएससी में उसका यूज करें या फिर किसी भी सर्विस में आप अपनी फिंगर प्रिंट डिवाइस का यूज करें सबसे पहले आपको अपनी मशीन को RD सर्विस के लिए रजिस्टर्ड करना होगा आर डी सर्विस का मतलब होता है रजिस्टर्ड डिवाइस जो कि आपकी डिवाइस आधार डाटा बेस में रजिस्टर्ड हो जाती है जिससे फिर आप  उससे  के KYC का सभी काम कर सकते हो", textTypeSymbol);
      runtime.setAndCoerceProperty$Ex(label1Symbol, textAlignmentSymbol, textAlignmentValue, numberTypeSymbol);
      return runtime.setAndCoerceProperty$Ex(label1Symbol, textColorSymbol, textColorValue, numberTypeSymbol);
    }

    /**
     * Both banner variants set the ad unit ID and turn test mode off. The Init variant is the one
     * queued for $define.
     */
    public static Object banner1Properties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(adMobBanner1Symbol, adUnitIdSymbol, "YOUR_BANNER_AD_UNIT_ID", textTypeSymbol);
      return runtime.setAndCoerceProperty$Ex(adMobBanner1Symbol, testModeSymbol, Boolean.FALSE, booleanTypeSymbol);
    }

    public static Object banner1InitProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(adMobBanner1Symbol, adUnitIdSymbol, "YOUR_BANNER_AD_UNIT_ID", textTypeSymbol);
      return runtime.setAndCoerceProperty$Ex(adMobBanner1Symbol, testModeSymbol, Boolean.FALSE, booleanTypeSymbol);
    }

    /**
     * Bound as AdMob_Banner1$AdLoaded. setThisForm comes first so that the property setter
     * resolves the banner against this form. The banner is made visible only once an ad has
     * loaded.
     */
    public Object adMobBanner1AdLoaded() throws Throwable {
      runtime.setThisForm();
      return runtime.setAndCoerceProperty$Ex(adMobBanner1Symbol, visibleSymbol, Boolean.TRUE, booleanTypeSymbol);
    }

    /**
     * Both interstitial variants set the ad unit ID and turn test mode off. The Init variant is
     * the one queued for $define.
     */
    public static Object interstitial1Properties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(adMobInterstitial1Symbol, adUnitIdSymbol, "YOUR_INTERSTITIAL_AD_UNIT_ID", textTypeSymbol);
      return runtime.setAndCoerceProperty$Ex(adMobInterstitial1Symbol, testModeSymbol, Boolean.FALSE, booleanTypeSymbol);
    }

    public static Object interstitial1InitProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(adMobInterstitial1Symbol, adUnitIdSymbol, "YOUR_INTERSTITIAL_AD_UNIT_ID", textTypeSymbol);
      return runtime.setAndCoerceProperty$Ex(adMobInterstitial1Symbol, testModeSymbol, Boolean.FALSE, booleanTypeSymbol);
    }

    /**
     * Sets the clock's TimerInterval to the IntNum 30000 held in timerIntervalValue.
     */
    public static Object clock1Properties() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(clock1Symbol, timerIntervalSymbol, timerIntervalValue, numberTypeSymbol);
    }

    public static Object clock1InitProperties() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(clock1Symbol, timerIntervalSymbol, timerIntervalValue, numberTypeSymbol);
    }

    /**
     * The Initialize handler, bound as NEXT$Initialize. It requests one load for each ad and then
     * enables the clock, so timer ticks begin only after the first load requests.
     */
    public Object nextInitialize() throws Throwable {
      runtime.setThisForm();
      runtime.callComponentMethod(adMobBanner1Symbol, loadAdSymbol, LList.Empty, LList.Empty);
      runtime.callComponentMethod(adMobInterstitial1Symbol, loadAdSymbol, LList.Empty, LList.Empty);
      return runtime.setAndCoerceProperty$Ex(clock1Symbol, timerEnabledSymbol, Boolean.TRUE, booleanTypeSymbol);
    }

    public final ModuleMethod nextInitializeMethod;

    /**
     * Each tick only requests another interstitial load. Nothing in this method shows the ad.
     */
    public Object clock1Timer() throws Throwable {
      runtime.setThisForm();
      return runtime.callComponentMethod(adMobInterstitial1Symbol, loadAdSymbol, LList.Empty, LList.Empty);
    }

    public final ModuleMethod adMobBanner1AdLoadedMethod;

    public final ModuleMethod clock1TimerMethod;

    public final ModuleMethod defineMethod;

    /**
     * A static field that every constructor call overwrites. $define queues it as the thunk for
     * *the-null-value*.
     */
    static ModuleMethod nullValueThunk = null;

    static Object nullValue() {
      return null;
    }

    /**
     * Concatenates the names of the given symbols into one new symbol. For example, symbols Clock1
     * and Timer give Clock1Timer. Any element that is not a Symbol raises WrongType.
     */
    public static SimpleSymbol symbolAppend(final Object[] array) throws Throwable {
      final LList symbols = LList.makeList(array, 0);
      final Procedure apply = Scheme.apply;
      final ModuleMethod stringAppend = strings.string$Mnappend;
      LList list = LList.Empty;
      Object rest = symbols;
      while (rest != LList.Empty) {
        final Pair pair;
        try {
          pair = (Pair) rest;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, rest);
        }
        rest = pair.getCdr();
        final Object car = pair.getCar();
        final Symbol symbol;
        try {
          symbol = (Symbol) car;
        } catch (ClassCastException e) {
          throw new WrongType(e, "symbol->string", 1, car);
        }
        // Strings are prepended while walking, and reverseInPlace restores the input order before
        // string-append.
        list = Pair.make(misc.symbol$To$String(symbol), list);
      }
      final Object appended = apply.apply2(stringAppend, LList.reverseInPlace(list));
      final CharSequence sequence;
      try {
        sequence = (CharSequence) appended;
      } catch (ClassCastException e) {
        throw new WrongType(e, "string->symbol", 1, appended);
      }
      return misc.string$To$Symbol(sequence);
    }

    /**
     * These thunk fields are static but are reassigned by every constructor call, so each one runs
     * against the frame of the most recently built form.
     */
    static ModuleMethod horizontalArrangementInitThunk = null;

    static ModuleMethod label1InitThunk = null;

    static ModuleMethod banner1InitThunk = null;

    static ModuleMethod interstitial1InitThunk = null;

    static ModuleMethod clock1InitThunk = null;

    static ModuleMethod appPropertiesThunk = null;

    static ModuleMethod horizontalArrangementThunk = null;

    static ModuleMethod label1Thunk = null;

    static ModuleMethod banner1Thunk = null;

    static ModuleMethod interstitial1Thunk = null;

    static ModuleMethod clock1Thunk = null;

    /**
     * Each selector number must match a case in NEXTFrame's match and apply methods. A changed or
     * added number needs the same change there.
     */
    public NEXT() {
      ModuleInfo.register(this);
      // The frame gets its form reference before any ModuleMethod exists, because every call
      // through a method is routed to frame.form.
      final NEXTFrame frame = new NEXTFrame();
      frame.form = this;
      // The trailing integer of each ModuleMethod sets how many arguments the method accepts, and
      // the match methods in NEXTFrame must agree with it.
      this.androidLogFormMethod = new ModuleMethod(frame, 1, androidLogFormSymbol, 4097);
      this.addToFormEnvironmentMethod = new ModuleMethod(frame, 2, addToFormEnvironmentSymbol, 8194);
      this.lookupInFormEnvironmentMethod = new ModuleMethod(frame, 3, lookupInFormEnvironmentSymbol, 8193);
      this.isBoundInFormEnvironmentMethod = new ModuleMethod(frame, 5, isBoundInFormEnvironmentSymbol, 4097);
      this.addToGlobalVarEnvironmentMethod = new ModuleMethod(frame, 6, addToGlobalVarEnvironmentSymbol, 8194);
      this.addToEventsMethod = new ModuleMethod(frame, 7, addToEventsSymbol, 8194);
      this.addToComponentsMethod = new ModuleMethod(frame, 8, addToComponentsSymbol, 16388);
      this.addToGlobalVarsMethod = new ModuleMethod(frame, 9, addToGlobalVarsSymbol, 8194);
      this.addToFormDoAfterCreationMethod = new ModuleMethod(frame, 10, addToFormDoAfterCreationSymbol, 4097);
      this.sendErrorMethod = new ModuleMethod(frame, 11, sendErrorSymbol, 4097);
      this.processExceptionMethod = new ModuleMethod(frame, 12, "process-exception", 4097);
      this.dispatchEventMethod = new ModuleMethod(frame, 13, dispatchEventSymbol, 16388);
      this.lookupHandlerMethod = new ModuleMethod(frame, 14, lookupHandlerSymbol, 8194);
      final ModuleMethod moduleMethod = new ModuleMethod(frame, 15, null, 0);
      moduleMethod.setProperty("source-location", "/tmp/runtime863448526280904837.scm:552");
      // Selector 15 backs the null-value thunk that $define binds to *the-null-value*.
      nullValueThunk = moduleMethod;
      this.defineMethod = new ModuleMethod(frame, 16, "$define", 0);
      appPropertiesThunk = new ModuleMethod(frame, 17, null, 0);
      this.nextInitializeMethod = new ModuleMethod(frame, 18, nextInitializeSymbol, 0);
      horizontalArrangementThunk = new ModuleMethod(frame, 19, null, 0);
      horizontalArrangementInitThunk = new ModuleMethod(frame, 20, null, 0);
      label1Thunk = new ModuleMethod(frame, 21, null, 0);
      label1InitThunk = new ModuleMethod(frame, 22, null, 0);
      banner1Thunk = new ModuleMethod(frame, 23, null, 0);
      banner1InitThunk = new ModuleMethod(frame, 24, null, 0);
      this.adMobBanner1AdLoadedMethod = new ModuleMethod(frame, 25, adMobBanner1AdLoadedSymbol, 0);
      interstitial1Thunk = new ModuleMethod(frame, 26, null, 0);
      interstitial1InitThunk = new ModuleMethod(frame, 27, null, 0);
      clock1Thunk = new ModuleMethod(frame, 28, null, 0);
      clock1InitThunk = new ModuleMethod(frame, 29, null, 0);
      this.clock1TimerMethod = new ModuleMethod(frame, 30, clock1TimerSymbol, 0);
    }

    /**
     * Redirects the current call context's output to VoidConsumer while the body runs. runCleanup
     * then restores the original consumer and deals with any throwable caught here.
     */
    public void run() {
      final CallContext instance = CallContext.getInstance();
      final Consumer consumer = instance.consumer;
      instance.consumer = VoidConsumer.instance;
      Throwable t;
      try {
        this.run(instance);
        t = null;
      } catch (Throwable t2) {
        t = t2;
      }
      ModuleBody.runCleanup(instance, t, consumer);
    }

    /**
     * Loads the runtime module, resets all form state and then, component by component, either
     * acts at once in the REPL or queues the work for $define.
     */
    public final void run(final CallContext callContext) throws Throwable {
      final Consumer consumer = callContext.consumer;
      final Object test = require.find("com.google.youngandroid.runtime");
      Runnable value;
      try {
        value = (Runnable) test;
      } catch (ClassCastException e) {
        throw new WrongType(e, "java.lang.Runnable.run()", 1, test);
      }
      // Running the runtime module first makes its procedures and the REPL flag available before
      // anything below reads them.
      value.run();
      this.debugForm = Boolean.FALSE;
      // Fresh environments discard bindings from any earlier run, and the four queues are emptied
      // below for the same reason.
      this.formEnvironment = Environment.make(misc.symbol$To$String(formSymbol));
      final FString globalVarsName = strings.stringAppend(misc.symbol$To$String(formSymbol), "-global-vars");
      this.globalVarEnvironment = Environment.make((globalVarsName == null) ? null : globalVarsName.toString());
      NEXT = null;
      this.formNameSymbol = formSymbol;
      this.eventsToRegister = LList.Empty;
      this.componentsToCreate = LList.Empty;
      this.globalVarsToCreate = LList.Empty;
      this.formDoAfterCreation = LList.Empty;
      final Object test2 = require.find("com.google.youngandroid.runtime");
      try {
        value = (Runnable) test2;
      } catch (ClassCastException e) {
        throw new WrongType(e, "java.lang.Runnable.run()", 1, test2);
      }
      value.run();
      // In the REPL everything is applied at once; otherwise it is queued for $define.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        runtime.setAndCoerceProperty$Ex(formSymbol, appNameSymbol, "Morpho_RD_Service", textTypeSymbol);
        runtime.setAndCoerceProperty$Ex(formSymbol, backgroundColorSymbol, backgroundColorValue, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(formSymbol, showListsAsJsonSymbol, Boolean.TRUE, booleanTypeSymbol);
        runtime.setAndCoerceProperty$Ex(formSymbol, sizingSymbol, "Responsive", textTypeSymbol);
        runtime.setAndCoerceProperty$Ex(formSymbol, titleSymbol, "NEXT", textTypeSymbol);
        Values.writeValues(runtime.setAndCoerceProperty$Ex(formSymbol, titleVisibleSymbol, Boolean.FALSE, booleanTypeSymbol), consumer);
      } else {
        // Wrapping the thunk in a Promise defers setAppProperties until $define forces it after
        // the globals are bound.
        this.addToFormDoAfterCreation(new Promise(appPropertiesThunk));
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        runtime.addToCurrentFormEnvironment(nextInitializeSymbol, this.nextInitializeMethod);
      } else {
        // Handlers are bound under their full event-name symbols so that lookupHandler can find
        // them when events arrive.
        this.addToFormEnvironment(nextInitializeSymbol, this.nextInitializeMethod);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "NEXT", "Initialize");
      } else {
        this.addToEvents(formSymbol, initializeEventSymbol);
      }
      // The field is cleared here and filled again in $define's construction pass or by the REPL
      // path.
      this.Horizontal_Arrangement1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        Values.writeValues(runtime.addComponentWithinRepl(formSymbol, horizontalArrangementClassName, horizontalArrangement1Symbol, horizontalArrangementThunk), consumer);
      } else {
        // Queues the form as the container and the Init thunk. The plain thunk is used only in the
        // REPL branch above.
        this.addToComponents(formSymbol, horizontalArrangementTypeName, horizontalArrangement1Symbol, horizontalArrangementInitThunk);
      }
      this.Label1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        Values.writeValues(runtime.addComponentWithinRepl(formSymbol, labelClassName, label1Symbol, label1Thunk), consumer);
      } else {
        this.addToComponents(formSymbol, labelTypeName, label1Symbol, label1InitThunk);
      }
      this.AdMob_Banner1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        Values.writeValues(runtime.addComponentWithinRepl(formSymbol, bannerClassName, adMobBanner1Symbol, banner1Thunk), consumer);
      } else {
        this.addToComponents(formSymbol, bannerTypeName, adMobBanner1Symbol, banner1InitThunk);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        runtime.addToCurrentFormEnvironment(adMobBanner1AdLoadedSymbol, this.adMobBanner1AdLoadedMethod);
      } else {
        this.addToFormEnvironment(adMobBanner1AdLoadedSymbol, this.adMobBanner1AdLoadedMethod);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "AdMob_Banner1", "AdLoaded");
      } else {
        this.addToEvents(adMobBanner1Symbol, adLoadedSymbol);
      }
      this.AdMob_Interstitial1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        Values.writeValues(runtime.addComponentWithinRepl(formSymbol, interstitialClassName, adMobInterstitial1Symbol, interstitial1Thunk), consumer);
      } else {
        this.addToComponents(formSymbol, interstitialTypeName, adMobInterstitial1Symbol, interstitial1InitThunk);
      }
      this.Clock1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        Values.writeValues(runtime.addComponentWithinRepl(formSymbol, clockClassName, clock1Symbol, clock1Thunk), consumer);
      } else {
        this.addToComponents(formSymbol, clockTypeName, clock1Symbol, clock1InitThunk);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        runtime.addToCurrentFormEnvironment(clock1TimerSymbol, this.clock1TimerMethod);
      } else {
        this.addToFormEnvironment(clock1TimerSymbol, this.clock1TimerMethod);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock1", "Timer");
      } else {
        this.addToEvents(clock1Symbol, timerSymbol);
      }
      // Runs last, after every component and event has been queued or applied.
      runtime.initRuntime();
    }

    /**
     * The static block interns each symbol through readResolve, so equal names share one Symbol
     * instance for environment lookups.
     */
    static final SimpleSymbol lookupHandlerSymbol;

    static final SimpleSymbol dispatchEventSymbol;

    static final SimpleSymbol sendErrorSymbol;

    static final SimpleSymbol addToFormDoAfterCreationSymbol;

    static final SimpleSymbol addToGlobalVarsSymbol;

    static final SimpleSymbol addToComponentsSymbol;

    static final SimpleSymbol addToEventsSymbol;

    static final SimpleSymbol addToGlobalVarEnvironmentSymbol;

    static final SimpleSymbol isBoundInFormEnvironmentSymbol;

    static final SimpleSymbol lookupInFormEnvironmentSymbol;

    static final SimpleSymbol addToFormEnvironmentSymbol;

    static final SimpleSymbol androidLogFormSymbol;

    static final SimpleSymbol timerSymbol;

    static final SimpleSymbol clock1TimerSymbol;

    /**
     * Type names and class names hold the same text. The type names feed addToComponents, and the
     * class names feed addComponentWithinRepl.
     */
    static final FString clockTypeName;

    static final IntNum timerIntervalValue;

    static final SimpleSymbol timerIntervalSymbol;

    static final FString clockClassName;

    static final FString interstitialTypeName;

    static final FString interstitialClassName;

    static final SimpleSymbol adLoadedSymbol;

    static final SimpleSymbol adMobBanner1AdLoadedSymbol;

    static final SimpleSymbol visibleSymbol;

    static final FString bannerTypeName;

    static final SimpleSymbol testModeSymbol;

    static final SimpleSymbol adUnitIdSymbol;

    static final FString bannerClassName;

    static final FString labelTypeName;

    static final IntNum textColorValue;

    static final SimpleSymbol textColorSymbol;

    static final IntNum textAlignmentValue;

    static final SimpleSymbol textAlignmentSymbol;

    static final SimpleSymbol textPropertySymbol;

    static final IntNum widthValue;

    static final SimpleSymbol widthSymbol;

    static final IntNum labelHeightValue;

    static final IntNum fontSizeValue;

    static final SimpleSymbol fontSizeSymbol;

    static final SimpleSymbol fontBoldSymbol;

    static final SimpleSymbol label1Symbol;

    static final FString labelClassName;

    static final FString horizontalArrangementTypeName;

    static final IntNum heightValue;

    static final SimpleSymbol heightSymbol;

    static final SimpleSymbol horizontalArrangement1Symbol;

    static final FString horizontalArrangementClassName;

    static final SimpleSymbol initializeEventSymbol;

    static final SimpleSymbol nextInitializeSymbol;

    static final SimpleSymbol timerEnabledSymbol;

    static final SimpleSymbol clock1Symbol;

    static final SimpleSymbol adMobInterstitial1Symbol;

    static final SimpleSymbol loadAdSymbol;

    static final SimpleSymbol adMobBanner1Symbol;

    static final SimpleSymbol titleVisibleSymbol;

    static final SimpleSymbol titleSymbol;

    static final SimpleSymbol sizingSymbol;

    static final SimpleSymbol booleanTypeSymbol;

    static final SimpleSymbol showListsAsJsonSymbol;

    static final SimpleSymbol numberTypeSymbol;

    static final IntNum backgroundColorValue;

    static final SimpleSymbol backgroundColorSymbol;

    static final SimpleSymbol textTypeSymbol;

    static final SimpleSymbol appNameSymbol;

    static final SimpleSymbol nullValueSymbol;

    static final SimpleSymbol getMessageSymbol;

    static final SimpleSymbol formSymbol;

    static {
      try {
        lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
        dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
        sendErrorSymbol = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
        addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
        addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
        addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
        addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
        addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
        isBoundInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
        lookupInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
        addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
        androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
        timerSymbol = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
        clock1TimerSymbol = (SimpleSymbol) new SimpleSymbol("Clock1$Timer").readResolve();
        clockTypeName = new FString("com.google.appinventor.components.runtime.Clock");
        timerIntervalValue = IntNum.make(30000);
        timerIntervalSymbol = (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
        clockClassName = new FString("com.google.appinventor.components.runtime.Clock");
        interstitialTypeName = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
        interstitialClassName = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
        adLoadedSymbol = (SimpleSymbol) new SimpleSymbol("AdLoaded").readResolve();
        adMobBanner1AdLoadedSymbol = (SimpleSymbol) new SimpleSymbol("AdMob_Banner1$AdLoaded").readResolve();
        visibleSymbol = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
        bannerTypeName = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
        testModeSymbol = (SimpleSymbol) new SimpleSymbol("TestMode").readResolve();
        adUnitIdSymbol = (SimpleSymbol) new SimpleSymbol("AdUnitID").readResolve();
        bannerClassName = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
        labelTypeName = new FString("com.google.appinventor.components.runtime.Label");
        // Built from a two-word int array, with only the low word set, instead of a single int.
        final int[] textColorWords = new int[2];
        textColorWords[0] = -1;
        textColorValue = IntNum.make(textColorWords);
        textColorSymbol = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
        textAlignmentValue = IntNum.make(1);
        textAlignmentSymbol = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
        textPropertySymbol = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
        widthValue = IntNum.make(-2);
        widthSymbol = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
        labelHeightValue = IntNum.make(-1081);
        fontSizeValue = IntNum.make(23);
        fontSizeSymbol = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
        fontBoldSymbol = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
        label1Symbol = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
        labelClassName = new FString("com.google.appinventor.components.runtime.Label");
        horizontalArrangementTypeName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
        heightValue = IntNum.make(-1002);
        heightSymbol = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
        horizontalArrangement1Symbol = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement1").readResolve();
        horizontalArrangementClassName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
        initializeEventSymbol = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
        nextInitializeSymbol = (SimpleSymbol) new SimpleSymbol("NEXT$Initialize").readResolve();
        timerEnabledSymbol = (SimpleSymbol) new SimpleSymbol("TimerEnabled").readResolve();
        clock1Symbol = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
        adMobInterstitial1Symbol = (SimpleSymbol) new SimpleSymbol("AdMob_Interstitial1").readResolve();
        loadAdSymbol = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
        adMobBanner1Symbol = (SimpleSymbol) new SimpleSymbol("AdMob_Banner1").readResolve();
        titleVisibleSymbol = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
        titleSymbol = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
        sizingSymbol = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
        booleanTypeSymbol = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
        showListsAsJsonSymbol = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
        numberTypeSymbol = (SimpleSymbol) new SimpleSymbol("number").readResolve();
        final int[] backgroundColorWords = new int[2];
        backgroundColorWords[0] = -16537100;
        backgroundColorValue = IntNum.make(backgroundColorWords);
        backgroundColorSymbol = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
        textTypeSymbol = (SimpleSymbol) new SimpleSymbol("text").readResolve();
        appNameSymbol = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
        // The name of the global that $define binds to the result of nullValueThunk.
        nullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
        getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
        // The form's own symbol names its environment, is its container key, and gives the prefix
        // of handler names such as NEXT$Initialize.
        formSymbol = (SimpleSymbol) new SimpleSymbol("NEXT").readResolve();
      } catch (Throwable t) {
        throw rethrow(t);
      }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
      // Generics erase the cast, so the original throwable is thrown unchanged. The
      // RuntimeException return type exists only so callers can write throw rethrow(t) and satisfy
      // the compiler.
      throw (T) thrown;
    }
  }
