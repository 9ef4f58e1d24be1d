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
 * Screen NEXT2. run() declares its components, property values and event handlers; $define() then
 * builds the screen. In the REPL path the runtime applies each step at once. Otherwise the steps
 * are queued on the list fields below and replayed by $define in a fixed order.
 */
public class NEXT2 extends Form implements Runnable {
   /**
    * Set to null at the start of run(). $define sets it to this form after the setup script has
    * run and before any component is created.
    */
   public static NEXT2 NEXT2;
   /**
    * Zero-argument procedures dispatched through NEXT2Frame by selector. Each plain and "2" pair
    * runs identical setters: the first serves the REPL path, the second the queued path, so an
    * edit to one must go to both.
    */
   static ModuleMethod nullThunk = null;
   static ModuleMethod clockThunk2 = null;
   static ModuleMethod formPropertiesThunk = null;
   static ModuleMethod horizontalArrangementThunk = null;
   static ModuleMethod horizontalArrangementThunk2 = null;
   static ModuleMethod labelThunk = null;
   static ModuleMethod labelThunk2 = null;
   static ModuleMethod adMobThunk = null;
   static ModuleMethod adMobThunk2 = null;
   static ModuleMethod clockThunk = null;
   static final SimpleSymbol Lit59;
   static final SimpleSymbol Lit58;
   static final SimpleSymbol Lit57;
   static final SimpleSymbol Lit56;
   static final SimpleSymbol Lit55;
   static final SimpleSymbol Lit54;
   static final SimpleSymbol Lit53;
   static final SimpleSymbol Lit52;
   static final SimpleSymbol Lit51;
   static final SimpleSymbol Lit50;
   static final SimpleSymbol Lit49;
   static final SimpleSymbol Lit48;
   static final SimpleSymbol Lit47;
   static final SimpleSymbol Lit46;
   static final FString Lit45;
   static final IntNum Lit44;
   static final SimpleSymbol Lit43;
   static final FString Lit42;
   static final FString Lit41;
   static final SimpleSymbol Lit40;
   static final SimpleSymbol Lit39;
   static final FString Lit38;
   static final FString Lit37;
   static final IntNum Lit36;
   static final SimpleSymbol Lit35;
   static final IntNum Lit34;
   static final SimpleSymbol Lit33;
   static final SimpleSymbol Lit32;
   static final IntNum Lit31;
   static final SimpleSymbol Lit30;
   static final IntNum Lit29;
   static final DFloNum Lit28;
   static final SimpleSymbol Lit27;
   static final SimpleSymbol Lit26;
   static final SimpleSymbol Lit25;
   static final FString Lit24;
   static final FString Lit23;
   static final IntNum Lit22;
   static final SimpleSymbol Lit21;
   static final SimpleSymbol Lit20;
   static final FString Lit19;
   static final SimpleSymbol Lit18;
   static final SimpleSymbol Lit17;
   static final SimpleSymbol Lit16;
   static final SimpleSymbol Lit15;
   static final SimpleSymbol Lit14;
   static final SimpleSymbol Lit13;
   static final SimpleSymbol Lit12;
   static final SimpleSymbol Lit11;
   static final SimpleSymbol Lit10;
   static final SimpleSymbol Lit9;
   static final SimpleSymbol Lit8;
   static final SimpleSymbol Lit7;
   static final IntNum Lit6;
   static final SimpleSymbol Lit5;
   static final SimpleSymbol Lit4;
   static final SimpleSymbol Lit3;
   static final SimpleSymbol Lit2;
   static final SimpleSymbol Lit1;
   static final SimpleSymbol Lit0;
   public Boolean $Stdebug$Mnform$St;
   public ThunkableAdMobInterstitial AdMob_Interstitial1;
   public Clock Clock1;
   public HorizontalArrangement Horizontal_Arrangement1;
   public Label Label1;
   public LList components$Mnto$Mncreate;
   public LList events$Mnto$Mnregister;
   public LList form$Mndo$Mnafter$Mncreation;
   public Environment form$Mnenvironment;
   public Symbol form$Mnname$Mnsymbol;
   public Environment global$Mnvar$Mnenvironment;
   public LList global$Mnvars$Mnto$Mncreate;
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
         // readResolve returns the shared symbol for the name, so these compare by identity with
         // symbols the runtime makes for the same names.
         Lit59 = (SimpleSymbol)(new SimpleSymbol("lookup-handler")).readResolve();
         Lit58 = (SimpleSymbol)(new SimpleSymbol("dispatchEvent")).readResolve();
         Lit57 = (SimpleSymbol)(new SimpleSymbol("send-error")).readResolve();
         Lit56 = (SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation")).readResolve();
         Lit55 = (SimpleSymbol)(new SimpleSymbol("add-to-global-vars")).readResolve();
         Lit54 = (SimpleSymbol)(new SimpleSymbol("add-to-components")).readResolve();
         Lit53 = (SimpleSymbol)(new SimpleSymbol("add-to-events")).readResolve();
         Lit52 = (SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment")).readResolve();
         Lit51 = (SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment")).readResolve();
         Lit50 = (SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment")).readResolve();
         Lit49 = (SimpleSymbol)(new SimpleSymbol("add-to-form-environment")).readResolve();
         Lit48 = (SimpleSymbol)(new SimpleSymbol("android-log-form")).readResolve();
         Lit47 = (SimpleSymbol)(new SimpleSymbol("Timer")).readResolve();
         Lit46 = (SimpleSymbol)(new SimpleSymbol("Clock1$Timer")).readResolve();
         Lit45 = new FString("com.google.appinventor.components.runtime.Clock");
         // Clock TimerInterval is in milliseconds, so 30000 makes the Timer handler fire every 30
         // seconds.
         Lit44 = IntNum.make(30000);
         Lit43 = (SimpleSymbol)(new SimpleSymbol("TimerInterval")).readResolve();
         Lit42 = new FString("com.google.appinventor.components.runtime.Clock");
         Lit41 = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
         Lit40 = (SimpleSymbol)(new SimpleSymbol("TestMode")).readResolve();
         Lit39 = (SimpleSymbol)(new SimpleSymbol("AdUnitID")).readResolve();
         Lit38 = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
         Lit37 = new FString("com.google.appinventor.components.runtime.Label");
         // ARGB color given as the two words of an unsigned value
         int[] textColorWords = new int[2];
         // A low word of 0xFFFFFFFF with a zero high word gives the positive value 4294967295
         // (0xFFFFFFFF), which has full alpha. IntNum.make(-1) alone would be negative.
         textColorWords[0] = -1;
         Lit36 = IntNum.make(textColorWords);
         Lit35 = (SimpleSymbol)(new SimpleSymbol("TextColor")).readResolve();
         Lit34 = IntNum.make(1);
         Lit33 = (SimpleSymbol)(new SimpleSymbol("TextAlignment")).readResolve();
         Lit32 = (SimpleSymbol)(new SimpleSymbol("Text")).readResolve();
         Lit31 = IntNum.make(-2);
         Lit30 = (SimpleSymbol)(new SimpleSymbol("Width")).readResolve();
         Lit29 = IntNum.make(-1100);
         Lit28 = DFloNum.make(17);
         Lit27 = (SimpleSymbol)(new SimpleSymbol("FontSize")).readResolve();
         Lit26 = (SimpleSymbol)(new SimpleSymbol("FontBold")).readResolve();
         Lit25 = (SimpleSymbol)(new SimpleSymbol("Label1")).readResolve();
         Lit24 = new FString("com.google.appinventor.components.runtime.Label");
         Lit23 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         Lit22 = IntNum.make(-1002);
         Lit21 = (SimpleSymbol)(new SimpleSymbol("Height")).readResolve();
         Lit20 = (SimpleSymbol)(new SimpleSymbol("Horizontal_Arrangement1")).readResolve();
         Lit19 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         Lit18 = (SimpleSymbol)(new SimpleSymbol("Initialize")).readResolve();
         Lit17 = (SimpleSymbol)(new SimpleSymbol("NEXT2$Initialize")).readResolve();
         Lit16 = (SimpleSymbol)(new SimpleSymbol("TimerEnabled")).readResolve();
         Lit15 = (SimpleSymbol)(new SimpleSymbol("Clock1")).readResolve();
         Lit14 = (SimpleSymbol)(new SimpleSymbol("LoadAd")).readResolve();
         Lit13 = (SimpleSymbol)(new SimpleSymbol("AdMob_Interstitial1")).readResolve();
         Lit12 = (SimpleSymbol)(new SimpleSymbol("TitleVisible")).readResolve();
         Lit11 = (SimpleSymbol)(new SimpleSymbol("Title")).readResolve();
         Lit10 = (SimpleSymbol)(new SimpleSymbol("Sizing")).readResolve();
         Lit9 = (SimpleSymbol)(new SimpleSymbol("boolean")).readResolve();
         Lit8 = (SimpleSymbol)(new SimpleSymbol("ShowListsAsJson")).readResolve();
         Lit7 = (SimpleSymbol)(new SimpleSymbol("number")).readResolve();
         int[] backgroundColorWords = new int[2];
         // -12627531 read as unsigned is 4282339765, that is 0xFF3F51B5. The zero high word keeps
         // the IntNum positive.
         backgroundColorWords[0] = -12627531;
         Lit6 = IntNum.make(backgroundColorWords);
         Lit5 = (SimpleSymbol)(new SimpleSymbol("BackgroundColor")).readResolve();
         Lit4 = (SimpleSymbol)(new SimpleSymbol("text")).readResolve();
         Lit3 = (SimpleSymbol)(new SimpleSymbol("AppName")).readResolve();
         Lit2 = (SimpleSymbol)(new SimpleSymbol("*the-null-value*")).readResolve();
         Lit1 = (SimpleSymbol)(new SimpleSymbol("getMessage")).readResolve();
         Lit0 = (SimpleSymbol)(new SimpleSymbol("NEXT2")).readResolve();
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   public NEXT2() {
      ModuleInfo.register(this);
      // The frame routes every ModuleMethod call back to this form by selector, so $main must be
      // set before any method below can be invoked.
      NEXT2Frame frame = new NEXT2Frame();
      frame.$main = this;
      // The last argument packs arity as (max << 12) | min: 4097 is exactly one argument, 8194
      // exactly two, 8193 one or two, 16388 exactly four, and 0 none. Each selector here must
      // match a case in NEXT2Frame.
      this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, Lit48, 4097);
      this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, Lit49, 8194);
      // Accepts one or two arguments, which is why NEXT2Frame handles selector 3 in both apply1
      // and apply2.
      this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, Lit50, 8193);
      this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, Lit51, 4097);
      this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, Lit52, 8194);
      this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, Lit53, 8194);
      this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, Lit54, 16388);
      this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, Lit55, 8194);
      this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, Lit56, 4097);
      this.send$Mnerror = new ModuleMethod(frame, 11, Lit57, 4097);
      this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
      this.dispatchEvent = new ModuleMethod(frame, 13, Lit58, 16388);
      this.lookup$Mnhandler = new ModuleMethod(frame, 14, Lit59, 8194);
      // Value thunk for the *the-null-value* global that $define adds.
      ModuleMethod nullValueThunk = new ModuleMethod(frame, 15, null, 0);
      nullValueThunk.setProperty("source-location", "/tmp/runtime863448526280904837.scm:552");
      nullThunk = nullValueThunk;
      this.$define = new ModuleMethod(frame, 16, "$define", 0);
      formPropertiesThunk = new ModuleMethod(frame, 17, null, 0);
      this.NEXT2$Initialize = new ModuleMethod(frame, 18, Lit17, 0);
      horizontalArrangementThunk = new ModuleMethod(frame, 19, null, 0);
      horizontalArrangementThunk2 = new ModuleMethod(frame, 20, null, 0);
      labelThunk = new ModuleMethod(frame, 21, null, 0);
      labelThunk2 = new ModuleMethod(frame, 22, null, 0);
      adMobThunk = new ModuleMethod(frame, 23, null, 0);
      adMobThunk2 = new ModuleMethod(frame, 24, null, 0);
      clockThunk = new ModuleMethod(frame, 25, null, 0);
      clockThunk2 = new ModuleMethod(frame, 26, null, 0);
      this.Clock1$Timer = new ModuleMethod(frame, 27, Lit46, 0);
   }

   /**
    * Logging hook called by the environment helpers and the error paths. Its body is empty, so the
    * formatted messages are built and nothing is written.
    */
   public void androidLogForm(Object message) {
   }

   /**
    * Binds var in the form environment, replacing any earlier binding of the same symbol.
    */
   public void addToFormEnvironment(Symbol var, Object value) {
      this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", var, this.form$Mnenvironment, value));
      this.form$Mnenvironment.put(var, value);
   }

   /**
    * Returns defaultValue when the environment has not been made or var is unbound. A null
    * environment is not an error here, unlike in isBoundInFormEnvironment.
    */
   public Object lookupInFormEnvironment(Symbol var, Object defaultValue) {
      // odd only when the environment exists
      int flag = (this.form$Mnenvironment != null ? 0 : 1) + 1;
      boolean hasEnvironment = (flag & 1) != 0;
      return (hasEnvironment ? this.form$Mnenvironment.isBound(var) : hasEnvironment) ? this.form$Mnenvironment.get(var) : defaultValue;
   }

   /**
    * Unbound names come back as Boolean.FALSE rather than null, so lookupHandler yields FALSE for
    * an event with no handler.
    */
   public Object lookupInFormEnvironment(Symbol symbol) {
      return this.lookupInFormEnvironment(symbol, Boolean.FALSE);
   }

   /**
    * No null check on the environment: calling this before run() has made it throws
    * NullPointerException.
    */
   public boolean isBoundInFormEnvironment(Symbol symbol) {
      return this.form$Mnenvironment.isBound(symbol);
   }

   public void addToGlobalVarEnvironment(Symbol name, Object value) {
      this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[]{name, this.global$Mnvar$Mnenvironment, value}));
      this.global$Mnvar$Mnenvironment.put(name, value);
   }

   /**
    * Prepends, so the list holds events newest first. $define walks it without reversing, so
    * registration runs in reverse declaration order.
    */
   public void addToEvents(Object componentName, Object eventName) {
      this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
   }

   /**
    * Prepends a (container type name initThunk) list, and $define reverses it so components are
    * created in declaration order. A container must be declared before anything placed in it,
    * because creation looks the container up by name.
    */
   public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
      this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
   }

   /**
    * Prepends (var valThunk). $define reverses the list, so globals are bound in declaration
    * order.
    */
   public void addToGlobalVars(Object var, Object valThunk) {
      this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
   }

   /**
    * Prepends. $define reverses the list and forces each entry, so deferred steps run in the order
    * they were added.
    */
   public void addToFormDoAfterCreation(Object thunk) {
      this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
   }

   /**
    * A null error is passed on as null, not as the text "null".
    */
   public void sendError(Object error) {
      RetValManager.sendError(error == null ? null : error.toString());
   }

   /**
    * Shows a runtime error alert built from e's message. A YailRuntimeError supplies its own error
    * type; anything else gets "Runtime Error". Any failure while doing this escapes unchecked.
    */
   public void processException(Object e) {
      try {
         // Finds getMessage by name and calls it, so e needs no static type. An object without
         // that method fails here.
         Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(e, Lit1));
         RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
               e instanceof YailRuntimeError ? ((YailRuntimeError)e).getErrorType() : "Runtime Error",
               "End Application");
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Handles only events whose component name is bound in the form environment to this same
    * component instance. Returns true only when the handler ran without throwing.
    */
   @Override
   public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
      boolean handled = false;
      SimpleSymbol registeredObject = misc.string$To$Symbol(componentName);
      // A name unknown to this form is unregistered, so the dispatcher stops delivering that event
      // here. A name bound to a different object is ignored but stays registered.
      if (this.isBoundInFormEnvironment(registeredObject)) {
         // Identity comparison: an object that merely shares the name does not trigger the
         // handler.
         if (this.lookupInFormEnvironment((Symbol)registeredObject) == component) {
            // The lookup yields Boolean.FALSE when no handler is bound. Scheme.apply then fails,
            // and the catch below reports it.
            Object handler = this.lookupHandler(componentName, eventName);

            try {
               // Event arguments are passed as a Scheme list, one element per argument.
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
    * Builds the full event name and looks it up. run() binds handlers under symbols such as
    * Clock1$Timer and NEXT2$Initialize, so the combined name must come out in exactly that form.
    */
   public Object lookupHandler(Object componentName, Object eventName) {
      String componentNameString = componentName == null ? null : componentName.toString();
      eventName = eventName != null ? eventName.toString() : null;
      return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentNameString, (String)eventName)));
   }

   /**
    * Builds the screen. The setup script fills the queues; then the form binds itself, registers
    * events, binds globals, runs deferred steps, creates every component, applies their properties
    * and finally calls Initialize on each. Properties are applied only after every component
    * exists, so a setter may name any component.
    */
   @Override
   public void $define() {
      try {
         Language.setDefaults(Scheme.getInstance());

         try {
            // A failure in the setup script is reported but does not stop the build. Whatever was
            // queued before the failure is still built.
            this.run();
         } catch (Exception exception) {
            this.androidLogForm(exception.getMessage());
            this.processException(exception);
         }

         NEXT2.NEXT2 = this;
         // The form is bound under its own name so that components whose container is NEXT2 find
         // it on lookup.
         this.addToFormEnvironment(Lit0, this);
         // Each entry is a (componentName . eventName) pair. Both names are passed as strings, and
         // null stays null.
         LList events = this.events$Mnto$Mnregister;
         Pair eventPair;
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
            // Added last, so after the reverse it is bound after every global declared in run().
            this.addToGlobalVars(Lit2, nullThunk);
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
               // Each value thunk is called once here and its result stored; a global is not
               // recomputed on each read.
               this.addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(valThunk));
            }

            Pair thunkPair;
            for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
               try {
                  thunkPair = (Pair)rest;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, rest);
               }
               // Entries are Promises, and forcing runs each thunk. Deferred form properties are
               // set here, before any component exists.
               misc.force(thunkPair.getCar());
            }

            // Reversed once and reused by the three loops below, so creation, property setting and
            // Initialize all follow the same order.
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
               lists.cadddr.apply1(componentInfo);
               Object componentType = lists.cadr.apply1(componentInfo);
               Object containerName = lists.car.apply1(componentInfo);
               Symbol containerSymbol;
               try {
                  containerSymbol = (Symbol)containerName;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
               }
               // The container must already be bound. An unknown name yields Boolean.FALSE, which
               // is then passed to the constructor.
               Object componentContainer = this.lookupInFormEnvironment(containerSymbol);
               // Constructs the class named by componentType, with the container as its argument.
               Object componentObject = Invoke.make.apply2(componentType, componentContainer);
               // Stores the component in the public field of the same name, so every component
               // name must match a field (Label1, Clock1 and so on). SlotGet reads the field back
               // for Initialize below.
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
               // A descriptor whose init thunk is #f has no properties to apply.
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
               // Initialize runs only after every component has had its properties applied.
               this.callInitialize(SlotGet.field.apply2(this, componentName));
            }
            return;
         } catch (YailRuntimeError exception) {
            this.processException(exception);
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Joins the names of the given symbols into one symbol; for example, Clock1 and $Timer give
    * Clock1$Timer. Any argument that is not a symbol throws WrongType.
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
         // Names are collected in reverse and put back in order by reverseInPlace before they are
         // joined.
         names = Pair.make(misc.symbol$To$String(symbol), names);
      }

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
    * Value thunk for *the-null-value*, which makes that global Java null.
    */
   static Object returnNull() {
      return null;
   }

   /**
    * Queued form setup. Each setter names the form symbol, the property, the value and the type
    * the value is coerced to. It must stay equal to the REPL-path block in run().
    */
   static Object setFormProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Lit0, Lit3, "Morpho_RD_Service", Lit4);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit5, Lit6, Lit7);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit8, Boolean.TRUE, Lit9);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit10, "Responsive", Lit4);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit11, "NEXT2", Lit4);
      return runtime.setAndCoerceProperty$Ex(Lit0, Lit12, Boolean.FALSE, Lit9);
   }

   /**
    * Initialize handler. It loads an interstitial ad, then sets TimerEnabled on Clock1, whose
    * Timer handler loads another ad on each tick.
    */
   public Object NEXT2$Initialize() throws Throwable {
      runtime.setThisForm();
      runtime.callComponentMethod(Lit13, Lit14, LList.Empty, LList.Empty);
      return runtime.setAndCoerceProperty$Ex(Lit15, Lit16, Boolean.TRUE, Lit9);
   }

   /**
    * Must stay identical to setHorizontalArrangementProperties2, since the two serve the REPL and
    * queued paths.
    */
   static Object setHorizontalArrangementProperties() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(Lit20, Lit21, Lit22, Lit7);
   }

   static Object setHorizontalArrangementProperties2() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(Lit20, Lit21, Lit22, Lit7);
   }

   /**
    * Label1 setters. Must stay identical to setLabelProperties2, since the two serve the REPL and
    * queued paths.
    */
   static Object setLabelProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Lit25, Lit26, Boolean.TRUE, Lit9);
      runtime.setAndCoerceProperty$Ex(Lit25, Lit27, Lit28, Lit7);
      runtime.setAndCoerceProperty$Ex(Lit25, Lit21, Lit29, Lit7);
      runtime.setAndCoerceProperty$Ex(Lit25, Lit30, Lit31, Lit7);
      // The same text appears verbatim in both label setters, so any edit must be made in both.
      String labelText = "\u0905\u0917\u0930 \u0906\u092a RD \u0938\u0930\u094d\u0935\u093f\u0938 \u0915\u094b \u0930\u091c\u093f\u0938\u094d\u091f\u0930\u094d\u0921 \u0915\u0930\u0928\u093e \u091a\u093e\u0939\u0924\u0947 \u0939\u0948\u0902 \u0924\u094b \u092f\u0939\u093e\u0902 \u092a\u0930 \u0906\u092a\u0915\u094b \u092a\u0942\u0930\u0940 \u0907\u0902\u092b\u0949\u0930\u094d\u092e\u0947\u0936\u0928 \u092e\u093f\u0932 \u091c\u093e\u090f\u0917\u0940 \u0914\u0930 \u0938\u093e\u0925 \u0939\u0940 \u0938\u093e\u0925 \u092e\u0947\u0902 \u0906\u092a\u0915\u094b \u092a\u0942\u0930\u093e \u0938\u092a\u094b\u0930\u094d\u091f \u092d\u0940 \u0915\u093f\u092f\u093e \u091c\u093e\u090f\u0917\u093e \u092f\u0939 \u0925\u0930\u094d\u0921 \u092a\u093e\u0930\u094d\u091f\u0940 \u0915\u0902\u092a\u0928\u0940 \u0939\u0948 \u091c\u094b \u0915\u093f \u0906\u092a\u0915\u094b \u0906\u092a\u0915\u0947 \u0938\u093f\u0938\u094d\u091f\u092e \u092e\u0947\u0902 \u0906\u0930 \u0921\u0940 \u0938\u0930\u094d\u0935\u093f\u0938 \u0915\u0947 \u0921\u094d\u0930\u093e\u0907\u0935\u0930 \u0907\u0928\u0938\u094d\u091f\u0949\u0932 \u0915\u0930\u0928\u0947 \u092e\u0947\u0902 \u0906\u092a\u0915\u0940 \u092e\u0926\u0926 \u0915\u0930\u0924\u0940 \u0939\u0948 \u0938\u093e\u0925 \u0939\u0940 \u092e\u0947\u0902 \u0905\u0917\u0930 \u0906\u092a\u0915\u0947 \u0938\u093f\u0938\u094d\u091f\u092e \u092a\u0930 \u0905\u0917\u0930 \u0906\u092a\u0915\u0947 \u0921\u093f\u0935\u093e\u0907\u0938 \u0915\u093e\u092e \u0928\u0939\u0940\u0902 \u0915\u0930 \u0930\u0939\u0940 \u0939\u0948 \u0905\u0917\u0930 \u0935\u0939 RD \u0938\u0930\u094d\u0935\u093f\u0938 \u0915\u0947 \u0932\u093f\u090f \u0930\u091c\u093f\u0938\u094d\u091f\u0930\u094d\u0921 \u0928\u0939\u0940\u0902 \u0939\u0948 \u0924\u094b \u0939\u092e \u0906\u092a\u0915\u0940 RD \u0938\u0930\u094d\u0935\u093f\u0938 \u0915\u094b \u0930\u091c\u093f\u0938\u094d\u091f\u0930\u094d\u0921 \u0915\u0930\u0947\u0902\u0917\u0947 \u0938\u093e\u0925 \u0939\u0940 \u0938\u093e\u0925 \u0939\u092e \u0906\u092a\u0915\u0947 \u0921\u093f\u0935\u093e\u0907\u0938 \u0921\u094d\u0930\u093e\u0907\u0935\u0930 \u0915\u094b \u092d\u0940 \u0906\u092a\u0915\u0947 \u0938\u093f\u0938\u094d\u091f\u092e \u0915\u0947 \u0938\u093e\u0925 \u0907\u0928\u0938\u094d\u091f\u0949\u0932 \u0915\u0930\u0947\u0902\u0917\u0947 \u0914\u0930 \u0909\u0938\u0947 \u0938\u093e\u0925 \u092e\u0947\u0902 \u0906\u092a\u0915\u094b \u0938\u092a\u094b\u0930\u094d\u091f \u092d\u0940 \u092a\u094d\u0930\u094b\u0935\u093e\u0907\u0921 \u0915\u0930\u0947\u0902\u0917\u0947 \u0932\u0947\u0915\u093f\u0928 \u0905\u0917\u0930 \u0906\u092a\u0915\u0947 \u0938\u093f\u0938\u094d\u091f\u092e \u092e\u0947\u0902 \u0915\u094b\u0908 \u0924\u0915\u0928\u0940\u0915\u0940 \u0916\u0930\u093e\u092c\u0940 \u0939\u0948 \u092f\u093e \u092b\u093f\u0930 \u0906\u092a\u0915\u0947 \u092b\u093f\u0902\u0917\u0930 \u092a\u094d\u0930\u093f\u0902\u091f \u0921\u093f\u0935\u093e\u0907\u0938 \u092e\u0947\u0902 \u092d\u0940 \u0915\u094b\u0908 \u0924\u0915\u0928\u0940\u0915\u0940 \u0916\u0930\u093e\u092c\u0940 \u0939\u0948 \u0924\u094b \u0939\u092e \u0906\u092a\u0915\u0940 \u092e\u0926\u0926 \u0928\u0939\u0940\u0902 \u0915\u0930 \u092a\u093e\u090f\u0902\u0917\u0947 \u092f\u0939\u093e\u0902 \u092a\u0930 \u0939\u092e \u0915\u0947\u0935\u0932 \u0906\u0930 \u0921\u0940 \u0938\u0930\u094d\u0935\u093f\u0938 \u0915\u094b \u0930\u091c\u093f\u0938\u094d\u091f\u0930\u094d\u0921 \u0915\u0930\u0928\u0947 \u0915\u093e \u0939\u0940 \u092a\u094d\u0930\u094b\u0938\u0947\u0938 \u0938\u092e\u091d\u093e\u0924\u0947 \u0939\u0948\u0902 \u0928\u093e \u0915\u093f \u0915\u093f\u0938\u0940 \u0938\u0930\u094d\u0935\u093f\u0938 \u0915\u0947 \u092c\u093e\u0930\u0947 \u092e\u0947\u0902 \u092c\u0924\u093e\u0924\u0947 \u0939\u0948\u0902 \u0938\u093e\u0925\u0940 \u0905\u0917\u0930 \u0906\u092a \u0907\u0938 \u0938\u0949\u092b\u094d\u091f\u0935\u0947\u092f\u0930 \u0915\u094b \u0905\u092a\u0928\u0947 \u092e\u094b\u092c\u093e\u0907\u0932 \u092e\u0947\u0902 \u0907\u0902\u0938\u094d\u091f\u0949\u0932 \u0915\u0930\u0915\u0947 \u0930\u0916\u0924\u0947 \u0939\u0948\u0902 \u0924\u092d\u0940 \u0939\u092e \u0906\u092a\u0915\u0940  \u092e\u0926\u0926 \u0915\u0930 \u092a\u093e\u090f\u0902\u0917\u0947 \u0905\u0917\u0930 \u0906\u092a \u0907\u0938 \u0938\u0949\u092b\u094d\u091f\u0935\u0947\u092f\u0930 \u0915\u094b \u0905\u092a\u0928\u0947 \u092e\u094b\u092c\u093e\u0907\u0932 \u0938\u0947 \u0939\u091f\u093e \u0926\u0947\u0924\u0947 \u0939\u0948\u0902 \u0924\u094b \u0939\u092e \u0906\u092a\u0915\u0940 \u0915\u093f\u0938\u0940 \u092a\u094d\u0930\u0915\u093e\u0930 \u0915\u0940 \u0915\u094b\u0908 \u092d\u0940 \u092e\u0926\u0926 \u0928\u0939\u0940\u0902 \u0915\u0930 \u092a\u093e\u090f\u0902\u0917\u0947 \u0907\u0938\u0932\u093f\u090f \u0906\u092a\u0915\u094b \u0907\u0938 \u0938\u0949\u092b\u094d\u091f\u0935\u0947\u092f\u0930 \u0915\u094b \u0905\u092a\u0928\u0947 \u092e\u094b\u092c\u093e\u0907\u0932 \u092e\u0947\u0902 \u0930\u0916\u0928\u093e \u0905\u0928\u093f\u0935\u093e\u0930\u094d\u092f \u0939\u0948 \u091c\u093f\u0938\u0938\u0947 \u0915\u093f \u0939\u092e \u0906\u092a\u0915\u094b \u092a\u0942\u0930\u093e \u0938\u092a\u094b\u0930\u094d\u091f \u0915\u0930\u0924\u0947 \u0930\u0939\u0947 \u0914\u0930 \u0906\u092a\u0915\u094b \u0906\u0930 \u0921\u0940 \u0938\u0930\u094d\u0935\u093f\u0938 \u0930\u091c\u093f\u0938\u094d\u091f\u0930\u094d\u0921 \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0939\u092e\u0915\u094b \u0939\u092e\u093e\u0930\u0947 \u0932\u093f\u090f \u20b9700 \u0915\u093e \u091a\u093e\u0930\u094d\u091c \u0926\u0947\u0928\u093e \u0939\u094b\u0917\u093e \u091c\u093f\u0938\u092e\u0947\u0902 \u0906\u092a\u0915\u093e \u0906\u0930 \u0921\u0940 \u0938\u0930\u094d\u0935\u093f\u0938 \u0930\u091c\u093f\u0938\u094d\u091f\u094d\u0930\u0947\u0936\u0928 \u091a\u093e\u0930\u094d\u091c \u0914\u0930 \u092a\u094d\u0932\u0938 \u0939\u092e\u093e\u0930\u093e \u0938\u0930\u094d\u0935\u093f\u0938 \u091a\u093e\u0930\u094d\u091c \u092d\u0940 \u091c\u0941\u0921\u093c\u093e \u0939\u0941\u0906 \u0939\u0948 \u0914\u0930 \u0938\u093e\u0925 \u092e\u0947\u0902 \u0938\u092d\u0940 \u091f\u0948\u0915\u094d\u0938 \u0915\u094b \u092e\u093f\u0932\u093e\u0915\u0930 \u0906\u092a\u0915\u094b \u092f\u0939 \u0905\u092e\u093e\u0909\u0902\u091f \u092a\u0947 \u0915\u0930\u0928\u093e \u0939\u094b\u0917\u093e \u0907\u0938\u0915\u0947 \u092c\u093e\u0926 \u0939\u092e \u0906\u092a\u0915\u0940 \u092a\u0942\u0930\u0940 \u092e\u0926\u0926 \u0915\u0930 \u092a\u093e\u090f\u0902\u0917\u0947";
      runtime.setAndCoerceProperty$Ex(Lit25, Lit32, labelText, Lit4);
      runtime.setAndCoerceProperty$Ex(Lit25, Lit33, Lit34, Lit7);
      return runtime.setAndCoerceProperty$Ex(Lit25, Lit35, Lit36, Lit7);
   }

   static Object setLabelProperties2() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Lit25, Lit26, Boolean.TRUE, Lit9);
      runtime.setAndCoerceProperty$Ex(Lit25, Lit27, Lit28, Lit7);
      runtime.setAndCoerceProperty$Ex(Lit25, Lit21, Lit29, Lit7);
      runtime.setAndCoerceProperty$Ex(Lit25, Lit30, Lit31, Lit7);
      String labelText = "\u0905\u0917\u0930 \u0906\u092a RD \u0938\u0930\u094d\u0935\u093f\u0938 \u0915\u094b \u0930\u091c\u093f\u0938\u094d\u091f\u0930\u094d\u0921 \u0915\u0930\u0928\u093e \u091a\u093e\u0939\u0924\u0947 \u0939\u0948\u0902 \u0924\u094b \u092f\u0939\u093e\u0902 \u092a\u0930 \u0906\u092a\u0915\u094b \u092a\u0942\u0930\u0940 \u0907\u0902\u092b\u0949\u0930\u094d\u092e\u0947\u0936\u0928 \u092e\u093f\u0932 \u091c\u093e\u090f\u0917\u0940 \u0914\u0930 \u0938\u093e\u0925 \u0939\u0940 \u0938\u093e\u0925 \u092e\u0947\u0902 \u0906\u092a\u0915\u094b \u092a\u0942\u0930\u093e \u0938\u092a\u094b\u0930\u094d\u091f \u092d\u0940 \u0915\u093f\u092f\u093e \u091c\u093e\u090f\u0917\u093e \u092f\u0939 \u0925\u0930\u094d\u0921 \u092a\u093e\u0930\u094d\u091f\u0940 \u0915\u0902\u092a\u0928\u0940 \u0939\u0948 \u091c\u094b \u0915\u093f \u0906\u092a\u0915\u094b \u0906\u092a\u0915\u0947 \u0938\u093f\u0938\u094d\u091f\u092e \u092e\u0947\u0902 \u0906\u0930 \u0921\u0940 \u0938\u0930\u094d\u0935\u093f\u0938 \u0915\u0947 \u0921\u094d\u0930\u093e\u0907\u0935\u0930 \u0907\u0928\u0938\u094d\u091f\u0949\u0932 \u0915\u0930\u0928\u0947 \u092e\u0947\u0902 \u0906\u092a\u0915\u0940 \u092e\u0926\u0926 \u0915\u0930\u0924\u0940 \u0939\u0948 \u0938\u093e\u0925 \u0939\u0940 \u092e\u0947\u0902 \u0905\u0917\u0930 \u0906\u092a\u0915\u0947 \u0938\u093f\u0938\u094d\u091f\u092e \u092a\u0930 \u0905\u0917\u0930 \u0906\u092a\u0915\u0947 \u0921\u093f\u0935\u093e\u0907\u0938 \u0915\u093e\u092e \u0928\u0939\u0940\u0902 \u0915\u0930 \u0930\u0939\u0940 \u0939\u0948 \u0905\u0917\u0930 \u0935\u0939 RD \u0938\u0930\u094d\u0935\u093f\u0938 \u0915\u0947 \u0932\u093f\u090f \u0930\u091c\u093f\u0938\u094d\u091f\u0930\u094d\u0921 \u0928\u0939\u0940\u0902 \u0939\u0948 \u0924\u094b \u0939\u092e \u0906\u092a\u0915\u0940 RD \u0938\u0930\u094d\u0935\u093f\u0938 \u0915\u094b \u0930\u091c\u093f\u0938\u094d\u091f\u0930\u094d\u0921 \u0915\u0930\u0947\u0902\u0917\u0947 \u0938\u093e\u0925 \u0939\u0940 \u0938\u093e\u0925 \u0939\u092e \u0906\u092a\u0915\u0947 \u0921\u093f\u0935\u093e\u0907\u0938 \u0921\u094d\u0930\u093e\u0907\u0935\u0930 \u0915\u094b \u092d\u0940 \u0906\u092a\u0915\u0947 \u0938\u093f\u0938\u094d\u091f\u092e \u0915\u0947 \u0938\u093e\u0925 \u0907\u0928\u0938\u094d\u091f\u0949\u0932 \u0915\u0930\u0947\u0902\u0917\u0947 \u0914\u0930 \u0909\u0938\u0947 \u0938\u093e\u0925 \u092e\u0947\u0902 \u0906\u092a\u0915\u094b \u0938\u092a\u094b\u0930\u094d\u091f \u092d\u0940 \u092a\u094d\u0930\u094b\u0935\u093e\u0907\u0921 \u0915\u0930\u0947\u0902\u0917\u0947 \u0932\u0947\u0915\u093f\u0928 \u0905\u0917\u0930 \u0906\u092a\u0915\u0947 \u0938\u093f\u0938\u094d\u091f\u092e \u092e\u0947\u0902 \u0915\u094b\u0908 \u0924\u0915\u0928\u0940\u0915\u0940 \u0916\u0930\u093e\u092c\u0940 \u0939\u0948 \u092f\u093e \u092b\u093f\u0930 \u0906\u092a\u0915\u0947 \u092b\u093f\u0902\u0917\u0930 \u092a\u094d\u0930\u093f\u0902\u091f \u0921\u093f\u0935\u093e\u0907\u0938 \u092e\u0947\u0902 \u092d\u0940 \u0915\u094b\u0908 \u0924\u0915\u0928\u0940\u0915\u0940 \u0916\u0930\u093e\u092c\u0940 \u0939\u0948 \u0924\u094b \u0939\u092e \u0906\u092a\u0915\u0940 \u092e\u0926\u0926 \u0928\u0939\u0940\u0902 \u0915\u0930 \u092a\u093e\u090f\u0902\u0917\u0947 \u092f\u0939\u093e\u0902 \u092a\u0930 \u0939\u092e \u0915\u0947\u0935\u0932 \u0906\u0930 \u0921\u0940 \u0938\u0930\u094d\u0935\u093f\u0938 \u0915\u094b \u0930\u091c\u093f\u0938\u094d\u091f\u0930\u094d\u0921 \u0915\u0930\u0928\u0947 \u0915\u093e \u0939\u0940 \u092a\u094d\u0930\u094b\u0938\u0947\u0938 \u0938\u092e\u091d\u093e\u0924\u0947 \u0939\u0948\u0902 \u0928\u093e \u0915\u093f \u0915\u093f\u0938\u0940 \u0938\u0930\u094d\u0935\u093f\u0938 \u0915\u0947 \u092c\u093e\u0930\u0947 \u092e\u0947\u0902 \u092c\u0924\u093e\u0924\u0947 \u0939\u0948\u0902 \u0938\u093e\u0925\u0940 \u0905\u0917\u0930 \u0906\u092a \u0907\u0938 \u0938\u0949\u092b\u094d\u091f\u0935\u0947\u092f\u0930 \u0915\u094b \u0905\u092a\u0928\u0947 \u092e\u094b\u092c\u093e\u0907\u0932 \u092e\u0947\u0902 \u0907\u0902\u0938\u094d\u091f\u0949\u0932 \u0915\u0930\u0915\u0947 \u0930\u0916\u0924\u0947 \u0939\u0948\u0902 \u0924\u092d\u0940 \u0939\u092e \u0906\u092a\u0915\u0940  \u092e\u0926\u0926 \u0915\u0930 \u092a\u093e\u090f\u0902\u0917\u0947 \u0905\u0917\u0930 \u0906\u092a \u0907\u0938 \u0938\u0949\u092b\u094d\u091f\u0935\u0947\u092f\u0930 \u0915\u094b \u0905\u092a\u0928\u0947 \u092e\u094b\u092c\u093e\u0907\u0932 \u0938\u0947 \u0939\u091f\u093e \u0926\u0947\u0924\u0947 \u0939\u0948\u0902 \u0924\u094b \u0939\u092e \u0906\u092a\u0915\u0940 \u0915\u093f\u0938\u0940 \u092a\u094d\u0930\u0915\u093e\u0930 \u0915\u0940 \u0915\u094b\u0908 \u092d\u0940 \u092e\u0926\u0926 \u0928\u0939\u0940\u0902 \u0915\u0930 \u092a\u093e\u090f\u0902\u0917\u0947 \u0907\u0938\u0932\u093f\u090f \u0906\u092a\u0915\u094b \u0907\u0938 \u0938\u0949\u092b\u094d\u091f\u0935\u0947\u092f\u0930 \u0915\u094b \u0905\u092a\u0928\u0947 \u092e\u094b\u092c\u093e\u0907\u0932 \u092e\u0947\u0902 \u0930\u0916\u0928\u093e \u0905\u0928\u093f\u0935\u093e\u0930\u094d\u092f \u0939\u0948 \u091c\u093f\u0938\u0938\u0947 \u0915\u093f \u0939\u092e \u0906\u092a\u0915\u094b \u092a\u0942\u0930\u093e \u0938\u092a\u094b\u0930\u094d\u091f \u0915\u0930\u0924\u0947 \u0930\u0939\u0947 \u0914\u0930 \u0906\u092a\u0915\u094b \u0906\u0930 \u0921\u0940 \u0938\u0930\u094d\u0935\u093f\u0938 \u0930\u091c\u093f\u0938\u094d\u091f\u0930\u094d\u0921 \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0939\u092e\u0915\u094b \u0939\u092e\u093e\u0930\u0947 \u0932\u093f\u090f \u20b9700 \u0915\u093e \u091a\u093e\u0930\u094d\u091c \u0926\u0947\u0928\u093e \u0939\u094b\u0917\u093e \u091c\u093f\u0938\u092e\u0947\u0902 \u0906\u092a\u0915\u093e \u0906\u0930 \u0921\u0940 \u0938\u0930\u094d\u0935\u093f\u0938 \u0930\u091c\u093f\u0938\u094d\u091f\u094d\u0930\u0947\u0936\u0928 \u091a\u093e\u0930\u094d\u091c \u0914\u0930 \u092a\u094d\u0932\u0938 \u0939\u092e\u093e\u0930\u093e \u0938\u0930\u094d\u0935\u093f\u0938 \u091a\u093e\u0930\u094d\u091c \u092d\u0940 \u091c\u0941\u0921\u093c\u093e \u0939\u0941\u0906 \u0939\u0948 \u0914\u0930 \u0938\u093e\u0925 \u092e\u0947\u0902 \u0938\u092d\u0940 \u091f\u0948\u0915\u094d\u0938 \u0915\u094b \u092e\u093f\u0932\u093e\u0915\u0930 \u0906\u092a\u0915\u094b \u092f\u0939 \u0905\u092e\u093e\u0909\u0902\u091f \u092a\u0947 \u0915\u0930\u0928\u093e \u0939\u094b\u0917\u093e \u0907\u0938\u0915\u0947 \u092c\u093e\u0926 \u0939\u092e \u0906\u092a\u0915\u0940 \u092a\u0942\u0930\u0940 \u092e\u0926\u0926 \u0915\u0930 \u092a\u093e\u090f\u0902\u0917\u0947";
      runtime.setAndCoerceProperty$Ex(Lit25, Lit32, labelText, Lit4);
      runtime.setAndCoerceProperty$Ex(Lit25, Lit33, Lit34, Lit7);
      return runtime.setAndCoerceProperty$Ex(Lit25, Lit35, Lit36, Lit7);
   }

   /**
    * AdUnitID and TestMode for AdMob_Interstitial1. This follows the same pairing rule as the
    * other setters.
    */
   static Object setAdMobProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Lit13, Lit39, "ca-app-pub-0000000000000000/0000000000", Lit4);
      return runtime.setAndCoerceProperty$Ex(Lit13, Lit40, Boolean.FALSE, Lit9);
   }

   static Object setAdMobProperties2() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Lit13, Lit39, "ca-app-pub-0000000000000000/0000000000", Lit4);
      return runtime.setAndCoerceProperty$Ex(Lit13, Lit40, Boolean.FALSE, Lit9);
   }

   /**
    * Timer interval for Clock1. Must stay equal to setClockTimerInterval2.
    */
   static Object setClockTimerInterval() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(Lit15, Lit43, Lit44, Lit7);
   }

   static Object setClockTimerInterval2() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(Lit15, Lit43, Lit44, Lit7);
   }

   /**
    * Timer handler. Each tick requests a new interstitial ad; TimerEnabled is set true in
    * NEXT2$Initialize.
    */
   public Object Clock1$Timer() throws Throwable {
      runtime.setThisForm();
      return runtime.callComponentMethod(Lit13, Lit14, LList.Empty, LList.Empty);
   }

   /**
    * Runs the setup script with output sent to VoidConsumer, so values written by the REPL-path
    * branches are discarded. runCleanup then receives any failure and the caller's original
    * consumer.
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
    * Setup script. When the runtime's *this-is-the-repl* flag is not #f, every step is applied to
    * the live form at once; otherwise it is queued for $define. Either way the queues and
    * environments are reset first, so a second run starts from empty lists.
    */
   public final void run(CallContext $ctx) throws Throwable {
      Consumer $result = $ctx.consumer;
      // The runtime module must be loaded and run before its procedures and flags are used below.
      Object runtimeModule = require.find("com.google.youngandroid.runtime");
      Runnable runtimeRunnable;
      try {
         runtimeRunnable = (Runnable)runtimeModule;
      } catch (ClassCastException e) {
         throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
      }
      runtimeRunnable.run();
      this.$Stdebug$Mnform$St = Boolean.FALSE;
      // Creates the environments named "NEXT2" and "NEXT2-global-vars".
      this.form$Mnenvironment = Environment.make(misc.symbol$To$String(Lit0));
      FString globalVarsName = strings.stringAppend(misc.symbol$To$String(Lit0), "-global-vars");
      this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
      // Cleared here; $define sets it back to this form after the script.
      NEXT2.NEXT2 = null;
      this.form$Mnname$Mnsymbol = Lit0;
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
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.setAndCoerceProperty$Ex(Lit0, Lit3, "Morpho_RD_Service", Lit4);
         runtime.setAndCoerceProperty$Ex(Lit0, Lit5, Lit6, Lit7);
         runtime.setAndCoerceProperty$Ex(Lit0, Lit8, Boolean.TRUE, Lit9);
         runtime.setAndCoerceProperty$Ex(Lit0, Lit10, "Responsive", Lit4);
         runtime.setAndCoerceProperty$Ex(Lit0, Lit11, "NEXT2", Lit4);
         Values.writeValues(runtime.setAndCoerceProperty$Ex(Lit0, Lit12, Boolean.FALSE, Lit9), $result);
      } else {
         this.addToFormDoAfterCreation(new Promise(formPropertiesThunk));
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(Lit17, this.NEXT2$Initialize);
      } else {
         this.addToFormEnvironment(Lit17, this.NEXT2$Initialize);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "NEXT2", "Initialize");
      } else {
         this.addToEvents(Lit0, Lit18);
      }

      // Each component field is nulled before its declaration. In the queued path the fields stay
      // null until $define creates the components.
      this.Horizontal_Arrangement1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit19, Lit20, horizontalArrangementThunk), $result);
      } else {
         // The order of these component declarations is the creation order, and every container is
         // NEXT2.
         this.addToComponents(Lit0, Lit23, Lit20, horizontalArrangementThunk2);
      }

      this.Label1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit24, Lit25, labelThunk), $result);
      } else {
         this.addToComponents(Lit0, Lit37, Lit25, labelThunk2);
      }

      this.AdMob_Interstitial1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit38, Lit13, adMobThunk), $result);
      } else {
         this.addToComponents(Lit0, Lit41, Lit13, adMobThunk2);
      }

      this.Clock1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit42, Lit15, clockThunk), $result);
      } else {
         this.addToComponents(Lit0, Lit45, Lit15, clockThunk2);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(Lit46, this.Clock1$Timer);
      } else {
         this.addToFormEnvironment(Lit46, this.Clock1$Timer);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Clock1", "Timer");
      } else {
         this.addToEvents(Lit15, Lit47);
      }

      runtime.initRuntime();
   }

   // Throws the given throwable unchecked, without wrapping it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
