/*
 * Holds a method selector on top of BasePropertyMap: a target class, a mode, a strict flag,
 * include and exclude class lists and a limit. MethodDefinition.invoke2 maps a call name either to
 * one getter or to a full assign that resets the object, sets all six fields and passes four more
 * values to the parent; names it does not match go to BasePropertyMap.invoke2. Builder wraps one
 * instance and applies one setter per invoke2 call through the package-level static helpers,
 * returning the wrapped instance on one action. Call names are compared with strings produced at
 * run time by decodeName1 and decodeName. Static counters shared by all instances advance on most
 * calls, and reset reads one of them to choose its default mode and strict values.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields are private: Builder writes them only through the static helpers below, and invoke2 reads
 * them by call name.
 */
public class MethodDefinition extends BasePropertyMap
{
   /**
    * Null after reset until the builder or the assign action sets it.
    */
   private Class targetClass;
   private int mode;
   private boolean strict;
   /**
    * Created once per instance. reset clears it in place instead of replacing it, so the same list
    * object survives resets until the assign action swaps in the caller's list. getIncludesOf and
    * getIncludes hand out this live list, and the builder appends to it directly.
    */
   private List<Class> includes = new ArrayList<Class>();
   /**
    * Null after reset, so getExcludes and the matching invoke2 action return null until a list is
    * set.
    */
   private List<Class> excludes;
   /**
    * Set to -1 by reset.
    */
   private int limit;

   /**
    * Shared by every instance. Most methods add a constant to one counter and store the sum modulo
    * 128 in the other, so call order across all instances changes them. reset reads stateB34 to
    * choose its defaults.
    */
   private static int stateA27;
   private static int stateB34 = 1;
   /**
    * Mixed into every output character by decodeName1, together with intKey and longKey.
    */
   private static char charKey1 = 0;
   private static int intKey;
   private static long longKey = 8746721921563829064L;

   /**
    * Returns the live includes list, not a copy, so the Builder's add action changes the selector
    * itself.
    */
   static List getIncludesOf(MethodDefinition selector)
   {
      int tick = stateA27 + 47;
      stateB34 = tick % 128;
      int parity = tick % 2;
      List<Class> list = selector.includes;
      int tick2 = stateA27 + 13;
      stateB34 = tick2 % 128;
      if ((tick2 % 2 == 0 ? 1 : 0) != 1) {
         return list;
      }
      try {
         int zero = 98 / 0;
         return list;
      } catch (Throwable ex) {
         throw ex;
      }
   }

   /**
    * Package-level writer used by Builder to reach a private field. It stores the value and
    * returns it unchanged, as the other setters here do.
    */
   static int setModeOf(MethodDefinition selector, int value)
   {
      int tick = stateB34 + 59;
      stateA27 = tick % 128;
      int parity = tick % 2;
      selector.mode = value;
      int tick2 = stateB34 + 119;
      stateA27 = tick2 % 128;
      if ((tick2 % 2 != 0 ? 38 : 32) != 32) {
         try {
            int length = ((Object[]) null).length;
            return value;
         } catch (Throwable ex) {
            throw ex;
         }
      }
      return value;
   }

   /**
    * Stores the strict flag for the Builder and returns the value passed in.
    */
   static boolean setStrictOf(MethodDefinition selector, boolean value)
   {
      int tick = stateB34 + 85;
      stateA27 = tick % 128;
      int parity = tick % 2;
      int zero = 0;
      int flag = parity != 0 ? 0 : 1;
      selector.strict = value;
      if (flag == 0) {
         try {
            ((MethodDefinition) null).superHashCode();
         } catch (Throwable ex) {
            throw ex;
         }
      }
      int tick2 = stateB34 + 17;
      stateA27 = tick2 % 128;
      if ((tick2 % 2 != 0 ? 1 : zero) != 1) {
         return value;
      }
      try {
         int length = ((Object[]) null).length;
         return value;
      } catch (Throwable ex) {
         throw ex;
      }
   }

