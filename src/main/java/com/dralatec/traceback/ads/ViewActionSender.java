/*
 * Receives view interaction callbacks, including clicks, long clicks, touches, focus changes, item
 * selection, adapter item events and several field, item and key hooks, and forwards each one as a
 * named event to the AdHandlerManager registry. Each callback picks a delta from the parity of the
 * shared static counters and decodes an event type with decodeText. It then passes that type with
 * the JSON data, view, optional extra object and activity to forwardToRegistry. forwardToRegistry
 * puts a decoded prefix in front of the type and dispatches once, passing the enabled flag. Source
 * and activity arguments are cast from Object, so arguments of the wrong type throw
 * ClassCastException.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import java.util.Arrays;

import org.json.JSONObject;

final class ViewActionSender extends ViewEventListener {
   private static int sequenceA = 1;
   private static int sequenceB = 0;
   /**
    * While true, decodeText skips both the character-key and index-array branches and decodes from
    * the byte input.
    */
   private static boolean sequenceFlag = true;
   /**
    * Subtracted from every table entry that decodeText looks up.
    */
   private static int cipherKey = 61;
   /**
    * Used only when sequenceFlag is false: true selects the character key, false the index array.
    */
   private static boolean decodeFlag = true;
   /**
    * Lookup table that decodeText indexes with each input element shifted by modifier.
    */
   private static char[] charTable =  "".toCharArray();

   private AdHandlerManager registry;
   /**
    * Passed as the second argument of every dispatchEvent call this class makes.
    */
   private boolean enabled;

   ViewActionSender(AdHandlerManager registry, boolean enabled) {
      this.registry = registry;
      this.enabled = enabled;
   }

   @Override
   public final void writeField(JSONObject eventData, Object source, Object extra) {
      // The counter's parity picks the delta. With sequenceB at 0, oddEven is 75 (odd), the
      // condition yields 0 and delta 127 is used; with sequenceB at 1, oddEven is 76 (even) and
      // delta 2 is used.
      int oddEven = sequenceB + 75;
      sequenceA = oddEven % 128;
      if((oddEven % 2 == 0 ? 67 : 0) != 0) {
         View view = (View)source;
         Activity activity = (Activity)extra;
         // No extra object is involved, so null fills the third argument slot.
         this.forwardToRegistry(decodeText((String)null, 2, (int[])null, "").intern(), eventData, view, (Object)null, activity);
      } else {
         View view = (View)source;
         Activity activity = (Activity)extra;
         this.forwardToRegistry(decodeText((String)null, 127, (int[])null, "").intern(), eventData, view, (Object)null, activity);
      }

      int cond8 = sequenceA + 15;
      sequenceB = cond8 % 128;
      if((cond8 % 2 != 0?1:0) != 1) {
         return;
      }
      int quotient = 95 / 0;
   }

   @Override
   public final void writeItem(JSONObject eventData, Object source, Object extra) {
      // An odd counter gives 69 and delta 89, an even one gives 37 and delta 127; with sequenceA
      // at 0 the counter is 21, so 89 is used.
      int conditionCode = sequenceA + 21;
      sequenceB = conditionCode % 128;
      if((conditionCode % 2 != 0?69:37) != 37) {
         View view = (View)source;
         Activity activity = (Activity)extra;
         this.forwardToRegistry(decodeText((String)null, 89, (int[])null, "").intern(), eventData, view, (Object)null, activity);
      } else {
         View conditionView = (View)source;
         Activity conditionActivity = (Activity)extra;
         this.forwardToRegistry(decodeText((String)null, 127, (int[])null, "").intern(), eventData, conditionView, (Object)null, conditionActivity);
      }

      int conditionIndex = sequenceB + 111;
      sequenceA = conditionIndex % 128;
      boolean conditionResult = conditionIndex % 2 != 0;
   }

   @Override
   public final void writeItemOf(JSONObject eventData, Object source, Object extra, Object secondary) {
      // An odd counter gives 0 and delta 3; an even counter gives 1 and delta 127.
      int conditionIndex = sequenceA + 33;
      sequenceB = conditionIndex % 128;
      if((conditionIndex % 2 != 0?0:1) != 1) {
         View channelView = (View)source;
         Activity channelActivity = (Activity)secondary;
         // In the four-argument variants, extra is forwarded as the third list entry and secondary
         // is cast to the activity.
         this.forwardToRegistry(decodeText((String)null, 3, (int[])null, "").intern(), eventData, channelView, extra, channelActivity);
      } else {
         View messageView = (View)source;
         Activity messageActivity = (Activity)secondary;
         this.forwardToRegistry(decodeText((String)null, 127, (int[])null, "").intern(), eventData, messageView, extra, messageActivity);
      }

      int localIndex = sequenceA + 39;
      sequenceB = localIndex % 128;
      boolean isEven = localIndex % 2 != 0;
   }

   @Override
   public final void writeKey(JSONObject eventData, Object source, Object extra) {
      // An even counter selects delta 66 and an odd one 127; with sequenceB at 0 the counter is
      // 19, so 127 is used.
      int conditionCode = sequenceB + 19;
      sequenceA = conditionCode % 128;
      if((conditionCode % 2 == 0 ? 0 : 1) != 1) {
         View view = (View)source;
         Activity activity = (Activity)extra;
         this.forwardToRegistry(decodeText((String)null, 66, (int[])null, "").intern(), eventData, view, (Object)null, activity);
      } else {
         View view = (View)source;
         Activity activity = (Activity)extra;
         this.forwardToRegistry(decodeText((String)null, 127, (int[])null, "").intern(), eventData, view, (Object)null, activity);
      }

   }

   @Override
   public final void readField(JSONObject eventData, Object source, Object extra) {
      // An even counter gives 12 and delta 96; an odd counter gives 79 and delta 127.
      int cond = sequenceB + 103;
      sequenceA = cond % 128;
      if((cond % 2 == 0 ? 12 : 79) != 79) {
         View view = (View)source;
         Activity activity = (Activity)extra;
         this.forwardToRegistry(decodeText((String)null, 96, (int[])null, "").intern(), eventData, view, (Object)null, activity);
      } else {
         View view = (View)source;
         Activity activity = (Activity)extra;
         this.forwardToRegistry(decodeText((String)null, 127, (int[])null, "").intern(), eventData, view, (Object)null, activity);
      }

      int cond2 = sequenceA + 39;
      sequenceB = cond2 % 128;
      int parity = cond2 % 2;
   }

   @Override
   public final void readFieldOf(JSONObject eventData, Object source, Object extra, Object secondary) {
      // Unlike the three-argument read and write hooks, this one has no parity choice and always
      // decodes with delta 127.
      int nextValue = sequenceB + 53;
      sequenceA = nextValue % 128;
      boolean isOdd = nextValue % 2 != 0;
      View view = (View)source;
      Activity activity = (Activity)secondary;
      this.forwardToRegistry(decodeText((String)null, 127, (int[])null, "").intern(), eventData, view, extra, activity);
      int oddEvenValue = sequenceA + 21;
      sequenceB = oddEvenValue % 128;
      boolean isEven = oddEvenValue % 2 != 0;
   }

   @Override
   public final void readItem(JSONObject eventData, Object source, Object extra) {
      // An even counter selects delta 60; an odd one selects 127.
      int counter = sequenceB + 73;
      sequenceA = counter % 128;
      if((counter % 2 == 0 ? 0 : 1) != 1) {
         View view = (View)source;
         Activity activity = (Activity)extra;
         this.forwardToRegistry(decodeText((String)null, 60, (int[])null, "").intern(), eventData, view, (Object)null, activity);
      } else {
         View view = (View)source;
         Activity activity = (Activity)extra;
         this.forwardToRegistry(decodeText((String)null, 127, (int[])null, "").intern(), eventData, view, (Object)null, activity);
      }

   }

   @Override
   public final void readItemOf(JSONObject eventData, Object source, Object extra, Object secondary) {
      // Always decodes with delta 127, forwarding extra and taking the activity from secondary.
      int counter = sequenceB + 3;
      sequenceA = counter % 128;
      boolean isOddCounter = counter % 2 != 0;
      View view = (View)source;
      Activity activity = (Activity)secondary;
      this.forwardToRegistry(decodeText((String)null, 127, (int[])null, "").intern(), eventData, view, extra, activity);
      int evenOddCounter = sequenceA + 101;
      sequenceB = evenOddCounter % 128;
      boolean isOdd = evenOddCounter % 2 != 0;
      if(isOdd) {
         ((ViewActionSender)null).superHashCode();
      }

   }

   @Override
   public final void onLongClick(JSONObject eventData, View source, Activity extra) {
      // An odd counter gives 16 and delta 123, an even one gives 10 and delta 127; with sequenceA
      // at 0 the counter is 35, so 123 is used.
      int counter = sequenceA + 35;
      sequenceB = counter % 128;
      int oddEvenValue = counter % 2 != 0?16:10;
      int selectedValue = oddEvenValue != 16?127:123;
      String processedValue = decodeText((String)null, selectedValue, (int[])null, "").intern();
      this.forwardToRegistry(processedValue, eventData, source, (Object)null, extra);
   }

   @Override
   public final void onClick(JSONObject eventData, View source, Activity extra) {
      // An even counter gives 52 and delta 31; an odd counter gives 81 and delta 127.
      int counter = sequenceB + 7;
      sequenceA = counter % 128;
      int oddEval = counter % 2 == 0?52:81;
      int initialValue = oddEval != 52?127:31;
      String decodedString = decodeText((String)null, initialValue, (int[])null, "").intern();
      this.forwardToRegistry(decodedString, eventData, source, (Object)null, extra);
   }

   @Override
   public final void onAdapterItemLongClick(JSONObject eventData, View source, Object extra, Activity activity) {
      // Always decodes with delta 127, and the adapter's extra object is forwarded alongside the
      // view.
      int loopCounter = sequenceA + 21;
      sequenceB = loopCounter % 128;
      boolean isOdd = loopCounter % 2 != 0;
      String resultString = decodeText((String)null, 127, (int[])null, "").intern();
      this.forwardToRegistry(resultString, eventData, source, extra, activity);
      int adjustedCounter = sequenceA + 113;
      sequenceB = adjustedCounter % 128;
      boolean isEvenAfterDivision = adjustedCounter % 2 != 0;
   }

   @Override
   public final void onAdapterItemTouch(JSONObject eventData, View source, Object extra, Activity activity) {
      int sequenceValue = sequenceA + 47;
      sequenceB = sequenceValue % 128;
      boolean isEven = sequenceValue % 2 != 0;
      String decodedString = decodeText((String)null, 127, (int[])null, "").intern();
      this.forwardToRegistry(decodedString, eventData, source, extra, activity);
      int resultValue = sequenceB + 37;
      sequenceA = resultValue % 128;
      boolean isResultOdd = resultValue % 2 != 0;
   }

   @Override
   public final void onTouch(JSONObject eventData, View view, Activity activity) {
      // An odd counter gives 46 and delta 14; an even counter gives 44 and delta 127.
      int counter = sequenceA + 79;
      sequenceB = counter % 128;
      int evenOdd = counter % 2 != 0?46:44;
      int asciiCode = evenOdd != 46?127:14;
      String eventName = decodeText((String)null, asciiCode, (int[])null, "").intern();
      this.forwardToRegistry(eventName, eventData, view, (Object)null, activity);
   }

   @Override
   public final void onFocusChange(JSONObject eventData, View view, Activity activity) {
      // An even counter gives 39 and delta 26, an odd one gives 72 and delta 127; with sequenceB
      // at 0 the counter is 115, so 127 is used.
      int counter = sequenceB + 115;
      sequenceA = counter % 128;
      int counterOddEven = counter % 2 == 0?39:72;
      int eventCode = counterOddEven != 72?26:127;
      String eventString = decodeText((String)null, eventCode, (int[])null, "").intern();
      this.forwardToRegistry(eventString, eventData, view, (Object)null, activity);
      int counter2 = sequenceB + 123;
      sequenceA = counter2 % 128;
      boolean isEven = counter2 % 2 == 0;
      if(isEven) {
         int tempValue = 67 / 0;
      }

   }

   @Override
   public final void onAdapterItemClick(JSONObject eventData, View view, Object extra, Activity activity) {
      // An even counter gives 93 and delta 7; an odd counter gives 70 and delta 127.
      int counter = sequenceB + 95;
      sequenceA = counter % 128;
      int counterOddEven = counter % 2 == 0?93:70;
      int eventCode = counterOddEven != 70?7:127;
      String eventString = decodeText((String)null, eventCode, (int[])null, "").intern();
      this.forwardToRegistry(eventString, eventData, view, extra, activity);
   }

   @Override
   public final void onItemSelected(JSONObject eventData, View view, Activity activity) {
      // Always decodes with delta 127; the parity result does not change the event type.
      int counter = sequenceA + 119;
      sequenceB = counter % 128;
      int evenOdd = counter % 2;
      String decodedString = decodeText((String)null, 127, (int[])null, "").intern();
      this.forwardToRegistry(decodedString, eventData, view, (Object)null, activity);
      int updatedCounter = sequenceB + 17;
      sequenceA = updatedCounter % 128;
      boolean updatedEvenOdd = updatedCounter % 2 != 0;
   }

   /**
    * The event name is a prefix decoded with delta 127 followed by eventType. The argument list
    * always holds data, view, data2 and activity in that order, and null entries are kept.
    * Arrays.asList gives a fixed-size list.
    */
   private void forwardToRegistry(String eventType, JSONObject data, View view, Object data2, Activity activity) {
      String eventName = (new StringBuilder()).append(decodeText((String)null, 127, (int[])null, "").intern()).append(eventType).toString();
      // Dispatches once, with the enabled flag this sender was built with.
      this.registry.dispatchEvent(eventName, this.enabled, false, Arrays.asList(new Object[]{data, view, data2, activity}));
      int cond2 = sequenceA + 101;
      sequenceB = cond2 % 128;
      boolean isOdd = cond2 % 2 != 0;
   }

   /**
    * Rethrows any Throwable, checked or not, through an unchecked generic cast; it never returns
    * normally.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
      throw (T) throwable;
   }

   private int superHashCode() {
      return super.hashCode();
   }

   /**
    * Chooses its input with sequenceFlag first and decodeFlag second. Every branch walks the input
    * from the last element to the first, looks up charTable at the element plus modifier (bytes)
    * or minus modifier (chars, indices), and subtracts cipherKey from the entry found.
    */
   private static String decodeText(String sequenceKey, int modifier, int[] indicesKey, String encodedValue) {
      try {
         // A null encodedValue leaves encodedBytes null instead of failing here; a non-null one is
         // converted with the given charset name.
         byte[] encodedBytes = (byte[]) (encodedValue != null ? encodedValue.getBytes("") : encodedValue);
         char[] sequenceChars = (char[]) (sequenceKey != null ? sequenceKey.toCharArray() : sequenceKey);
         char[] decodingTable = ViewActionSender.charTable;
         int key = ViewActionSender.cipherKey;
         boolean useBytes = sequenceFlag;
         int index = 0;

         // A true sequenceFlag goes straight to the byte branch further down.
         if ((useBytes ? 1 : 0) != 1) {
            if (!decodeFlag) {
               // Decode from the index array, read back to front
               int indicesLength = indicesKey.length;
               char[] decodedIndices = new char[indicesLength];
               for (; index < indicesLength; index++) {
                  int loopCounter = sequenceA + 1;
                  sequenceB = loopCounter % 128;
                  int loopParity = loopCounter % 2;
                  decodedIndices[index] = (char) (decodingTable[indicesKey[indicesLength - 1 - index] - modifier] - key);
               }
               String result = new String(decodedIndices);
               int resultCounter = sequenceA + 97;
               sequenceB = resultCounter % 128;
               if (resultCounter % 2 != 0) {
                  int nullLength = ((Object[]) null).length;
                  return result;
               }
               return result;
            }

            // Decode from the character key, read back to front
            int sequenceLength = sequenceChars.length;
            char[] decodedSequence = new char[sequenceLength];
            int position = 0;
            while (position < sequenceLength) {
               int loopCounter = sequenceA + 105;
               sequenceB = loopCounter % 128;
               if (loopCounter % 2 == 0) {
                  decodedSequence[position] = (char) (decodingTable[sequenceChars[sequenceLength - 1 - position] - modifier] - key);
                  position++;
                  continue;
               }
               decodedSequence[position] = (char) (decodingTable[sequenceChars[(sequenceLength + 1) % position] >> modifier] >>> key);
               position += 39;
            }
            return new String(decodedSequence);
         }

         // Decode from the encoded bytes, read back to front
         int counter = sequenceA + 109;
         sequenceB = counter % 128;
         int decodedLength;
         char[] decodedChars;
         if (counter % 2 != 0) {
            decodedLength = encodedBytes.length;
            decodedChars = new char[decodedLength];
            index = 1;
         } else {
            decodedLength = encodedBytes.length;
            decodedChars = new char[decodedLength];
         }

         for (; index < decodedLength; index++) {
            decodedChars[index] = (char) (decodingTable[encodedBytes[decodedLength - 1 - index] + modifier] - key);
         }

         return new String(decodedChars);

      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }
}
