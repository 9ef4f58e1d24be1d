/*
 * Builds one App Inventor screen on Kawa: a horizontal arrangement, a label, an interstitial ad
 * component and a clock, plus handlers for the screen's Initialize event and the clock's Timer
 * event. run replays the screen's declarations. When the runtime's REPL flag is set it applies
 * each one at once; otherwise it queues each one in the form's lists of events, components,
 * globals and after-creation promises. $define calls run and then drains those queues in a fixed
 * order: event registration, global variables, promises, component construction, property thunks
 * and finally each component's Initialize. At run time dispatchEvent sends an event to the
 * procedure bound under the name component$event in the form environment. The Initialize handler
 * loads an ad and starts the clock, and each Timer tick loads another ad.
 */
package com.lanvilio.android.jharahul1904.Morpho_RD_Service;

import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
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
import gnu.math.DFloNum;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Form subclass whose Runnable run is the declaration pass. The form also serves as the container
 * passed to every component constructor, because $define binds it under the form symbol before any
 * component is built.
 */
public class NEXT2 extends Form implements Runnable {
   /**
    * Refers to the live form only after $define has finished run. run sets it back to null, so it
    * is null while the declarations are being replayed.
    */
   public static NEXT2 NEXT2;
   /**
    * Zero-argument procedures dispatched through NEXT2Frame by selector. Each plain and Init pair
    * runs identical setters: the first serves the REPL path, the second the queued path, so an
    * edit to one must go to both.
    */
   static ModuleMethod nullThunk = null;
   static ModuleMethod clockInitThunk = null;
   static ModuleMethod formPropertiesThunk = null;
   static ModuleMethod horizontalArrangementThunk = null;
   static ModuleMethod horizontalArrangementInitThunk = null;
   static ModuleMethod labelThunk = null;
   static ModuleMethod labelInitThunk = null;
   static ModuleMethod adMobThunk = null;
   static ModuleMethod adMobInitThunk = null;
   static ModuleMethod clockThunk = null;
   /**
    * Procedure, property and type names, interned once here so every setter and registration below
    * uses the same symbol objects.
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
    * clockTypeName and clockClassName hold the same class name. The queued path passes the first
    * to addToComponents and the REPL path passes the second; each other component type is split
    * the same way.
    */
   static final FString clockTypeName;
   static final IntNum timerIntervalValue;
   static final SimpleSymbol timerIntervalSymbol;
   static final FString clockClassName;
   static final FString interstitialTypeName;
   static final SimpleSymbol testModeSymbol;
   static final SimpleSymbol adUnitIdSymbol;
   static final FString interstitialClassName;
   static final FString labelTypeName;
   static final IntNum textColorValue;
   static final SimpleSymbol textColorSymbol;
   static final IntNum textAlignmentValue;
   static final SimpleSymbol textAlignmentSymbol;
   static final SimpleSymbol textPropertySymbol;
   static final IntNum widthValue;
   static final SimpleSymbol widthSymbol;
   static final IntNum labelHeightValue;
   static final DFloNum fontSizeValue;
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
   static final SimpleSymbol next2InitializeSymbol;
   static final SimpleSymbol timerEnabledSymbol;
   static final SimpleSymbol clock1Symbol;
   static final SimpleSymbol loadAdSymbol;
   static final SimpleSymbol adMobInterstitial1Symbol;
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
   public Boolean $Stdebug$Mnform$St;
   /**
    * Component fields. $define fills each one through SlotSet by a field name equal to the
    * component symbol, so renaming a field without renaming its symbol breaks creation.
    */
   public ThunkableAdMobInterstitial AdMob_Interstitial1;
   public Clock Clock1;
   public HorizontalArrangement Horizontal_Arrangement1;
   public Label Label1;
   /**
    * Queues that run builds when not in the REPL. Each add-to method conses onto the front, so the
    * lists hold entries newest first, and $define reverses them to replay the declarations in
    * order.
    */
   public LList components$Mnto$Mncreate;
   public LList events$Mnto$Mnregister;
   public LList form$Mndo$Mnafter$Mncreation;
   /**
    * form-environment maps component names, the form itself and event handler names to their
    * objects; global-var-environment holds global variables. run makes both afresh on every call.
    */
   public Environment form$Mnenvironment;
   public Symbol form$Mnname$Mnsymbol;
   public Environment global$Mnvar$Mnenvironment;
   public LList global$Mnvars$Mnto$Mncreate;
   /**
    * Procedure wrappers for the form's own methods. The constructor builds each one with a
    * selector that NEXT2Frame switches on.
    */
   public final ModuleMethod android$Mnlog$Mnform;
   public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
   public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
   public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
   public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
   public final ModuleMethod add$Mnto$Mnevents;
   public final ModuleMethod add$Mnto$Mncomponents;
   public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
   public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
   public final ModuleMethod send$Mnerror;
   public final ModuleMethod process$Mnexception;
   public final ModuleMethod dispatchEvent;
   public final ModuleMethod lookup$Mnhandler;
   public final ModuleMethod $define;
   public final ModuleMethod NEXT2$Initialize;
   public final ModuleMethod Clock1$Timer;