   /**
    * Stores the target class for the Builder and returns it.
    */
   static Class setTargetClassOf(MethodDefinition selector, Class target)
   {
      int tick = stateA27 + 79;
      stateB34 = tick % 128;
      int flag = tick % 2 == 0 ? 0 : 1;
      selector.targetClass = target;
      if (flag == 0) {
         try {
            int length = ((Object[]) null).length;
         } catch (Throwable ex) {
            throw ex;
         }
      }
      return target;
   }

   /**
    * Stores the excludes list by reference, so later changes made through the caller's list show
    * up in the selector.
    */
   static List setExcludesOf(MethodDefinition selector, List list)
   {
      int tick = stateB34 + 75;
      stateA27 = tick % 128;
      int parity = tick % 2;
      selector.excludes = list;
      int tick2 = stateB34 + 3;
      stateA27 = tick2 % 128;
      int parity2 = tick2 % 2;
      return list;
   }

   /**
    * Stores the limit for the Builder and returns it.
    */
   static int setLimitOf(MethodDefinition selector, int value)
   {
      int tick = stateA27 + 31;
      stateB34 = tick % 128;
      int flag = tick % 2 == 0 ? 1 : 0;
      selector.limit = value;
      if (flag == 1) {
         try {
            ((MethodDefinition) null).superHashCode();
         } catch (Throwable ex) {
            throw ex;
         }
      }
      return value;
   }

   /**
    * Every new instance goes through reset, so fields start at its defaults rather than at the
    * Java defaults.
    */
   public MethodDefinition()
   {
      reset();
   }

   @Override
   protected final void reset()
   {
      // The default mode and strict flag depend on the parity of stateB34 + 51. With stateB34 at
      // its start value 1, the sum is 52, which is even: the test compares 17 with 17 and takes
      // the else branch, setting mode 0 and strict true. An odd sum such as 53 gives mode 1 and
      // strict false. Both branches call super.reset first.
      int tick = stateB34 + 51;
      stateA27 = tick % 128;
      if ((tick % 2 != 0 ? 39 : 17) != 17) {
         super.reset();
         targetClass = null;
         mode = 1;
         strict = false;
      } else {
         super.reset();
         targetClass = null;
         mode = 0;
         strict = true;
      }
      // Clears whatever list is held now. After an assign action that is the caller's list, so the
      // caller sees it emptied too.
      includes.clear();
      excludes = null;
      limit = -1;
   }

   /**
    * Returns the stored target class, which is null after reset.
    */
   public final Class getTargetClass()
   {
      int tick = stateB34 + 5;
      stateA27 = tick % 128;
      int parity = tick % 2;
      Class c = targetClass;
      int tick2 = stateA27 + 25;
      stateB34 = tick2 % 128;
      if ((tick2 % 2 == 0 ? 0 : 1) != 0) {
         return c;
      }
      try {
         ((MethodDefinition) null).superHashCode();
         return c;
      } catch (Throwable ex) {
         throw ex;
      }
   }

   /**
    * Returns the stored mode, which reset sets to 0 or 1.
    */
   public final int getMode()
   {
      int tick = stateB34 + 39;
      stateA27 = tick % 128;
      int result;
      if ((tick % 2 != 0 ? 86 : 93) != 93) {
         result = mode;
         try {
            ((MethodDefinition) null).superHashCode();
         } catch (Throwable ex) {
            throw ex;
         }
      } else {
         result = mode;
      }
      int tick2 = stateA27 + 77;
      stateB34 = tick2 % 128;
      int parity = tick2 % 2;
      return result;
   }

   /**
    * Returns the stored flag. invoke2 uses this method rather than the field for its strict
    * action.
    */
   public final boolean isStrict()
   {
      int tick = stateA27 + 111;
      stateB34 = tick % 128;
      int parity = tick % 2;
      boolean strictValue = strict;
      int tick2 = stateA27 + 123;
      stateB34 = tick2 % 128;
      if ((tick2 % 2 == 0 ? 95 : 81) != 81) {
         try {
            int zero = 86 / 0;
            return strictValue;
         } catch (Throwable ex) {
            throw ex;
         }
      }
      return strictValue;
   }

