/*
 * FilterRule holds a key, a list of accepted values and a negation flag read from a ConfigReader.
 * matches reports whether a JSON object's value under the key is in the list. The negation flag is
 * exposed separately for the caller to apply. Two nested AgentSource descriptors follow.
 * AppLovinAdapterInfo targets the mediation AppLovinSdk class, decodes its name through a
 * character grid, and returns null for its name pair, handler and SDK id. AppLovinSdkAdapterInfo
 * targets com.applovin.sdk.AppLovinSdk and builds AppLovinAdBridge handlers; its strings are
 * shifted, rotated and optionally reversed.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.upsight.mediation.al.sdk.AppLovinSdk;

import java.util.List;

import org.json.JSONObject;

public final class FilterRule {
	private String key;
	private List<String> values;
	private boolean negated;

	public FilterRule() {
	}

	/**
	 * Copies the name, entries and enabled flag from the reader; the flag is stored as negated.
	 */
	public FilterRule(ConfigReader reader) {
		key = reader.getName();
		values = reader.getEntries();
		negated = reader.isEnabled();
	}

	/**
	 * opt yields null for an absent key, and contains uses equals, so an Integer 5 does not match
	 * the string "5".
	 */
	public final boolean matches(JSONObject object) {
		return values.contains(object.opt(key));
	}
	
	/**
	 * matches ignores this flag; the caller must invert its result when the rule is negated.
	 */
	public final boolean isNegated() {
		return negated;
	}

	public static final class AppLovinAdapterInfo implements AgentSource {
        private static int cursor = 1;
		private static char separator = '\005';
		private static int offset;
		private static char[] table = {  };

        @Override
        public final String getTargetName() {
            // Example: with cursor 1, step is 114 (even), so decode gets length 40 and shift 58.
            int step = cursor + 113;
            offset = step % 128;
            int length;
            int shift;
            if (step % 2 == 0) {
                length = 40;
                shift = 58;
            } else {
                length = 122;
                shift = 61;
            }
            return decode("", length, (byte) shift).intern();
        }

        @Override
        public final Class getTargetClass() {
            cursor = (offset + 117) % 128;
            
            Class<AppLovinSdk> target = AppLovinSdk.class;
            int step = cursor + 29;
            offset = step % 128;
            if (step % 2 == 0) {
                return target;
            }
            int length = ((Object[]) null).length;
            return target;
        }

        @Override
        public final JsSource.PlainKeys getNamePair() {
            offset = (cursor + 45) % 128;
            
            int step = cursor + 27;
            offset = step % 128;
            if (step % 2 == 0) {
                return null;
            }
            int length = ((Object[]) null).length;
            return null;
        }

        @Override
        public final AdBase createHandler(IAgent agent) {
            cursor = (offset + 85) % 128;
            
            offset = (cursor + 113) % 128;
            
            return null;
        }

        @Override
        public final String getSdkId() {
            int step = offset + 17;
            cursor = step % 128;
            if (step % 2 == 0) {
                ((AppLovinAdapterInfo) null).superHashCode();
            }
            return null;
        }

		// Decodes an obfuscated string literal pairwise through a character grid.
		private static String decode(String s, int finalPos, byte shift) {
			Object source = s;
			if (s != null) {
				cursor = (offset + 123) % 128;
				source = s.toCharArray();
			}
			
			char original[] = (char[]) source;
			char myOrigChars[] = table;
			char sep = separator;
			// Sized from the length as passed in, before the odd-length adjustment changes
			// finalPos.
			char decFront[] = new char[finalPos];
			
			if (finalPos % 2 != 0) {
				int step = cursor + 5;
				offset = step % 128;
				if (step % 2 != 0) {
					finalPos += 73;
					decFront[finalPos] = (char) (original[finalPos] << shift);
				} else {
					// On this path an odd length is made even: the last char is decoded by
					// subtracting shift, and the pair loop covers the rest (length 5 puts index 4
					// here and pairs 0-1 and 2-3 in the loop).
					finalPos--;
					decFront[finalPos] = (char) (original[finalPos] - shift);
				}
			}
			
			if (finalPos > 1) {
				offset = (cursor + 123) % 128;
				
				for (int i = 0 ; i < finalPos ; i += 2) {
					char curr = original[i];
					char next = original[i + 1];
				
					// An equal pair cannot be located as two separate grid cells, so both chars
					// are just shifted down.
					if (curr == next) {
						decFront[i] = (char) (curr - shift);
						decFront[i + 1] = (char) (next - shift);
						cursor = (offset + 9) % 128;
					}
					else { //non-duplicate; digraph
						int row1 = CharTable.rowOf(curr, sep);
						int col1 = CharTable.columnOf(curr, sep);
						int row2 = CharTable.rowOf(next, sep);
						int col2 = CharTable.columnOf(next, sep);
						
						if (col1 == col2) {
							//same column
							cursor = (offset + 107) % 128;
							
							// In a shared column each char keeps the column, and its row is
							// replaced by CharTable.offsetOf of that row.
							int off1 = CharTable.offsetOf(row1, sep);
							int off2 = CharTable.offsetOf(row2, sep);
							int ind1 = CharTable.indexOf(off1, col1, sep);
							int ind2 = CharTable.indexOf(off2, col2, sep);
							decFront[i] = myOrigChars[ind1];
							decFront[i + 1] = myOrigChars[ind2];
						}
						else if (row1 == row2) {
							//same row
							int off1 = CharTable.offsetOf(col1, sep);
							int off2 = CharTable.offsetOf(col2, sep);
							int ind1 = CharTable.indexOf(row1, off1, sep);
							int ind2 = CharTable.indexOf(row2, off2, sep);
							decFront[i] = myOrigChars[ind1];
							decFront[i + 1] = myOrigChars[ind2];
							cursor = (offset + 33) % 128;
						}
						else {
							// Different row and column: each char takes its own row and the other
							// char's column.
							int ind1 = CharTable.indexOf(row1, col2, sep);
							int ind2 = CharTable.indexOf(row2, col1, sep);
							decFront[i] = myOrigChars[ind1];
							decFront[i + 1] = myOrigChars[ind2];
						}
					}
				}
			}
			return new String(decFront);
		}

        private int superHashCode() {
            return super.hashCode();
        }
    }

	/**
	 * Descriptor whose strings come from a single decode routine driven by per-string base,
	 * length, rotation and direction.
	 */
	public static final class AppLovinSdkAdapterInfo implements AgentSource {
        private static int cursor = 1;
        private static int offset;
        /**
         * Subtracted after base is added, so the net shift per char is base - 32; base 130 adds
         * 98.
         */
        private static int bias = 32;

        @Override
        public final String getTargetName() {
            int step = cursor + 105;
            offset = step % 128;
            int base;
            int length;
            int rotation;
            boolean reversed;
            // Example: with cursor 1, step is 106 (even), giving base 130, length 28, rotation 27
            // and reversal.
            if (step % 2 != 0) {
                base = 28488;
                length = 87;
                rotation = 4;
                reversed = false;
            } else {
                base = 130;
                length = 28;
                rotation = 27;
                reversed = true;
            }
            return decode("", base, length, rotation, reversed).intern();
        }

        @Override
        public final Class getTargetClass() {
            cursor = (offset + 11) % 128;
            
            int step = cursor + 47;
            offset = step % 128;
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
                return com.applovin.sdk.AppLovinSdk.class;
            }
            return com.applovin.sdk.AppLovinSdk.class;
        }

        @Override
        public final JsSource.PlainKeys getNamePair() {
            JsSource.PlainKeys credentials = new JsSource.PlainKeys(decode("", 137, 19, 2, false).intern(), decode("", 79, 3, 2, true).intern());
            offset = (cursor + 111) % 128;
            
            return credentials;
        }

        @Override
        public final AdBase createHandler(IAgent agent) {
            // Uses the same decode arguments as getSdkId, so the handler's id equals the reported
            // SDK id.
            AppLovinAdBridge adapter = new AppLovinAdBridge(decode("", 141, 8, 5, false).intern(), agent);
            int step = offset + 101;
            cursor = step % 128;
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
                return adapter;
            }
            return adapter;
        }

        @Override
        public final String getSdkId() {
            cursor = (offset + 29) % 128;
            
            String string = decode("", 141, 8, 5, false).intern();
            offset = (cursor + 29) % 128;
            
            return string;
        }

        // Decodes an obfuscated string literal: shift each char, rotate left, optionally reverse.
        private static String decode(String s, int base, int length, int rotation, boolean reversed) {
            Object source = s;
            if (s != null) {
                source = s.toCharArray();
                offset = (cursor + 109) % 128;
            }
            char[] original = (char[]) source;
            char[] chars = new char[length];
            // Reads length chars from the input, so s must be at least that long; char arithmetic
            // wraps modulo 65536.
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (original[i] + base);
                chars[i] -= bias;
                offset = (cursor + 111) % 128;
            }
            // Rotates left by rotation, which must not exceed length; "abcde" with rotation 2
            // becomes "cdeab".
            if (rotation > 0) {
                cursor = (offset + 25) % 128;
                
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int tail = length - rotation;
                System.arraycopy(copy, 0, chars, tail, rotation);
                System.arraycopy(copy, rotation, chars, 0, tail);
                cursor = (offset + 35) % 128;
            }
            char[] output;
            if (reversed) {
                output = new char[length];
                for (int i = 0; i < length; i++) {
                    output[i] = chars[length - i - 1];
                }
            } else {
                output = chars;
            }
            return new String(output);
        }
    }
}
