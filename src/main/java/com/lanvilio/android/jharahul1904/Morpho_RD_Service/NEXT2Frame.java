/*
 * Routes each ModuleMethod created in the NEXT2 constructor to its Java body by the method's
 * selector number, with one method pair for each argument count. Each matchN method checks the
 * argument types and, on success, stores the arguments, the procedure and the argument count in
 * the CallContext and returns 0. Each applyN method casts the arguments and calls the NEXT2 method
 * held in $main. Unlisted selectors fall through to ModuleBody, so a selector added in NEXT2 needs
 * a case in both the match method and the apply method for its arity.
 */
package com.lanvilio.android.jharahul1904.Morpho_RD_Service;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Dispatch target shared by every ModuleMethod of one NEXT2 form.
 */
public class NEXT2Frame extends ModuleBody {
   /**
    * Form whose methods are called. The NEXT2 constructor sets it right after creating this frame,
    * so it is null until then.
    */
   NEXT2 $main;

   @Override
   public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
      Object result;
      // One-argument selectors: 1 logs, 3 looks up with a FALSE default, 5 tests binding, 10
      // queues an after-creation thunk, 11 sends an error and 12 processes an exception.
      switch (proc.selector) {
         case 1:
            this.$main.androidLogForm(arg1);
            result = Values.empty;
            break;
         // A failed cast throws WrongType naming the procedure and argument 1, so a Scheme caller
         // sees a type error rather than a ClassCastException.
         case 3: {
            Symbol symbol;
            try {
               symbol = (Symbol)arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
            }
            result = this.$main.lookupInFormEnvironment(symbol);
            break;
         }
         case 5: {
            Symbol symbol;
            try {
               symbol = (Symbol)arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
            }
            // Converts the Java boolean into the Scheme boolean objects.
            result = this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            break;
         }
         case 10:
            this.$main.addToFormDoAfterCreation(arg1);
            result = Values.empty;
            break;
         case 11:
            this.$main.sendError(arg1);
            result = Values.empty;
            break;
         case 12:
            this.$main.processException(arg1);
            result = Values.empty;
            break;
         // Unknown selectors go to ModuleBody, which handles procedures this frame does not
         // define.
         default:
            result = super.apply1(proc, arg1);
            break;
      }
      return result;
   }

   @Override
   public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
      // Starts as the bad-type result for argument 1, so cases 3, 5 and 12 return it when their
      // instanceof check fails.
      int result = -786431;
      switch (proc.selector) {
         case 1:
            ctx.value1 = arg1;
            ctx.proc = proc;
            // pc holds the argument count, here 1.
            ctx.pc = 1;
            result = 0;
            break;
         case 3:
            if (arg1 instanceof Symbol) {
               ctx.value1 = arg1;
               ctx.proc = proc;
               ctx.pc = 1;
               result = 0;
            }
            break;
         case 5:
            if (arg1 instanceof Symbol) {
               ctx.value1 = arg1;
               ctx.proc = proc;
               ctx.pc = 1;
               result = 0;
            }
            break;
         case 10:
            ctx.value1 = arg1;
            ctx.proc = proc;
            ctx.pc = 1;
            result = 0;
            break;
         case 11:
            ctx.value1 = arg1;
            ctx.proc = proc;
            ctx.pc = 1;
            result = 0;
            break;
         case 12:
            // processException itself takes any Object, but this match accepts only a Throwable.
            if (arg1 instanceof Throwable) {
               ctx.value1 = arg1;
               ctx.proc = proc;
               ctx.pc = 1;
               result = 0;
            }
            break;
         default:
            result = super.match1(proc, arg1, ctx);
            break;
      }
      return result;
   }

   @Override
   public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable {
      Object result;
      switch (proc.selector) {
         // Two-argument selectors: 2 and 6 bind in the form or global environment, 3 looks up with
         // a caller-supplied default, 7 and 9 queue events and globals, and 14 finds a handler.
         case 2: {
            Symbol symbol;
            try {
               symbol = (Symbol)arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "add-to-form-environment", 1, arg1);
            }
            this.$main.addToFormEnvironment(symbol, arg2);
            result = Values.empty;
            break;
         }
         case 3: {
            Symbol symbol;
            try {
               symbol = (Symbol)arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
            }
            // The caller's arg2 is returned for an unbound name or a missing environment.
            result = this.$main.lookupInFormEnvironment(symbol, arg2);
            break;
         }
         case 6: {
            Symbol symbol;
            try {
               symbol = (Symbol)arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
            }
            this.$main.addToGlobalVarEnvironment(symbol, arg2);
            result = Values.empty;
            break;
         }
         case 7:
            this.$main.addToEvents(arg1, arg2);
            result = Values.empty;
            break;
         case 9:
            this.$main.addToGlobalVars(arg1, arg2);
            result = Values.empty;
            break;
         // Takes any two values, because lookupHandler converts both to strings itself.
         case 14:
            result = this.$main.lookupHandler(arg1, arg2);
            break;
         default:
            result = super.apply2(proc, arg1, arg2);
            break;
      }
      return result;
   }

   @Override
   public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
      // Zero means a match. Each case with a Symbol check sets the bad-type result for argument 1
      // when that check fails.
      int result = 0;
      switch (proc.selector) {
         case 2:
            if (!(arg1 instanceof Symbol)) {
               result = -786431;
               break;
            }
            ctx.value1 = arg1;
            ctx.value2 = arg2;
            ctx.proc = proc;
            ctx.pc = 2;
            break;
         case 3:
            if (!(arg1 instanceof Symbol)) {
               result = -786431;
               break;
            }
            ctx.value1 = arg1;
            ctx.value2 = arg2;
            ctx.proc = proc;
            ctx.pc = 2;
            break;
         case 6:
            if (!(arg1 instanceof Symbol)) {
               result = -786431;
               break;
            }
            ctx.value1 = arg1;
            ctx.value2 = arg2;
            ctx.proc = proc;
            ctx.pc = 2;
            break;
         case 7:
            ctx.value1 = arg1;
            ctx.value2 = arg2;
            ctx.proc = proc;
            ctx.pc = 2;
            break;
         case 9:
            ctx.value1 = arg1;
            ctx.value2 = arg2;
            ctx.proc = proc;
            ctx.pc = 2;
            break;
         case 14:
            ctx.value1 = arg1;
            ctx.value2 = arg2;
            ctx.proc = proc;
            ctx.pc = 2;
            break;
         default:
            result = super.match2(proc, arg1, arg2, ctx);
            break;
      }
      return result;
   }

   @Override
   public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
      Object result;
      switch (proc.selector) {
         case 8:
            // No type checks: the four values are queued as given and checked only when $define
            // reads them back.
            this.$main.addToComponents(arg1, arg2, arg3, arg4);
            result = Values.empty;
            break;
         case 13: {
            Component component;
            try {
               component = (Component)arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchEvent", 1, arg1);
            }
            String componentName;
            try {
               componentName = (String)arg2;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchEvent", 2, arg2);
            }
            String eventName;
            try {
               eventName = (String)arg3;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchEvent", 3, arg3);
            }
            Object[] args;
            try {
               args = (Object[])arg4;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchEvent", 4, arg4);
            }
            // The boolean result of dispatchEvent becomes Scheme TRUE or FALSE.
            result = this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            break;
         }
         default:
            result = super.apply4(proc, arg1, arg2, arg3, arg4);
            break;
      }
      return result;
   }

   @Override
   public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
      int result = 0;
      switch (proc.selector) {
         case 8:
            ctx.value1 = arg1;
            ctx.value2 = arg2;
            ctx.value3 = arg3;
            ctx.value4 = arg4;
            ctx.proc = proc;
            ctx.pc = 4;
            break;
         case 13:
            // Arguments are checked in order and the first failure wins, with -786431 to -786428
            // marking arguments 1 to 4.
            if (!(arg1 instanceof Component)) {
               result = -786431;
               break;
            }
            ctx.value1 = arg1;
            if (!(arg2 instanceof String)) {
               result = -786430;
               break;
            }
            ctx.value2 = arg2;
            if (!(arg3 instanceof String)) {
               result = -786429;
               break;
            }
            ctx.value3 = arg3;
            if (!(arg4 instanceof Object[])) {
               result = -786428;
               break;
            }
            ctx.value4 = arg4;
            ctx.proc = proc;
            ctx.pc = 4;
            break;
         default:
            result = super.match4(proc, arg1, arg2, arg3, arg4, ctx);
            break;
      }
      return result;
   }

   @Override
   public Object apply0(ModuleMethod proc) throws Throwable {
      Object result;
      switch (proc.selector) {
         // Zero-argument selectors: 15 gives the null value, 16 runs $define, 17 sets form
         // properties, 18 is the Initialize handler, 19 to 26 are component property thunks and 27
         // is the Timer handler.
         case 15:
            result = NEXT2.returnNull();
            break;
         case 16:
            this.$main.$define();
            result = Values.empty;
            break;
         // Selectors 17 and 19 to 26 call static NEXT2 methods and do not use $main.
         case 17:
            result = NEXT2.setFormProperties();
            break;
         case 18:
            result = this.$main.NEXT2$Initialize();
            break;
         case 19:
            result = NEXT2.setHorizontalArrangementProperties();
            break;
         case 20:
            result = NEXT2.setHorizontalArrangementInitProperties();
            break;
         case 21:
            result = NEXT2.setLabelProperties();
            break;
         case 22:
            result = NEXT2.setLabelInitProperties();
            break;
         case 23:
            result = NEXT2.setAdMobProperties();
            break;
         case 24:
            result = NEXT2.setAdMobInitProperties();
            break;
         case 25:
            result = NEXT2.setClockTimerInterval();
            break;
         case 26:
            result = NEXT2.setClockInitTimerInterval();
            break;
         case 27:
            result = this.$main.Clock1$Timer();
            break;
         default:
            result = super.apply0(proc);
            break;
      }
      return result;
   }

   @Override
   public int match0(ModuleMethod proc, CallContext ctx) {
      // Every zero-argument selector here takes no values, so a match only records the procedure
      // and a count of 0.
      int result = 0;
      switch (proc.selector) {
         case 15:
            ctx.proc = proc;
            ctx.pc = 0;
            break;
         case 16:
            ctx.proc = proc;
            ctx.pc = 0;
            break;
         case 17:
            ctx.proc = proc;
            ctx.pc = 0;
            break;
         case 18:
            ctx.proc = proc;
            ctx.pc = 0;
            break;
         case 19:
            ctx.proc = proc;
            ctx.pc = 0;
            break;
         case 20:
            ctx.proc = proc;
            ctx.pc = 0;
            break;
         case 21:
            ctx.proc = proc;
            ctx.pc = 0;
            break;
         case 22:
            ctx.proc = proc;
            ctx.pc = 0;
            break;
         case 23:
            ctx.proc = proc;
            ctx.pc = 0;
            break;
         case 24:
            ctx.proc = proc;
            ctx.pc = 0;
            break;
         case 25:
            ctx.proc = proc;
            ctx.pc = 0;
            break;
         case 26:
            ctx.proc = proc;
            ctx.pc = 0;
            break;
         case 27:
            ctx.proc = proc;
            ctx.pc = 0;
            break;
         // Selectors not handled here, including any new zero-argument one, are resolved by
         // ModuleBody.
         default:
            result = super.match0(proc, ctx);
            break;
      }
      return result;
   }
}