   /**
    * Returns the live list, so callers that change it change the selector.
    */
   public final List<Class> getIncludes()
   {
      int tick = stateB34 + 87;
      stateA27 = tick % 128;
      List<Class> list;
      if ((tick % 2 != 0 ? 85 : 4) != 85) {
         list = includes;
      } else {
         list = includes;
         try {
            ((MethodDefinition) null).superHashCode();
         } catch (Throwable ex) {
            throw ex;
         }
      }
      int tick2 = stateA27 + 5;
      stateB34 = tick2 % 128;
      int parity = tick2 % 2;
      return list;
   }

   /**
    * Returns null after reset until a list is set by the builder or by the assign action.
    */
   public final List<Class> getExcludes()
   {
      int tick = stateB34 + 113;
      stateA27 = tick % 128;
      int parity = tick % 2;
      List<Class> list = excludes;
      int tick2 = stateB34 + 17;
      stateA27 = tick2 % 128;
      if ((tick2 % 2 != 0 ? 74 : 22) != 22) {
         try {
            int zero = 40 / 0;
            return list;
         } catch (Throwable ex) {
            throw ex;
         }
      }
      return list;
   }

   /**
    * Returns -1 after reset until a limit is set.
    */
   public final int getLimit()
   {
      int tick = stateB34 + 77;
      stateA27 = tick % 128;
      int parity = tick % 2;
      int value = limit;
      int tick2 = stateB34 + 101;
      stateA27 = tick2 % 128;
      if ((tick2 % 2 != 0 ? 1 : 0) != 1) {
         return value;
      }
      try {
         int length = ((Object[]) null).length;
         return value;
      } catch (Throwable ex) {
         throw ex;
      }
   }