   static {
      try {
         // readResolve swaps each new symbol for the interned symbol of the same name, so these
         // match symbols the runtime makes from strings, such as the string->symbol results in
         // dispatchEvent.
         lookupHandlerSymbol = (SimpleSymbol)(new SimpleSymbol("lookup-handler")).readResolve();
         dispatchEventSymbol = (SimpleSymbol)(new SimpleSymbol("dispatchEvent")).readResolve();
         sendErrorSymbol = (SimpleSymbol)(new SimpleSymbol("send-error")).readResolve();
         addToFormDoAfterCreationSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation")).readResolve();
         addToGlobalVarsSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-global-vars")).readResolve();
         addToComponentsSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-components")).readResolve();
         addToEventsSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-events")).readResolve();
         addToGlobalVarEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment")).readResolve();
         isBoundInFormEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment")).readResolve();
         lookupInFormEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment")).readResolve();
         addToFormEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-form-environment")).readResolve();
         androidLogFormSymbol = (SimpleSymbol)(new SimpleSymbol("android-log-form")).readResolve();
         timerSymbol = (SimpleSymbol)(new SimpleSymbol("Timer")).readResolve();
         clock1TimerSymbol = (SimpleSymbol)(new SimpleSymbol("Clock1$Timer")).readResolve();
         clockTypeName = new FString("com.google.appinventor.components.runtime.Clock");
         // Clock TimerInterval in milliseconds: 30000 gives one tick, and so one ad load, every 30
         // seconds.
         timerIntervalValue = IntNum.make(30000);
         timerIntervalSymbol = (SimpleSymbol)(new SimpleSymbol("TimerInterval")).readResolve();
         clockClassName = new FString("com.google.appinventor.components.runtime.Clock");
         interstitialTypeName = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
         testModeSymbol = (SimpleSymbol)(new SimpleSymbol("TestMode")).readResolve();
         adUnitIdSymbol = (SimpleSymbol)(new SimpleSymbol("AdUnitID")).readResolve();
         interstitialClassName = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
         labelTypeName = new FString("com.google.appinventor.components.runtime.Label");
         // ARGB color given as the two words of an unsigned value
         int[] textColorWords = new int[2];
         // A low word of -1 with a zero high word gives the positive value 4294967295 rather than
         // -1, because IntNum reads the words as a single two's-complement number.
         textColorWords[0] = -1;
         textColorValue = IntNum.make(textColorWords);
         textColorSymbol = (SimpleSymbol)(new SimpleSymbol("TextColor")).readResolve();
         textAlignmentValue = IntNum.make(1);
         textAlignmentSymbol = (SimpleSymbol)(new SimpleSymbol("TextAlignment")).readResolve();
         textPropertySymbol = (SimpleSymbol)(new SimpleSymbol("Text")).readResolve();
         widthValue = IntNum.make(-2);
         widthSymbol = (SimpleSymbol)(new SimpleSymbol("Width")).readResolve();
         labelHeightValue = IntNum.make(-1100);
         fontSizeValue = DFloNum.make(17);
         fontSizeSymbol = (SimpleSymbol)(new SimpleSymbol("FontSize")).readResolve();
         fontBoldSymbol = (SimpleSymbol)(new SimpleSymbol("FontBold")).readResolve();
         label1Symbol = (SimpleSymbol)(new SimpleSymbol("Label1")).readResolve();
         labelClassName = new FString("com.google.appinventor.components.runtime.Label");
         horizontalArrangementTypeName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         heightValue = IntNum.make(-1002);
         heightSymbol = (SimpleSymbol)(new SimpleSymbol("Height")).readResolve();
         horizontalArrangement1Symbol = (SimpleSymbol)(new SimpleSymbol("Horizontal_Arrangement1")).readResolve();
         horizontalArrangementClassName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         initializeEventSymbol = (SimpleSymbol)(new SimpleSymbol("Initialize")).readResolve();
         next2InitializeSymbol = (SimpleSymbol)(new SimpleSymbol("NEXT2$Initialize")).readResolve();
         timerEnabledSymbol = (SimpleSymbol)(new SimpleSymbol("TimerEnabled")).readResolve();
         clock1Symbol = (SimpleSymbol)(new SimpleSymbol("Clock1")).readResolve();
         loadAdSymbol = (SimpleSymbol)(new SimpleSymbol("LoadAd")).readResolve();
         adMobInterstitial1Symbol = (SimpleSymbol)(new SimpleSymbol("AdMob_Interstitial1")).readResolve();
         titleVisibleSymbol = (SimpleSymbol)(new SimpleSymbol("TitleVisible")).readResolve();
         titleSymbol = (SimpleSymbol)(new SimpleSymbol("Title")).readResolve();
         sizingSymbol = (SimpleSymbol)(new SimpleSymbol("Sizing")).readResolve();
         booleanTypeSymbol = (SimpleSymbol)(new SimpleSymbol("boolean")).readResolve();
         showListsAsJsonSymbol = (SimpleSymbol)(new SimpleSymbol("ShowListsAsJson")).readResolve();
         numberTypeSymbol = (SimpleSymbol)(new SimpleSymbol("number")).readResolve();
         int[] backgroundColorWords = new int[2];
         // Same layout as the text color: the low word -12627531 with a zero high word gives
         // 4282339765.
         backgroundColorWords[0] = -12627531;
         backgroundColorValue = IntNum.make(backgroundColorWords);
         backgroundColorSymbol = (SimpleSymbol)(new SimpleSymbol("BackgroundColor")).readResolve();
         textTypeSymbol = (SimpleSymbol)(new SimpleSymbol("text")).readResolve();
         appNameSymbol = (SimpleSymbol)(new SimpleSymbol("AppName")).readResolve();
         // Name of a global variable whose value thunk returns null. $define adds it to the
         // globals on every run.
         nullValueSymbol = (SimpleSymbol)(new SimpleSymbol("*the-null-value*")).readResolve();
         getMessageSymbol = (SimpleSymbol)(new SimpleSymbol("getMessage")).readResolve();
         // Form symbol. It names both environments, is the container of every component, and
         // $define binds it to the form object itself.
         formSymbol = (SimpleSymbol)(new SimpleSymbol("NEXT2")).readResolve();
      } catch (Throwable undeclared) {
         // rethrow passes any failure on unchanged instead of wrapping it.
         throw rethrow(undeclared);
      }
   }

