/*
 * Turns app background and foreground transitions into named events on the AdHandlerManager
 * registry, but only for activities that pass the whitelist check. Both lifecycle callbacks build
 * an action name with decodeNames and pass it to dispatchIfAllowed. That method puts another
 * decoded string in front of the name, dispatches the event at once, and then queues the same
 * dispatch through runOnConnectorThread. The static sequence counters are shared by all instances
 * and rewritten on many calls, so their values depend on the order of earlier calls.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

import java.util.Collections;
import java.util.List;

final class ActivityActionRunner implements AppStateListener {
   /**
    * While this stays true, decodeNames always takes its byte branch and never reaches the other
    * two.
    */
   private static boolean flagA = true;
   private static int sequenceD = 1;
   private static int sequenceC = 0;
   /**
    * Subtracted from every table entry that decodeNames looks up, so it shifts each output
    * character by the same amount.
    */
   private static int cipherKeyB = 99;
   private static boolean flagB = true;
   /**
    * Lookup table that decodeNames indexes with each input element shifted by delta; the result is
    * then reduced by cipherKeyB.
    */
   private static char[] charTableB = "".toCharArray();

   final AdHandlerManager registry;
   /**
    * Activity whitelist handed to AdHandlerManager.isActivityAllowed on every lifecycle callback.
    */
   private List names;

   ActivityActionRunner(AdHandlerManager registry, List names) {
      this.registry = registry;
      this.names = names;
   }

   @Override
   public final void onAppBackgrounded(Activity activity) {
      // The modulo keeps sequenceD in 0..127; with sequenceC at 0, sequenceD becomes 77.
      int sequenceDChange = sequenceC + 77;
      sequenceD = sequenceDChange % 128;
      boolean flag = sequenceDChange % 2 != 0;
      // Called with delta 127 and only the encoded string, so while flagA is true the byte branch
      // of decodeNames produces the name; intern makes equal names share one instance.
      String encodedName = decodeNames((String)null, 127, (int[])null, "").intern();
      this.dispatchIfAllowed(encodedName, activity, this.names);
      int nextSequenceD = sequenceC + 27;
      sequenceD = nextSequenceD % 128;
      boolean isOdd = nextSequenceD % 2 != 0;
      if(isOdd) {
         return;
      }
      ((ActivityActionRunner)null).superHashCode();
   }

   @Override
   public final void onAppForegrounded(Activity activity) {
      int sequenceDChange = sequenceD + 125;
      sequenceC = sequenceDChange % 128;
      boolean flag = sequenceDChange % 2 != 0;
      String encodedName = decodeNames((String)null, 127, (int[])null, "").intern();
      this.dispatchIfAllowed(encodedName, activity, this.names);
      int nextSequenceD = sequenceC + 69;
      sequenceD = nextSequenceD % 128;
      boolean isOdd = nextSequenceD % 2 != 0;
   }

   /**
    * Sends nothing for activities outside the whitelist, yet still advances the shared counters on
    * both paths.
    */
   private void dispatchIfAllowed(String actionName, final Activity activity, List<String> whitelist) {
      int sequenceCChange = sequenceD + 63;
      sequenceC = sequenceCChange % 128;
      boolean flag = sequenceCChange % 2 != 0;
      boolean isAllowed = AdHandlerManager.isActivityAllowed(activity, whitelist);
      if(isAllowed) {
         StringBuilder eventName = new StringBuilder();
         // The event name is a decoded prefix followed by the action name passed in.
         eventName.append(decodeNames((String)null, 127, (int[])null, "").intern());
         eventName.append(actionName);
         final String fullName = eventName.toString();
         // The first dispatch runs on the caller's thread with true as the second argument. The
         // second one, queued below, uses false and runs through the registry's connector thread.
         this.registry.dispatchEvent(fullName, true, false, Collections.singletonList(activity));
         // fullName and activity are final so the anonymous runnable can capture them for the
         // later dispatch.
         this.registry.runOnConnectorThread(new SafeRunnable() {
            @Override
            public final void safeRun() throws Exception {
               ActivityActionRunner.this.registry.dispatchEvent(fullName, false, false, Collections.singletonList(activity));
            }
         });
      }

      int nextSequenceD = sequenceD + 45;
      sequenceC = nextSequenceD % 128;
      boolean isOdd = nextSequenceD % 2 != 0;
      if(isOdd) {
         ((ActivityActionRunner)null).superHashCode();
      }

   }

   /**
    * Rethrows any Throwable, including checked ones, through an unchecked generic cast; callers
    * write throw sneakyThrow(...) so the compiler sees a throw, but the method never returns
    * normally.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
      throw (T) throwable;
   }

   private int superHashCode() {
      return super.hashCode();
   }

   /**
    * Builds a string from one of three inputs, chosen by flagA and then flagB. Each branch reads
    * its input from the last element to the first, so output index 0 comes from the final input
    * element. It looks up charTableB at that element plus delta (bytes) or minus delta (chars,
    * offsets), then subtracts cipherKeyB.
    */
   private static String decodeNames(String baseString, int delta, int[] offsetArray, String encodedString) {
      try {
         Object base = baseString;
         // A non-null encodedString is converted with getBytes using the given charset name; a
         // null one leaves encodedBytes null.
         byte[] encodedBytes = (byte[])((encodedString != null ? 0 : 1) == 0 ? encodedString.getBytes("") : encodedString);
         // The character key is only converted to an array when one is given; otherwise
         // baseCharArray stays null.
         if(baseString != null) {
            int charCounter = sequenceC + 105;
            sequenceD = charCounter % 128;
            int charParity = charCounter % 2;
            base = baseString.toCharArray();
         }
         char[] baseCharArray = (char[])base;
         char[] charTable = charTableB;
         int cipherValue = cipherKeyB;
         if(flagA) {
            // Decode from the encoded bytes, read back to front
            int decodedLength = encodedBytes.length;
            char[] decodedCharArray = new char[decodedLength];

            for(int decodedCharIndex = 0; decodedCharIndex < decodedLength; ++decodedCharIndex) {
               decodedCharArray[decodedCharIndex] = (char)(charTable[encodedBytes[decodedLength - 1 - decodedCharIndex] + delta] - cipherValue);
            }

            String byteResult = new String(decodedCharArray);
            int byteCounter = sequenceD + 103;
            sequenceC = byteCounter % 128;
            if(byteCounter % 2 != 0) {
               int quotient = 87 / 0;
               return byteResult;
            }
            return byteResult;
         }
         if(flagB) {
            // Decode from the character key, read back to front
            int baseLength = baseCharArray.length;
            char[] newDecodedArray = new char[baseLength];

            for(int i = 0; i < baseLength; ++i) {
               newDecodedArray[i] = (char)(charTable[baseCharArray[baseLength - 1 - i] - delta] - cipherValue);
            }

            return new String(newDecodedArray);
         }

         // Decode from the offset array, read back to front
         int offsetLength = offsetArray.length;
         char[] newDecodedCharArray = new char[offsetLength];
         int offsetIndex = 0;

         while(offsetIndex < offsetLength) {
            int loopCounter = sequenceC + 33;
            sequenceD = loopCounter % 128;
            if(loopCounter % 2 == 0) {
               newDecodedCharArray[offsetIndex] = (char)(charTable[offsetArray[offsetLength * 1 / offsetIndex] % delta] << cipherValue);
               offsetIndex += 121;
               continue;
            }
            newDecodedCharArray[offsetIndex] = (char)(charTable[offsetArray[offsetLength - 1 - offsetIndex] - delta] - cipherValue);
            offsetIndex++;
         }

         String offsetResult = new String(newDecodedCharArray);
         int resultCounter = sequenceD + 111;
         sequenceC = resultCounter % 128;
         if(resultCounter % 2 != 0) {
            int quotient = 56 / 0;
            return offsetResult;
         }
         return offsetResult;
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }
}