   // Resolves the call name to an action and runs it; unknown names go to the parent.
   @Override
   public final Object invoke2(String methodName, List<Object> args, AdRequest2 adRequest2, Scope scope)
   {
      // Routing works in two steps. A switch on the name's hash code breaks out of one labeled
      // block, and the check right after that block compares the full name with a decoded string.
      // Two names with the same hash therefore still reach the right action or fall through to
      // unmatched. A hash that has no case goes straight to unmatched, which sets action -1.
      int tick = stateA27 + 103;
      stateB34 = tick % 128;
      int action;
      // The labels nest, so breaking out of a label runs the code after its closing brace. The
      // plain break for hash 1937715060 leads to action 1, limitName to 6, excludesName to 5 or 4,
      // assignName to 0, includesName to 4, modeName to 2 and strictName to 3.
      resolved: {
         unmatched: {
            strictName: {
               modeName: {
                  includesName: {
                     assignName: {
                        excludesName: {
                           limitName: {
                              if (tick % 2 == 0) {
                                 int hashCode = methodName.hashCode();
                                 try {
                                    int length = ((Object[]) null).length;
                                 } catch (Throwable ex) {
                                    throw ex;
                                 }
                                 switch (hashCode) {
                                    case -1459300997:
                                       break strictName;
                                    case -1241061379:
                                       break modeName;
                                    case -1088102080:
                                       break includesName;
                                    case 206689723:
                                       break assignName;
                                    case 853613177:
                                       break excludesName;
                                    case 1891399424:
                                       break limitName;
                                    case 1937715060:
                                       break;
                                    default:
                                       break unmatched;
                                 }
                              } else {
                                 // Same table as the branch above, so both parities route a name
                                 // the same way.
                                 switch (methodName.hashCode()) {
                                    case -1459300997:
                                       break strictName;
                                    case -1241061379:
                                       break modeName;
                                    case -1088102080:
                                       break includesName;
                                    case 206689723:
                                       break assignName;
                                    case 853613177:
                                       break excludesName;
                                    case 1891399424:
                                       break limitName;
                                    case 1937715060:
                                       break;
                                    default:
                                       break unmatched;
                                 }
                              }
                              // Reached only through the plain break. A match gives action 1,
                              // which returns targetClass.
                              if ((methodName.equals(decodeName1("",
                                      "", '\u4c1d', 326483854,
                                      "").intern()) ? 1 : 0) != 0) {
                                 int tick2 = stateB34 + 113;
                                 stateA27 = tick2 % 128;
                                 int parity = tick2 % 2;
                                 action = 1;
                                 break resolved;
                              }
                              break unmatched;
                           }
                           // A match gives action 6, which returns the limit boxed as an Integer.
                           if ((methodName.equals(decodeName1("",
                                   "", '\0', 758543240, "")
                                   .intern()) ? 1 : 0) != 0) {
                              action = 6;
                              break resolved;
                           }
                           break unmatched;
                        }
                        if (methodName.equals(decodeName1("",
                                "", '\u1ebc', 0, "").intern())) {
                           int tick2 = stateA27 + 45;
                           stateB34 = tick2 % 128;
                           // The action depends on the parity of stateA27 + 45. An odd sum gives 5
                           // (excludes) and an even one gives 4 (includes). For example, stateA27
                           // at 52 makes 97, which is odd, so the result is 5.
                           action = (tick2 % 2 == 0 ? 1 : 0) != 1 ? 5 : 4;
                           break resolved;
                        }
                        break unmatched;
                     }
                     // A match gives action 0, the full assign.
                     if ((methodName.equals(decodeName1("",
                             "", '\0', 454524950, "").intern())
                             ? 1 : 0) != 0) {
                        action = 0;
                        break resolved;
                     }
                     break unmatched;
                  }
                  // A match gives action 4, which returns the live includes list.
                  if (methodName.equals(decodeName1("",
                          "", '\0', 0, "").intern())) {
                     int tick2 = stateA27 + 93;
                     stateB34 = tick2 % 128;
                     int parity = tick2 % 2;
                     int tick3 = stateA27 + 29;
                     stateB34 = tick3 % 128;
                     int parity2 = tick3 % 2;
                     action = 4;
                     break resolved;
                  }
                  break unmatched;
               }
               // A match gives action 2, which returns the mode.
               if (methodName.equals(decodeName1("",
                       "", '\u0fdf', 0, "").intern())) {
                  action = 2;
                  break resolved;
               }
               break unmatched;
            }
            // The comparison is inverted, so a matching name gives 0, the test 0 != 1 holds, and
            // action 3 is chosen.
            if ((methodName.equals(decodeName1("",
                    "", '\u619d', 0, "").intern()) ? 0 : 1) != 1) {
               int tick2 = stateA27 + 27;
               stateB34 = tick2 % 128;
               int parity = tick2 % 2;
               action = 3;
               break resolved;
            }
         }
         // Reached by any hash miss or failed name check; the -1 sends the call to the parent.
         action = -1;
      }
      switch (action) {
         case 0:
            {
               // Reads ten arguments by position. The first six are target class, mode, strict,
               // includes list, excludes list and limit. The last four are index, totals, counters
               // flag and signature, which go to the parent's assign.
               Class targetArg = getArg(args, 0, Class.class);
               int modeArg = getArg(args, 1, Integer.class).intValue();
               boolean strictArg = getArg(args, 2, Boolean.class).booleanValue();
               List includesArg = getArg(args, 3, List.class);
               List excludesArg = getArg(args, 4, List.class);
               int limitArg = getArg(args, 5, Integer.class).intValue();
               int indexArg = getArg(args, 6, Integer.class).intValue();
               int totalsArg = getArg(args, 7, Integer.class).intValue();
               boolean countersArg = getArg(args, 8, Boolean.class).booleanValue();
               int signatureArg = getArg(args, 9, Integer.class).intValue();
               // reset runs before the fields are written, so parent state is reset first and the
               // old includes list is cleared. The incoming lists are then stored by reference, so
               // changes made through either reference are shared.
               reset();
               targetClass = targetArg;
               mode = modeArg;
               strict = strictArg;
               includes = includesArg;
               excludes = excludesArg;
               limit = limitArg;
               // Passes the last four arguments to the parent. The assign action returns null
               // rather than a value.
               super.assign(indexArg, totalsArg, countersArg, signatureArg);
               return null;
            }
         case 1:
            return targetClass;
         case 2:
            // The int and boolean results are boxed on return, to Integer and Boolean.
            return mode;
         case 3:
            // Goes through isStrict rather than reading the field, which also advances the shared
            // counters.
            return isStrict();
         case 4:
            return includes;
         case 5:
            return excludes;
         case 6:
            return limit;
         default:
            // Names this class does not route, action -1, are handled by BasePropertyMap.invoke2
            // with the same arguments.
            return super.invoke2(methodName, args, adRequest2, scope);
      }
   }