   /**
    * Builds one ModuleMethod for each callable piece, and all of them share a single frame whose
    * $main points back here. The selector given to each must equal a case in NEXT2Frame for the
    * matching argument count, or the call falls through to ModuleBody.
    */
   public NEXT2() {
      ModuleInfo.register(this);
      NEXT2Frame frame = new NEXT2Frame();
      frame.$main = this;
      // The last argument packs the argument count as max times 4096 plus min. So 4097 means
      // exactly one argument, 8194 exactly two and 16388 exactly four. 8193 means one or two,
      // matching the two lookupInFormEnvironment overloads.
      this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, androidLogFormSymbol, 4097);
      this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, addToFormEnvironmentSymbol, 8194);
      this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, lookupInFormEnvironmentSymbol, 8193);
      this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, isBoundInFormEnvironmentSymbol, 4097);
      this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, addToGlobalVarEnvironmentSymbol, 8194);
      this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, addToEventsSymbol, 8194);
      this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, addToComponentsSymbol, 16388);
      this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, addToGlobalVarsSymbol, 8194);
      this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, addToFormDoAfterCreationSymbol, 4097);
      this.send$Mnerror = new ModuleMethod(frame, 11, sendErrorSymbol, 4097);
      this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
      this.dispatchEvent = new ModuleMethod(frame, 13, dispatchEventSymbol, 16388);
      this.lookup$Mnhandler = new ModuleMethod(frame, 14, lookupHandlerSymbol, 8194);
      // Selector 15 returns null and becomes the value thunk of the null-value global.
      ModuleMethod nullValueThunk = new ModuleMethod(frame, 15, null, 0);
      nullValueThunk.setProperty("source-location", "/tmp/runtime863448526280904837.scm:552");
      nullThunk = nullValueThunk;
      this.$define = new ModuleMethod(frame, 16, "$define", 0);
      // The unnamed zero-argument thunks, 17 and 19 to 26, are reached only through these static
      // fields, as promise or init-thunk values. Selectors 18 and 27 are the named event handlers
      // bound in the form environment.
      formPropertiesThunk = new ModuleMethod(frame, 17, null, 0);
      this.NEXT2$Initialize = new ModuleMethod(frame, 18, next2InitializeSymbol, 0);
      horizontalArrangementThunk = new ModuleMethod(frame, 19, null, 0);
      horizontalArrangementInitThunk = new ModuleMethod(frame, 20, null, 0);
      labelThunk = new ModuleMethod(frame, 21, null, 0);
      labelInitThunk = new ModuleMethod(frame, 22, null, 0);
      adMobThunk = new ModuleMethod(frame, 23, null, 0);
      adMobInitThunk = new ModuleMethod(frame, 24, null, 0);
      clockThunk = new ModuleMethod(frame, 25, null, 0);
      clockInitThunk = new ModuleMethod(frame, 26, null, 0);
      this.Clock1$Timer = new ModuleMethod(frame, 27, clock1TimerSymbol, 0);
   }

   /**
    * Has an empty body, although callers still build their formatted message strings before
    * calling it.
    */
   public void androidLogForm(Object message) {
   }

   /**
    * Binds var, or rebinds it if the name is already present, so a duplicate name replaces the
    * earlier value. Requires run to have created form-environment first.
    */
   public void addToFormEnvironment(Symbol var, Object value) {
      this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", var, this.form$Mnenvironment, value));
      this.form$Mnenvironment.put(var, value);
   }

   /**
    * Returns defaultValue when the environment is missing or var is unbound. As a result, the
    * one-argument form yields FALSE rather than null for an unknown name.
    */
   public Object lookupInFormEnvironment(Symbol var, Object defaultValue) {
      boolean hasEnvironment = this.form$Mnenvironment != null;
      return (hasEnvironment ? this.form$Mnenvironment.isBound(var) : hasEnvironment) ? this.form$Mnenvironment.get(var) : defaultValue;
   }

   public Object lookupInFormEnvironment(Symbol symbol) {
      return this.lookupInFormEnvironment(symbol, Boolean.FALSE);
   }

   /**
    * Unlike lookupInFormEnvironment, this does not guard against a missing environment, so run
    * must have been called first.
    */
   public boolean isBoundInFormEnvironment(Symbol symbol) {
      return this.form$Mnenvironment.isBound(symbol);
   }

   /**
    * Requires run to have created global-var-environment. A repeated name overwrites the earlier
    * value.
    */
   public void addToGlobalVarEnvironment(Symbol name, Object value) {
      this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[]{name, this.global$Mnvar$Mnenvironment, value}));
      this.global$Mnvar$Mnenvironment.put(name, value);
   }

   /**
    * Stores each (component . event) pair at the front of the list. Order does not matter here,
    * because $define only registers the pairs.
    */
   public void addToEvents(Object componentName, Object eventName) {
      this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
   }

   /**
    * Each entry is the list (container type name init-thunk). $define reads the fields back by
    * position with car, cadr, caddr and cadddr.
    */
   public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
      this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
   }

   /**
    * The entry is (var value-thunk). The thunk is applied in $define, not here.
    */
   public void addToGlobalVars(Object var, Object valThunk) {
      this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
   }

   /**
    * run queues Promises here, and $define forces them in the order they were added.
    */
   public void addToFormDoAfterCreation(Object thunk) {
      this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
   }

   /**
    * Forwards the error text to RetValManager. A null error stays null rather than becoming the
    * string "null".
    */
   public void sendError(Object error) {
      RetValManager.sendError(error == null ? null : error.toString());
   }

   /**
    * Shows a runtime error alert built from the throwable's message. The title is the
    * YailRuntimeError's error type when e is one, and "Runtime Error" otherwise; "End Application"
    * is the button text.
    */
   public void processException(Object e) {
      try {
         // getMessage is looked up and called through Kawa's named-part access, so any object that
         // has such a method is accepted, not only a Throwable.
         Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(e, getMessageSymbol));
         RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
               e instanceof YailRuntimeError ? ((YailRuntimeError)e).getErrorType() : "Runtime Error",
               "End Application");
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Runs the handler for one event and returns whether it completed without throwing. The
    * component must be bound under its name in the form environment and must be that same object.
    * If a different object is bound under the name, the method returns false; if the name is
    * unbound, it also drops the delegation so the event stops arriving.
    */
   @Override
   public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
      boolean handled = false;
      SimpleSymbol registeredSymbol = misc.string$To$Symbol(componentName);
      if (this.isBoundInFormEnvironment(registeredSymbol)) {
         if (this.lookupInFormEnvironment(registeredSymbol) == component) {
            Object handler = this.lookupHandler(componentName, eventName);

            try {
               // The event arguments become a Scheme list, and apply spreads that list as the
               // handler's parameters.
               Scheme.apply.apply2(handler, LList.makeList(args, 0));
               handled = true;
            } catch (Throwable exception) {
               this.androidLogForm(exception.getMessage());
               exception.printStackTrace();
               this.processException(exception);
            }
         }
      } else {
         EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      }

      return handled;
   }

   /**
    * Builds the full event name, for example Clock1 and Timer give Clock1$Timer, and looks up that
    * symbol. An unbound name yields FALSE.
    */
   public Object lookupHandler(Object componentName, Object eventName) {
      String componentNameString = componentName == null ? null : componentName.toString();
      eventName = eventName != null ? eventName.toString() : null;
      return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentNameString, (String)eventName)));
   }

   /**
    * Creates the form: it replays the declarations through run, publishes the form, and then
    * drains the queues. Globals and after-creation thunks run before component construction. Every
    * component is constructed before any property thunk runs, and every property thunk runs before
    * any Initialize, so a setter that refers to another component finds it already built.
    */
   @Override
   public void $define() {
      try {
         // Scheme must be Kawa's default language before run evaluates the declarations.
         Language.setDefaults(Scheme.getInstance());

         try {
            // An Exception from run is reported but does not stop the rest of $define, which then
            // works with whatever the queues held at that point.
            this.run();
         } catch (Exception exception) {
            this.androidLogForm(exception.getMessage());
            this.processException(exception);
         }

         NEXT2.NEXT2 = this;
         // The form must be bound under its symbol before component creation, because each
         // component's container is looked up by that symbol.
         this.addToFormEnvironment(formSymbol, this);
         LList events = this.events$Mnto$Mnregister;
         Pair eventPair;
         // Registration order does not matter, so this list is walked without being reversed.
         for (Object rest = events; rest != LList.Empty; rest = eventPair.getCdr()) {
            try {
               eventPair = (Pair)rest;
            } catch (ClassCastException e) {
               throw new WrongType(e, "arg0", -2, rest);
            }
            Object eventInfo = eventPair.getCar();
            Object componentName = lists.car.apply1(eventInfo);
            String componentNameString = componentName == null ? null : componentName.toString();
            Object eventName = lists.cdr.apply1(eventInfo);
            EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
         }

         try {
            // Consed on last, so after the reverse below this global is set after every global
            // declared earlier.
            this.addToGlobalVars(nullValueSymbol, nullThunk);
            LList varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
            Pair varValPair;
            for (Object rest = varValPairs; rest != LList.Empty; rest = varValPair.getCdr()) {
               try {
                  varValPair = (Pair)rest;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, rest);
               }
               Object varVal = varValPair.getCar();
               Object var = lists.car.apply1(varVal);
               Object valThunk = lists.cadr.apply1(varVal);
               Symbol symbol;
               try {
                  symbol = (Symbol)var;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-global-var-environment", 0, var);
               }
               // The value thunk runs now and its result is stored. A thunk that throws
               // YailRuntimeError skips every remaining step and goes to processException.
               this.addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(valThunk));
            }

            Pair thunkPair;
            for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
               try {
                  thunkPair = (Pair)rest;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, rest);
               }
               // force evaluates each promise once. The promise queued by run sets the form's own
               // properties.
               misc.force(thunkPair.getCar());
            }

            // Reversed once and walked three times, so components are created, then configured,
            // then initialized, each pass in declaration order.
            LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
            Pair createPair;
            for (Object rest = componentDescriptors; rest != LList.Empty; rest = createPair.getCdr()) {
               try {
                  createPair = (Pair)rest;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, rest);
               }
               Object componentInfo = createPair.getCar();
               Object componentName = lists.caddr.apply1(componentInfo);
               // The result is discarded; construction needs only the container, the type and the
               // name.
               lists.cadddr.apply1(componentInfo);
               Object componentType = lists.cadr.apply1(componentInfo);
               Object containerName = lists.car.apply1(componentInfo);
               Symbol containerSymbol;
               try {
                  containerSymbol = (Symbol)containerName;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
               }
               Object componentContainer = this.lookupInFormEnvironment(containerSymbol);
               // Constructs the class named by the type string, passing the container object as
               // the constructor argument. All four components declared in run name the form as
               // their container.
               Object componentObject = Invoke.make.apply2(componentType, componentContainer);
               // Sets the Java field whose name equals the component symbol, which is why each
               // field name must match its symbol exactly.
               SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
               Symbol componentSymbol;
               try {
                  componentSymbol = (Symbol)componentName;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-form-environment", 0, componentName);
               }
               this.addToFormEnvironment(componentSymbol, componentObject);
            }

            Pair initPair;
            for (Object rest = componentDescriptors; rest != LList.Empty; rest = initPair.getCdr()) {
               try {
                  initPair = (Pair)rest;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, rest);
               }
               Object componentInfo = initPair.getCar();
               lists.caddr.apply1(componentInfo);
               Object initThunk = lists.cadddr.apply1(componentInfo);
               // An init thunk of FALSE means there are no properties to set. The four components
               // declared in run each supply a thunk.
               if (initThunk != Boolean.FALSE) {
                  Scheme.applyToArgs.apply1(initThunk);
               }
            }

            Pair initializePair;
            for (Object rest = componentDescriptors; rest != LList.Empty; rest = initializePair.getCdr()) {
               try {
                  initializePair = (Pair)rest;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, rest);
               }
               Object componentInfo = initializePair.getCar();
               Object componentName = lists.caddr.apply1(componentInfo);
               lists.cadddr.apply1(componentInfo);
               // Reads the component back from the field set above and runs its Initialize step.
               this.callInitialize(SlotGet.field.apply2(this, componentName));
            }
            // Normal exit, reached only when no step threw.
            return;
         } catch (YailRuntimeError exception) {
            this.processException(exception);
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Joins the names of the given symbols into one new symbol; for example, Clock1 and Timer give
    * Clock1Timer. A non-symbol argument throws WrongType.
    */
   public static SimpleSymbol symbolAppend(Object[] args) throws Throwable {
      LList symbols = LList.makeList(args, 0);
      Procedure apply = Scheme.apply;
      ModuleMethod stringAppend = strings.string$Mnappend;
      LList names = LList.Empty;
      Object rest = symbols;

      while (rest != LList.Empty) {
         Pair pair;
         try {
            pair = (Pair)rest;
         } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
         }

         rest = pair.getCdr();
         Object car = pair.getCar();
         Symbol symbol;
         try {
            symbol = (Symbol)car;
         } catch (ClassCastException e) {
            throw new WrongType(e, "symbol->string", 1, car);
         }
         // Names are collected newest first and reversed below, which preserves the argument
         // order.
         names = Pair.make(misc.symbol$To$String(symbol), names);
      }

      // string-append receives the reversed list as its arguments and returns the joined string.
      Object joined = apply.apply2(stringAppend, LList.reverseInPlace(names));
      CharSequence sequence;
      try {
         sequence = (CharSequence)joined;
      } catch (ClassCastException e) {
         throw new WrongType(e, "string->symbol", 1, joined);
      }
      return misc.string$To$Symbol(sequence);
   }

   /**
    * Value thunk of the null-value global.
    */
   static Object returnNull() {
      return null;
   }

   /**
    * Form properties for the queued path, run as a forced promise from $define. This must stay
    * equal to the REPL branch at the top of run(CallContext), which sets the same six values.
    */
   static Object setFormProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(formSymbol, appNameSymbol, "Morpho_RD_Service", textTypeSymbol);
      runtime.setAndCoerceProperty$Ex(formSymbol, backgroundColorSymbol, backgroundColorValue, numberTypeSymbol);
      runtime.setAndCoerceProperty$Ex(formSymbol, showListsAsJsonSymbol, Boolean.TRUE, booleanTypeSymbol);
      runtime.setAndCoerceProperty$Ex(formSymbol, sizingSymbol, "Responsive", textTypeSymbol);
      runtime.setAndCoerceProperty$Ex(formSymbol, titleSymbol, "NEXT2", textTypeSymbol);
      return runtime.setAndCoerceProperty$Ex(formSymbol, titleVisibleSymbol, Boolean.FALSE, booleanTypeSymbol);
   }

   /**
    * Bound as the handler of the form's Initialize event. It makes this form current for the
    * runtime, loads an ad and then enables the clock, so Timer ticks begin only after Initialize.
    */
   public Object NEXT2$Initialize() throws Throwable {
      runtime.setThisForm();
      runtime.callComponentMethod(adMobInterstitial1Symbol, loadAdSymbol, LList.Empty, LList.Empty);
      return runtime.setAndCoerceProperty$Ex(clock1Symbol, timerEnabledSymbol, Boolean.TRUE, booleanTypeSymbol);
   }

   /**
    * Must stay identical to setHorizontalArrangementInitProperties, since the two serve the REPL
    * and queued paths.
    */
   static Object setHorizontalArrangementProperties() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, heightSymbol, heightValue, numberTypeSymbol);
   }

   static Object setHorizontalArrangementInitProperties() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, heightSymbol, heightValue, numberTypeSymbol);
   }

   /**
    * Label1 setters. Must stay identical to setLabelInitProperties, since the two serve the REPL and
    * queued paths.
    */
   static Object setLabelProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(label1Symbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
      runtime.setAndCoerceProperty$Ex(label1Symbol, fontSizeSymbol, fontSizeValue, numberTypeSymbol);
      runtime.setAndCoerceProperty$Ex(label1Symbol, heightSymbol, labelHeightValue, numberTypeSymbol);
      runtime.setAndCoerceProperty$Ex(label1Symbol, widthSymbol, widthValue, numberTypeSymbol);
      String labelText = "\u0905\u0917\u0930 \u0906\u092a RD \u0938\u0930\u094d\u0935\u093f\u0938 \u0915\u094b \u0930\u091c\u093f\u0938\u094d\u091f\u0930\u094d\u0921 \u0915\u0930\u0928\u093e \u091a\u093e\u0939\u0924\u0947 \u0939\u0948\u0902 \u0924\u094b \u092f\u0939\u093e\u0902 \u092a\u0930 \u0906\u092a\u0915\u094b \u092a\u0942\u0930\u0940 \u0907\u0902\u092b\u0949\u0930\u094d\u092e\u0947\u0936\u0928 \u092e\u093f\u0932 \u091c\u093e\u090f\u0917\u0940 \u0914\u0930 \u0938\u093e\u0925 \u0939\u0940 \u0938\u093e\u0925 \u092e\u0947\u0902 \u0906\u092a\u0915\u094b \u092a\u0942\u0930\u093e \u0938\u092a\u094b\u0930\u094d\u091f \u092d\u0940 \u0915\u093f\u092f\u093e \u091c\u093e\u090f\u0917\u093e \u092f\u0939 \u0925\u0930\u094d\u0921 \u092a\u093e\u0930\u094d\u091f\u0940 \u0915\u0902\u092a\u0928\u0940 \u0939\u0948 \u091c\u094b \u0915\u093f \u0906\u092a\u0915\u094b \u0906\u092a\u0915\u0947 \u0938\u093f\u0938\u094d\u091f\u092e \u092e\u0947\u0902 \u0906\u0930 \u0921\u0940 \u0938\u0930\u094d\u0935\u093f\u0938 \u0915\u0947 \u0921\u094d\u0930\u093e\u0907\u0935\u0930 \u0907\u0928\u0938\u094d\u091f\u0949\u0932 \u0915\u0930\u0928\u0947 \u092e\u0947\u0902 \u0906\u092a\u0915\u0940 \u092e\u0926\u0926 \u0915\u0930\u0924\u0940 \u0939\u0948 \u0938\u093e\u0925 \u0939\u0940 \u092e\u0947\u0902 \u0905\u0917\u0930 \u0906\u092a\u0915\u0947 \u0938\u093f\u0938\u094d\u091f\u092e \u092a\u0930 \u0905\u0917\u0930 \u0906\u092a\u0915\u0947 \u0921\u093f\u0935\u093e\u0907\u0938 \u0915\u093e\u092e \u0928\u0939\u0940\u0902 \u0915\u0930 \u0930\u0939\u0940 \u0939\u0948 \u0905\u0917\u0930 \u0935\u0939 RD \u0938\u0930\u094d\u0935\u093f\u0938 \u0915\u0947 \u0932\u093f\u090f \u0930\u091c\u093f\u0938\u094d\u091f\u0930\u094d\u0921 \u0928\u0939\u0940\u0902 \u0939\u0948 \u0924\u094b \u0939\u092e \u0906\u092a\u0915\u0940 RD \u0938\u0930\u094d\u0935\u093f\u0938 \u0915\u094b \u0930\u091c\u093f\u0938\u094d\u091f\u0930\u094d\u0921 \u0915\u0930\u0947\u0902\u0917\u0947 \u0938\u093e\u0925 \u0939\u0940 \u0938\u093e\u0925 \u0939\u092e \u0906\u092a\u0915\u0947 \u0921\u093f\u0935\u093e\u0907\u0938 \u0921\u094d\u0930\u093e\u0907\u0935\u0930 \u0915\u094b \u092d\u0940 \u0906\u092a\u0915\u0947 \u0938\u093f\u0938\u094d\u091f\u092e \u0915\u0947 \u0938\u093e\u0925 \u0907\u0928\u0938\u094d\u091f\u0949\u0932 \u0915\u0930\u0947\u0902\u0917\u0947 \u0914\u0930 \u0909\u0938\u0947 \u0938\u093e\u0925 \u092e\u0947\u0902 \u0906\u092a\u0915\u094b \u0938\u092a\u094b\u0930\u094d\u091f \u092d\u0940 \u092a\u094d\u0930\u094b\u0935\u093e\u0907\u0921 \u0915\u0930\u0947\u0902\u0917\u0947 \u0932\u0947\u0915\u093f\u0928 \u0905\u0917\u0930 \u0906\u092a\u0915\u0947 \u0938\u093f\u0938\u094d\u091f\u092e \u092e\u0947\u0902 \u0915\u094b\u0908 \u0924\u0915\u0928\u0940\u0915\u0940 \u0916\u0930\u093e\u092c\u0940 \u0939\u0948 \u092f\u093e \u092b\u093f\u0930 \u0906\u092a\u0915\u0947 \u092b\u093f\u0902\u0917\u0930 \u092a\u094d\u0930\u093f\u0902\u091f \u0921\u093f\u0935\u093e\u0907\u0938 \u092e\u0947\u0902 \u092d\u0940 \u0915\u094b\u0908 \u0924\u0915\u0928\u0940\u0915\u0940 \u0916\u0930\u093e\u092c\u0940 \u0939\u0948 \u0924\u094b \u0939\u092e \u0906\u092a\u0915\u0940 \u092e\u0926\u0926 \u0928\u0939\u0940\u0902 \u0915\u0930 \u092a\u093e\u090f\u0902\u0917\u0947 \u092f\u0939\u093e\u0902 \u092a\u0930 \u0939\u092e \u0915\u0947\u0935\u0932 \u0906\u0930 \u0921\u0940 \u0938\u0930\u094d\u0935\u093f\u0938 \u0915\u094b \u0930\u091c\u093f\u0938\u094d\u091f\u0930\u094d\u0921 \u0915\u0930\u0928\u0947 \u0915\u093e \u0939\u0940 \u092a\u094d\u0930\u094b\u0938\u0947\u0938 \u0938\u092e\u091d\u093e\u0924\u0947 \u0939\u0948\u0902 \u0928\u093e \u0915\u093f \u0915\u093f\u0938\u0940 \u0938\u0930\u094d\u0935\u093f\u0938 \u0915\u0947 \u092c\u093e\u0930\u0947 \u092e\u0947\u0902 \u092c\u0924\u093e\u0924\u0947 \u0939\u0948\u0902 \u0938\u093e\u0925\u0940 \u0905\u0917\u0930 \u0906\u092a \u0907\u0938 \u0938\u0949\u092b\u094d\u091f\u0935\u0947\u092f\u0930 \u0915\u094b \u0905\u092a\u0928\u0947 \u092e\u094b\u092c\u093e\u0907\u0932 \u092e\u0947\u0902 \u0907\u0902\u0938\u094d\u091f\u0949\u0932 \u0915\u0930\u0915\u0947 \u0930\u0916\u0924\u0947 \u0939\u0948\u0902 \u0924\u092d\u0940 \u0939\u092e \u0906\u092a\u0915\u0940  \u092e\u0926\u0926 \u0915\u0930 \u092a\u093e\u090f\u0902\u0917\u0947 \u0905\u0917\u0930 \u0906\u092a \u0907\u0938 \u0938\u0949\u092b\u094d\u091f\u0935\u0947\u092f\u0930 \u0915\u094b \u0905\u092a\u0928\u0947 \u092e\u094b\u092c\u093e\u0907\u0932 \u0938\u0947 \u0939\u091f\u093e \u0926\u0947\u0924\u0947 \u0939\u0948\u0902 \u0924\u094b \u0939\u092e \u0906\u092a\u0915\u0940 \u0915\u093f\u0938\u0940 \u092a\u094d\u0930\u0915\u093e\u0930 \u0915\u0940 \u0915\u094b\u0908 \u092d\u0940 \u092e\u0926\u0926 \u0928\u0939\u0940\u0902 \u0915\u0930 \u092a\u093e\u090f\u0902\u0917\u0947 \u0907\u0938\u0932\u093f\u090f \u0906\u092a\u0915\u094b \u0907\u0938 \u0938\u0949\u092b\u094d\u091f\u0935\u0947\u092f\u0930 \u0915\u094b \u0905\u092a\u0928\u0947 \u092e\u094b\u092c\u093e\u0907\u0932 \u092e\u0947\u0902 \u0930\u0916\u0928\u093e \u0905\u0928\u093f\u0935\u093e\u0930\u094d\u092f \u0939\u0948 \u091c\u093f\u0938\u0938\u0947 \u0915\u093f \u0939\u092e \u0906\u092a\u0915\u094b \u092a\u0942\u0930\u093e \u0938\u092a\u094b\u0930\u094d\u091f \u0915\u0930\u0924\u0947 \u0930\u0939\u0947 \u0914\u0930 \u0906\u092a\u0915\u094b \u0906\u0930 \u0921\u0940 \u0938\u0930\u094d\u0935\u093f\u0938 \u0930\u091c\u093f\u0938\u094d\u091f\u0930\u094d\u0921 \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0939\u092e\u0915\u094b \u0939\u092e\u093e\u0930\u0947 \u0932\u093f\u090f \u20b9700 \u0915\u093e \u091a\u093e\u0930\u094d\u091c \u0926\u0947\u0928\u093e \u0939\u094b\u0917\u093e \u091c\u093f\u0938\u092e\u0947\u0902 \u0906\u092a\u0915\u093e \u0906\u0930 \u0921\u0940 \u0938\u0930\u094d\u0935\u093f\u0938 \u0930\u091c\u093f\u0938\u094d\u091f\u094d\u0930\u0947\u0936\u0928 \u091a\u093e\u0930\u094d\u091c \u0914\u0930 \u092a\u094d\u0932\u0938 \u0939\u092e\u093e\u0930\u093e \u0938\u0930\u094d\u0935\u093f\u0938 \u091a\u093e\u0930\u094d\u091c \u092d\u0940 \u091c\u0941\u0921\u093c\u093e \u0939\u0941\u0906 \u0939\u0948 \u0914\u0930 \u0938\u093e\u0925 \u092e\u0947\u0902 \u0938\u092d\u0940 \u091f\u0948\u0915\u094d\u0938 \u0915\u094b \u092e\u093f\u0932\u093e\u0915\u0930 \u0906\u092a\u0915\u094b \u092f\u0939 \u0905\u092e\u093e\u0909\u0902\u091f \u092a\u0947 \u0915\u0930\u0928\u093e \u0939\u094b\u0917\u093e \u0907\u0938\u0915\u0947 \u092c\u093e\u0926 \u0939\u092e \u0906\u092a\u0915\u0940 \u092a\u0942\u0930\u0940 \u092e\u0926\u0926 \u0915\u0930 \u092a\u093e\u090f\u0902\u0917\u0947";
      runtime.setAndCoerceProperty$Ex(label1Symbol, textPropertySymbol, labelText, textTypeSymbol);
      runtime.setAndCoerceProperty$Ex(label1Symbol, textAlignmentSymbol, textAlignmentValue, numberTypeSymbol);
      return runtime.setAndCoerceProperty$Ex(label1Symbol, textColorSymbol, textColorValue, numberTypeSymbol);
   }

   static Object setLabelInitProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(label1Symbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
      runtime.setAndCoerceProperty$Ex(label1Symbol, fontSizeSymbol, fontSizeValue, numberTypeSymbol);
      runtime.setAndCoerceProperty$Ex(label1Symbol, heightSymbol, labelHeightValue, numberTypeSymbol);
      runtime.setAndCoerceProperty$Ex(label1Symbol, widthSymbol, widthValue, numberTypeSymbol);
      String labelText = "\u0905\u0917\u0930 \u0906\u092a RD \u0938\u0930\u094d\u0935\u093f\u0938 \u0915\u094b \u0930\u091c\u093f\u0938\u094d\u091f\u0930\u094d\u0921 \u0915\u0930\u0928\u093e \u091a\u093e\u0939\u0924\u0947 \u0939\u0948\u0902 \u0924\u094b \u092f\u0939\u093e\u0902 \u092a\u0930 \u0906\u092a\u0915\u094b \u092a\u0942\u0930\u0940 \u0907\u0902\u092b\u0949\u0930\u094d\u092e\u0947\u0936\u0928 \u092e\u093f\u0932 \u091c\u093e\u090f\u0917\u0940 \u0914\u0930 \u0938\u093e\u0925 \u0939\u0940 \u0938\u093e\u0925 \u092e\u0947\u0902 \u0906\u092a\u0915\u094b \u092a\u0942\u0930\u093e \u0938\u092a\u094b\u0930\u094d\u091f \u092d\u0940 \u0915\u093f\u092f\u093e \u091c\u093e\u090f\u0917\u093e \u092f\u0939 \u0925\u0930\u094d\u0921 \u092a\u093e\u0930\u094d\u091f\u0940 \u0915\u0902\u092a\u0928\u0940 \u0939\u0948 \u091c\u094b \u0915\u093f \u0906\u092a\u0915\u094b \u0906\u092a\u0915\u0947 \u0938\u093f\u0938\u094d\u091f\u092e \u092e\u0947\u0902 \u0906\u0930 \u0921\u0940 \u0938\u0930\u094d\u0935\u093f\u0938 \u0915\u0947 \u0921\u094d\u0930\u093e\u0907\u0935\u0930 \u0907\u0928\u0938\u094d\u091f\u0949\u0932 \u0915\u0930\u0928\u0947 \u092e\u0947\u0902 \u0906\u092a\u0915\u0940 \u092e\u0926\u0926 \u0915\u0930\u0924\u0940 \u0939\u0948 \u0938\u093e\u0925 \u0939\u0940 \u092e\u0947\u0902 \u0905\u0917\u0930 \u0906\u092a\u0915\u0947 \u0938\u093f\u0938\u094d\u091f\u092e \u092a\u0930 \u0905\u0917\u0930 \u0906\u092a\u0915\u0947 \u0921\u093f\u0935\u093e\u0907\u0938 \u0915\u093e\u092e \u0928\u0939\u0940\u0902 \u0915\u0930 \u0930\u0939\u0940 \u0939\u0948 \u0905\u0917\u0930 \u0935\u0939 RD \u0938\u0930\u094d\u0935\u093f\u0938 \u0915\u0947 \u0932\u093f\u090f \u0930\u091c\u093f\u0938\u094d\u091f\u0930\u094d\u0921 \u0928\u0939\u0940\u0902 \u0939\u0948 \u0924\u094b \u0939\u092e \u0906\u092a\u0915\u0940 RD \u0938\u0930\u094d\u0935\u093f\u0938 \u0915\u094b \u0930\u091c\u093f\u0938\u094d\u091f\u0930\u094d\u0921 \u0915\u0930\u0947\u0902\u0917\u0947 \u0938\u093e\u0925 \u0939\u0940 \u0938\u093e\u0925 \u0939\u092e \u0906\u092a\u0915\u0947 \u0921\u093f\u0935\u093e\u0907\u0938 \u0921\u094d\u0930\u093e\u0907\u0935\u0930 \u0915\u094b \u092d\u0940 \u0906\u092a\u0915\u0947 \u0938\u093f\u0938\u094d\u091f\u092e \u0915\u0947 \u0938\u093e\u0925 \u0907\u0928\u0938\u094d\u091f\u0949\u0932 \u0915\u0930\u0947\u0902\u0917\u0947 \u0914\u0930 \u0909\u0938\u0947 \u0938\u093e\u0925 \u092e\u0947\u0902 \u0906\u092a\u0915\u094b \u0938\u092a\u094b\u0930\u094d\u091f \u092d\u0940 \u092a\u094d\u0930\u094b\u0935\u093e\u0907\u0921 \u0915\u0930\u0947\u0902\u0917\u0947 \u0932\u0947\u0915\u093f\u0928 \u0905\u0917\u0930 \u0906\u092a\u0915\u0947 \u0938\u093f\u0938\u094d\u091f\u092e \u092e\u0947\u0902 \u0915\u094b\u0908 \u0924\u0915\u0928\u0940\u0915\u0940 \u0916\u0930\u093e\u092c\u0940 \u0939\u0948 \u092f\u093e \u092b\u093f\u0930 \u0906\u092a\u0915\u0947 \u092b\u093f\u0902\u0917\u0930 \u092a\u094d\u0930\u093f\u0902\u091f \u0921\u093f\u0935\u093e\u0907\u0938 \u092e\u0947\u0902 \u092d\u0940 \u0915\u094b\u0908 \u0924\u0915\u0928\u0940\u0915\u0940 \u0916\u0930\u093e\u092c\u0940 \u0939\u0948 \u0924\u094b \u0939\u092e \u0906\u092a\u0915\u0940 \u092e\u0926\u0926 \u0928\u0939\u0940\u0902 \u0915\u0930 \u092a\u093e\u090f\u0902\u0917\u0947 \u092f\u0939\u093e\u0902 \u092a\u0930 \u0939\u092e \u0915\u0947\u0935\u0932 \u0906\u0930 \u0921\u0940 \u0938\u0930\u094d\u0935\u093f\u0938 \u0915\u094b \u0930\u091c\u093f\u0938\u094d\u091f\u0930\u094d\u0921 \u0915\u0930\u0928\u0947 \u0915\u093e \u0939\u0940 \u092a\u094d\u0930\u094b\u0938\u0947\u0938 \u0938\u092e\u091d\u093e\u0924\u0947 \u0939\u0948\u0902 \u0928\u093e \u0915\u093f \u0915\u093f\u0938\u0940 \u0938\u0930\u094d\u0935\u093f\u0938 \u0915\u0947 \u092c\u093e\u0930\u0947 \u092e\u0947\u0902 \u092c\u0924\u093e\u0924\u0947 \u0939\u0948\u0902 \u0938\u093e\u0925\u0940 \u0905\u0917\u0930 \u0906\u092a \u0907\u0938 \u0938\u0949\u092b\u094d\u091f\u0935\u0947\u092f\u0930 \u0915\u094b \u0905\u092a\u0928\u0947 \u092e\u094b\u092c\u093e\u0907\u0932 \u092e\u0947\u0902 \u0907\u0902\u0938\u094d\u091f\u0949\u0932 \u0915\u0930\u0915\u0947 \u0930\u0916\u0924\u0947 \u0939\u0948\u0902 \u0924\u092d\u0940 \u0939\u092e \u0906\u092a\u0915\u0940  \u092e\u0926\u0926 \u0915\u0930 \u092a\u093e\u090f\u0902\u0917\u0947 \u0905\u0917\u0930 \u0906\u092a \u0907\u0938 \u0938\u0949\u092b\u094d\u091f\u0935\u0947\u092f\u0930 \u0915\u094b \u0905\u092a\u0928\u0947 \u092e\u094b\u092c\u093e\u0907\u0932 \u0938\u0947 \u0939\u091f\u093e \u0926\u0947\u0924\u0947 \u0939\u0948\u0902 \u0924\u094b \u0939\u092e \u0906\u092a\u0915\u0940 \u0915\u093f\u0938\u0940 \u092a\u094d\u0930\u0915\u093e\u0930 \u0915\u0940 \u0915\u094b\u0908 \u092d\u0940 \u092e\u0926\u0926 \u0928\u0939\u0940\u0902 \u0915\u0930 \u092a\u093e\u090f\u0902\u0917\u0947 \u0907\u0938\u0932\u093f\u090f \u0906\u092a\u0915\u094b \u0907\u0938 \u0938\u0949\u092b\u094d\u091f\u0935\u0947\u092f\u0930 \u0915\u094b \u0905\u092a\u0928\u0947 \u092e\u094b\u092c\u093e\u0907\u0932 \u092e\u0947\u0902 \u0930\u0916\u0928\u093e \u0905\u0928\u093f\u0935\u093e\u0930\u094d\u092f \u0939\u0948 \u091c\u093f\u0938\u0938\u0947 \u0915\u093f \u0939\u092e \u0906\u092a\u0915\u094b \u092a\u0942\u0930\u093e \u0938\u092a\u094b\u0930\u094d\u091f \u0915\u0930\u0924\u0947 \u0930\u0939\u0947 \u0914\u0930 \u0906\u092a\u0915\u094b \u0906\u0930 \u0921\u0940 \u0938\u0930\u094d\u0935\u093f\u0938 \u0930\u091c\u093f\u0938\u094d\u091f\u0930\u094d\u0921 \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0939\u092e\u0915\u094b \u0939\u092e\u093e\u0930\u0947 \u0932\u093f\u090f \u20b9700 \u0915\u093e \u091a\u093e\u0930\u094d\u091c \u0926\u0947\u0928\u093e \u0939\u094b\u0917\u093e \u091c\u093f\u0938\u092e\u0947\u0902 \u0906\u092a\u0915\u093e \u0906\u0930 \u0921\u0940 \u0938\u0930\u094d\u0935\u093f\u0938 \u0930\u091c\u093f\u0938\u094d\u091f\u094d\u0930\u0947\u0936\u0928 \u091a\u093e\u0930\u094d\u091c \u0914\u0930 \u092a\u094d\u0932\u0938 \u0939\u092e\u093e\u0930\u093e \u0938\u0930\u094d\u0935\u093f\u0938 \u091a\u093e\u0930\u094d\u091c \u092d\u0940 \u091c\u0941\u0921\u093c\u093e \u0939\u0941\u0906 \u0939\u0948 \u0914\u0930 \u0938\u093e\u0925 \u092e\u0947\u0902 \u0938\u092d\u0940 \u091f\u0948\u0915\u094d\u0938 \u0915\u094b \u092e\u093f\u0932\u093e\u0915\u0930 \u0906\u092a\u0915\u094b \u092f\u0939 \u0905\u092e\u093e\u0909\u0902\u091f \u092a\u0947 \u0915\u0930\u0928\u093e \u0939\u094b\u0917\u093e \u0907\u0938\u0915\u0947 \u092c\u093e\u0926 \u0939\u092e \u0906\u092a\u0915\u0940 \u092a\u0942\u0930\u0940 \u092e\u0926\u0926 \u0915\u0930 \u092a\u093e\u090f\u0902\u0917\u0947";
      runtime.setAndCoerceProperty$Ex(label1Symbol, textPropertySymbol, labelText, textTypeSymbol);
      runtime.setAndCoerceProperty$Ex(label1Symbol, textAlignmentSymbol, textAlignmentValue, numberTypeSymbol);
      return runtime.setAndCoerceProperty$Ex(label1Symbol, textColorSymbol, textColorValue, numberTypeSymbol);
   }

   /**
    * Ad unit and test-mode setters. These must stay identical to setAdMobInitProperties, like the
    * other REPL and queued pairs.
    */
   static Object setAdMobProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(adMobInterstitial1Symbol, adUnitIdSymbol, "ca-app-pub-0000000000000000/0000000000", textTypeSymbol);
      return runtime.setAndCoerceProperty$Ex(adMobInterstitial1Symbol, testModeSymbol, Boolean.FALSE, booleanTypeSymbol);
   }

   static Object setAdMobInitProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(adMobInterstitial1Symbol, adUnitIdSymbol, "ca-app-pub-0000000000000000/0000000000", textTypeSymbol);
      return runtime.setAndCoerceProperty$Ex(adMobInterstitial1Symbol, testModeSymbol, Boolean.FALSE, booleanTypeSymbol);
   }

   /**
    * Timer interval for Clock1. Must stay equal to setClockInitTimerInterval.
    */
   static Object setClockTimerInterval() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(clock1Symbol, timerIntervalSymbol, timerIntervalValue, numberTypeSymbol);
   }

   static Object setClockInitTimerInterval() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(clock1Symbol, timerIntervalSymbol, timerIntervalValue, numberTypeSymbol);
   }

   /**
    * Timer handler that loads another ad on each tick, 30 seconds apart at the interval set above.
    * setThisForm makes the runtime act on this form before the component call.
    */
   public Object Clock1$Timer() throws Throwable {
      runtime.setThisForm();
      return runtime.callComponentMethod(adMobInterstitial1Symbol, loadAdSymbol, LList.Empty, LList.Empty);
   }

   /**
    * Runnable entry used by $define. It swaps the context's consumer for a VoidConsumer so values
    * written by the declarations are discarded, then runCleanup handles any failure together with
    * the saved consumer.
    */
   @Override
   public void run() {
      CallContext $ctx = CallContext.getInstance();
      Consumer $result = $ctx.consumer;
      $ctx.consumer = VoidConsumer.instance;

      Throwable failure;
      try {
         this.run($ctx);
         failure = null;
      } catch (Throwable e) {
         failure = e;
      }

      ModuleBody.runCleanup($ctx, failure, $result);
   }

   /**
    * Replays the screen's declarations. Each block checks the runtime's REPL flag: when it is set,
    * the runtime applies the value right away; otherwise the value is queued on this form for
    * $define. Both branches of every block must stay in step.
    */
   public final void run(CallContext $ctx) throws Throwable {
      Consumer $result = $ctx.consumer;
      // Loads and runs the runtime module, so its procedures and the REPL flag exist before they
      // are used.
      Object runtimeModule = require.find("com.google.youngandroid.runtime");
      Runnable runtimeRunnable;
      try {
         runtimeRunnable = (Runnable)runtimeModule;
      } catch (ClassCastException e) {
         throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
      }
      runtimeRunnable.run();
      this.$Stdebug$Mnform$St = Boolean.FALSE;
      // Fresh environments named after the form, NEXT2 and NEXT2-global-vars; any earlier bindings
      // are dropped.
      this.form$Mnenvironment = Environment.make(misc.symbol$To$String(formSymbol));
      FString globalVarsName = strings.stringAppend(misc.symbol$To$String(formSymbol), "-global-vars");
      this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
      // Cleared until $define sets it again after this pass.
      NEXT2.NEXT2 = null;
      this.form$Mnname$Mnsymbol = formSymbol;
      // The queues start empty, so calling run twice does not duplicate entries.
      this.events$Mnto$Mnregister = LList.Empty;
      this.components$Mnto$Mncreate = LList.Empty;
      this.global$Mnvars$Mnto$Mncreate = LList.Empty;
      this.form$Mndo$Mnafter$Mncreation = LList.Empty;
      Object runtimeModule2 = require.find("com.google.youngandroid.runtime");
      Runnable runtimeRunnable2;
      try {
         runtimeRunnable2 = (Runnable)runtimeModule2;
      } catch (ClassCastException e) {
         throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule2);
      }
      runtimeRunnable2.run();
      // The REPL branch sets the six form properties at once. The queued branch wraps
      // formPropertiesThunk in a Promise for $define to force.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.setAndCoerceProperty$Ex(formSymbol, appNameSymbol, "Morpho_RD_Service", textTypeSymbol);
         runtime.setAndCoerceProperty$Ex(formSymbol, backgroundColorSymbol, backgroundColorValue, numberTypeSymbol);
         runtime.setAndCoerceProperty$Ex(formSymbol, showListsAsJsonSymbol, Boolean.TRUE, booleanTypeSymbol);
         runtime.setAndCoerceProperty$Ex(formSymbol, sizingSymbol, "Responsive", textTypeSymbol);
         runtime.setAndCoerceProperty$Ex(formSymbol, titleSymbol, "NEXT2", textTypeSymbol);
         Values.writeValues(runtime.setAndCoerceProperty$Ex(formSymbol, titleVisibleSymbol, Boolean.FALSE, booleanTypeSymbol), $result);
      } else {
         this.addToFormDoAfterCreation(new Promise(formPropertiesThunk));
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // Handlers are bound either in the runtime's current form environment or in this form's
         // own environment. dispatchEvent finds them there under names such as NEXT2$Initialize.
         runtime.addToCurrentFormEnvironment(next2InitializeSymbol, this.NEXT2$Initialize);
      } else {
         this.addToFormEnvironment(next2InitializeSymbol, this.NEXT2$Initialize);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // In the REPL the current form registers the delegation now; otherwise the pair waits in
         // events-to-register.
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "NEXT2", "Initialize");
      } else {
         this.addToEvents(formSymbol, initializeEventSymbol);
      }

      // The field is cleared before creation, and $define sets it later through SlotSet. In the
      // REPL the runtime builds the component and applies the plain thunk, not the Init one.
      this.Horizontal_Arrangement1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(formSymbol, horizontalArrangementClassName, horizontalArrangement1Symbol, horizontalArrangementThunk), $result);
      } else {
         this.addToComponents(formSymbol, horizontalArrangementTypeName, horizontalArrangement1Symbol, horizontalArrangementInitThunk);
      }

      this.Label1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(formSymbol, labelClassName, label1Symbol, labelThunk), $result);
      } else {
         this.addToComponents(formSymbol, labelTypeName, label1Symbol, labelInitThunk);
      }

      this.AdMob_Interstitial1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(formSymbol, interstitialClassName, adMobInterstitial1Symbol, adMobThunk), $result);
      } else {
         this.addToComponents(formSymbol, interstitialTypeName, adMobInterstitial1Symbol, adMobInitThunk);
      }

      this.Clock1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(formSymbol, clockClassName, clock1Symbol, clockThunk), $result);
      } else {
         this.addToComponents(formSymbol, clockTypeName, clock1Symbol, clockInitThunk);
      }

      // The Timer handler and its event are registered after Clock1 is declared, with the same
      // REPL or queued split.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(clock1TimerSymbol, this.Clock1$Timer);
      } else {
         this.addToFormEnvironment(clock1TimerSymbol, this.Clock1$Timer);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Clock1", "Timer");
      } else {
         this.addToEvents(clock1Symbol, timerSymbol);
      }

      // Runs after every declaration has been applied or queued.
      runtime.initRuntime();
   }

   // Throws the given throwable unchecked, without wrapping it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