   // Decodes an obfuscated string with the key stream.
   private static String decodeName1(String input, String key, char keyMask, int shift, String seed)
   {
      // Converts seed, key and input to char arrays, leaving a null argument as null.
      Object seedValue = seed;
      Object keyValue = key;
      Object inputValue = input;
      int tick = stateB34 + 115;
      stateA27 = tick % 128;
      if (tick % 2 != 0) {
         try {
            ((MethodDefinition) null).superHashCode();
         } catch (Throwable ex) {
            throw ex;
         }
         if (seed != null) {
            seedValue = seed.toCharArray();
         }
      } else if ((seed != null ? 15 : 25) == 15) {
         seedValue = seed.toCharArray();
      }
      char[] seedChars = (char[]) seedValue;
      char[] keyChars = (char[]) (key != null ? key.toCharArray() : keyValue);
      if ((input != null ? 0 : 1) != 1) {
         int tick2 = stateA27 + 85;
         stateB34 = tick2 % 128;
         int parity = tick2 % 2;
         inputValue = input.toCharArray();
      }
      char[] inputChars = (char[]) inputValue;
      // Works on clones of the key and seed arrays. keyMask is XORed into the first key char and
      // shift is added to the third seed char, so different masks and shifts give different
      // streams from the same key and seed.
      char[] keyState = keyChars.clone();
      char[] seedState = seedChars.clone();
      keyState[0] = (char) (keyMask ^ keyState[0]);
      seedState[2] += (char) shift;
      int length = inputChars.length;
      char[] resultChars = new char[length];
      int pos = 0;
      // Produces one output char per input char. KeyStream.advance is called with the key state,
      // seed state and position before each char is made.
      while (pos < length) {
         int tick3 = stateB34 + 35;
         stateA27 = tick3 % 128;
         if ((tick3 % 2 != 0 ? 1 : 0) != 0) {
            KeyStream.advance(keyState, seedState, pos);
            resultChars[pos] = (char) (int) ((inputChars[pos] | keyState[(pos >> 3) / 3]) / longKey + intKey | charKey1);
            pos += 54;
            continue;
         }
         KeyStream.advance(keyState, seedState, pos);
         // Each output char is the input char XORed with keyState[(pos + 3) % 4] and the three
         // static keys, then cut to 16 bits. Position 0 uses keyState[3], position 1 uses
         // keyState[0], and the index cycles through four slots.
         resultChars[pos] = (char) (int) (inputChars[pos] ^ keyState[(pos + 3) % 4] ^ longKey ^ intKey ^ charKey1);
         pos++;
      }
      return new String(resultChars);
   }

   /**
    * Wraps one MethodDefinition made in the constructor. Each invoke2 call applies one change and
    * returns the builder for chaining, except the action that returns the wrapped definition and
    * the fallback that returns null. The same definition is returned every time, so calls made
    * after that still change an instance already handed out.
    */
   public static class Builder extends BasePropertyMap.Shell implements EventInvoker
   {
      /**
       * Counters shared by all builders, advanced the same way as the outer class's counters.
       */
      private static int builderStateA = 1;
      private static int builderStateB;
      private static char[] charKeys = {};
      private static long longKey2 = -4890796630601195825L;

      /**
       * The definition being built. It is never replaced, only reset in place.
       */
      private MethodDefinition selector;

      public Builder()
      {
         selector = new MethodDefinition();
      }

      // Applies a builder call to the wrapped definition; unknown names give null.
      @Override
      @SuppressWarnings({"unchecked", "rawtypes"})
      public final Object invoke2(String methodName, List<Object> args, AdRequest2 adRequest2, Scope scope)
      {
         // Every case of the action switch returns, so the loop body runs once.
         while (true) {
            // Uses the same hash-then-equals routing as the outer class. The hash picks a
            // candidate, the full name check confirms it, and any miss sets action -1.
            int hashCode = methodName.hashCode();
            int matchFlag = 69;
            // Position stored by action 7 when only one argument is given.
            int noSignature = -1;
            int action;
            switch (hashCode) {
               case -2020212392:
                  if (methodName.equals(decodeName(153, '\ua939', 21).intern())) {
                     int tick = builderStateA + 59;
                     builderStateB = tick % 128;
                     int parity = tick % 2;
                     action = 8;
                     int tick2 = builderStateB + 29;
                     builderStateA = tick2 % 128;
                     int parity2 = tick2 % 2;
                     break;
                  }
                  action = -1;
                  break;
               case -600792781:
                  if (methodName.equals(decodeName(58, '\0', 11).intern())) {
                     action = 3;
                     break;
                  }
                  action = -1;
                  break;
               case 94094958:
                  if (methodName.equals(decodeName(179, '\u39b3', 5).intern())) {
                     int tick = builderStateA + 79;
                     builderStateB = tick % 128;
                     int parity = tick % 2;
                     action = 10;
                     break;
                  }
                  action = -1;
                  break;
               case 108404047:
                  if (methodName.equals(decodeName(174, '\0', 5).intern())) {
                     action = 9;
                     break;
                  }
                  action = -1;
                  break;
               case 132643084:
                  if (methodName.equals(decodeName(37, '\0', 21).intern())) {
                     action = 2;
                     break;
                  }
                  action = -1;
                  break;
               case 200590504:
                  if (methodName.equals(decodeName(69, '\u41e8', 24).intern())) {
                     action = 4;
                     break;
                  }
                  action = -1;
                  break;
               case 387034026:
                  if (methodName.equals(decodeName(135, '\0', 18).intern())) {
                     action = 7;
                     break;
                  }
                  action = -1;
                  break;
               case 391966482:
                  if (methodName.equals(decodeName(93, '\u7f0a', 21).intern())) {
                     action = 5;
                     break;
                  }
                  action = -1;
                  break;
               case 393987200:
                  if (methodName.equals(decodeName(0, '\0', 19).intern())) {
                     action = 0;
                     break;
                  }
                  action = -1;
                  break;
               case 1423210564:
                  if (methodName.equals(decodeName(114, '\0', 21).intern())) {
                     action = 6;
                     break;
                  }
                  action = -1;
                  break;
               case 1773646829:
                  // matchFlag starts at 69 and becomes 77 on a name mismatch. On a match, the
                  // parity of builderStateA + 125 picks action 0 when odd and action 1 when even.
                  if (!methodName.equals(decodeName(19, '\u8ed5', 18).intern())) {
                     matchFlag = 77;
                  }
                  if (matchFlag != 77) {
                     int tick = builderStateA + 125;
                     builderStateB = tick % 128;
                     if ((tick % 2 != 0 ? 33 : 39) != 39) {
                        action = 0;
                        break;
                     }
                     action = 1;
                     break;
                  }
                  action = -1;
                  break;
               default:
                  action = -1;
                  break;
            }
            // Actions 0 to 4 set one field through the static helpers. Actions 5 to 7 write parent
            // properties, 8 adds an include, 9 resets and 10 returns the definition.
            switch (action) {
               case 0:
                  {
                     Class c = getArg(args, 0, Class.class);
                     MethodDefinition.setTargetClassOf(selector, c);
                     return this;
                  }
               case 1:
                  {
                     List list = getArg(args, 0, List.class);
                     MethodDefinition.setExcludesOf(selector, list);
                     return this;
                  }
               case 2:
                  {
                     // Reads the first argument as an Integer and unboxes it before storing it as
                     // the limit.
                     int value = getArg(args, 0, Integer.class).intValue();
                     MethodDefinition.setLimitOf(selector, value);
                     return this;
                  }
               case 3:
                  {
                     int value = getArg(args, 0, Integer.class).intValue();
                     MethodDefinition.setModeOf(selector, value);
                     return this;
                  }
               case 4:
                  {
                     // Reads the first argument as a Boolean and unboxes it before storing it as
                     // the strict flag.
                     boolean value = getArg(args, 0, Boolean.class).booleanValue();
                     MethodDefinition.setStrictOf(selector, value);
                     return this;
                  }
               case 5:
                  {
                     int value = getArg(args, 0, Integer.class).intValue();
                     BasePropertyMap buf = selector;
                     // Bitwise OR into the parent's index, so bits accumulate across calls and
                     // cannot be cleared here. Starting from index 4, a value of 1 gives 5, and a
                     // further 4 leaves it at 5.
                     buf.index = value | buf.index;
                     return this;
                  }
               case 6:
                  {
                     int value = getArg(args, 0, Integer.class).intValue();
                     BasePropertyMap buf = selector;
                     // ORs into length in the same way as index: bits set by earlier calls stay
                     // set.
                     buf.length = value | buf.length;
                     return this;
                  }
               case 7:
                  {
                     boolean pkg = getArg(args, 0, Boolean.class).booleanValue();
                     // The second argument is optional. With args [true], position becomes -1;
                     // with [true, 3], it becomes 3. The first argument always sets enabled.
                     int sig = args.size() > 1 ? getArg(args, 1, Integer.class).intValue() : noSignature;
                     BasePropertyMap buf = selector;
                     buf.enabled = pkg;
                     buf.position = sig;
                     return this;
                  }
               case 8:
                  {
                     Class c0 = getArg(args, 0, Class.class);
                     // Adds to the includes list itself through the package-level accessor.
                     // Calling it again with the same class adds that class again.
                     MethodDefinition.getIncludesOf(selector).add(c0);
                     return this;
                  }
               case 9:
                  // Returns the definition to reset's defaults and keeps the builder usable for
                  // further calls.
                  selector.reset();
                  return this;
               case 10:
                  // Returns the wrapped definition itself rather than the builder, ending the
                  // chain.
                  return selector;
               default:
                  // Names this builder does not route give null; unlike the outer class, there is
                  // no fallback to the parent.
                  return null;
            }
         }
      }

      /**
       * Builds a string of length chars from charKeys starting at offset. Each char is combined
       * with its position times longKey2 and with key, then narrowed to char. At i = 2, for
       * example, the char is charKeys[offset + 2] ^ 2 * longKey2 ^ key.
       */
      private static String decodeName(int offset, char key, int length)
      {
         char[] resultChars = new char[length];
         int tick = builderStateA + 101;
         builderStateB = tick % 128;
         int parity = tick % 2;
         int i = 0;
         while ((i < length ? 79 : 68) != 68) {
            int tick2 = builderStateB + 117;
            builderStateA = tick2 % 128;
            if ((tick2 % 2 == 0 ? 1 : 0) != 1) {
               resultChars[i] = (char) (charKeys[offset + i] ^ i * longKey2 ^ key);
               i += 1;
            } else {
               resultChars[i] = (char) (charKeys[offset >>> i] - (i | longKey2) & key);
               i += 50;
            }
         }
         String result = new String(resultChars);
         int tick3 = builderStateB + 105;
         builderStateA = tick3 % 128;
         int parity2 = tick3 % 2;
         return result;
      }
   }

   /**
    * Returns the hash code from BasePropertyMap's implementation, skipping dispatch to any
    * override further down.
    */
   private int superHashCode()
   {
      return super.hashCode();
   }
}
