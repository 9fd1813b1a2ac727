/*
 * Splits a text into a list of Record tokens, each with a kind, its text and the zero-based line
 * it sits on. Single symbol characters are handled by a switch, while quoted text, words, numbers
 * and other runs are matched by regex patterns tried in a fixed order. Every pattern source, every
 * keyword and every log message comes from unscramble, which reads charTable and seed. For that
 * reason the static initializer calls initTables before it builds any of them.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ParserUtils {
    /**
     * Both counters change on each unscramble call and each loop step, always reduced modulo 128.
     * The parity of branchState + 81 picks which formula unscramble applies to the next character.
     */
    private static int branchCounter;
    private static long seed;
    /**
     * Read by unscramble. Both this table and seed are assigned only in initTables.
     */
    private static char[] charTable;
    private static final Pattern numberPattern;
    private static final Pattern doubleQuotePattern;
    private static final Pattern singleQuotePattern;
    private static final Pattern literalPattern;
    private static final Pattern charPattern;
    private static final Pattern identPattern;
    private static final Pattern fallbackSymbolPattern;
    private static final Pattern symbolPattern;
    /**
     * Fixed-size list from Arrays.asList. Only matches of numberPattern are looked up in it.
     */
    private static final List<String> keywords;
    private static int branchState;

    static {
        branchState = 1;
        // Must come before the first unscramble call below, because unscramble indexes charTable
        // and mixes in seed.
        initTables();
        numberPattern = Pattern.compile(unscramble(84, '\uc6a8', 25).intern());
        doubleQuotePattern = Pattern.compile(unscramble(109, '\0', 16).intern());
        singleQuotePattern = Pattern.compile(unscramble(125, '\ua9c5', 16).intern());
        literalPattern = Pattern.compile(unscramble(141, '\0', 15).intern());
        charPattern = Pattern.compile(unscramble(156, '\0', 7).intern());
        identPattern = Pattern.compile(unscramble(163, '\0', 33).intern());
        fallbackSymbolPattern = Pattern.compile(unscramble(196, '\0', 3).intern());
        symbolPattern = Pattern.compile(unscramble(199, '\0', 5).intern());
        keywords = Arrays.asList(
                unscramble(204, '\u20ca', 2).intern(),
                unscramble(206, '\0', 4).intern(),
                unscramble(210, '\u4c56', 4).intern(),
                unscramble(214, '\u5f3f', 6).intern(),
                unscramble(220, '\0', 5).intern(),
                unscramble(225, '\0', 3).intern(),
                unscramble(228, '\0', 5).intern()
        );
        int step = branchCounter + 63;
        branchState = step % 128;
    }

    /**
     * Splits the given text into tokens, counting lines as it goes. Characters that start no
     * token are reported and skipped.
     *
     * @param report - appended to the log tag of error reports
     * @param source - appended to error messages
     * @param what   - text being tokenized
     */
    public static List<Record> tokenize(String report, String source, String what) {
        // pos indexes the current character. line counts the newlines passed so far, starting at
        // 0.
        final List<Record> tokens = new ArrayList<Record>();
        int pos = 0;
        int line = 0;
        while (pos < what.length()) {
            // Cases that use one character break out of the switch and reach pos = nextPos. Cases
            // that use more move pos themselves and continue, which skips that step.
            int nextPos = pos + 1;
            // Gives '\0' past the end, so the lookahead on the last character never reads out of
            // bounds.
            char nextChar = nextPos < what.length() ? what.charAt(nextPos) : '\0';
            char ch = what.charAt(pos);
            switch (ch) {
                case '{':
                case '}':
                case '[':
                case ']':
                case ',':
                case ';':
                case '.':
                case '%':
                    tokens.add(new Record(Record.TokenKind.SYMBOL, String.valueOf(ch), line));
                    break;
                case '/':
                case '*':
                case '+':
                case '-':
                case '(':
                case ')':
                case ':':
                    tokens.add(new Record(Record.TokenKind.SYMBOL, String.valueOf(ch), line));
                    break;
                case '!':
                case '<':
                case '>':
                case '=':
                    // Two-character operator ending in '='
                    if (nextChar == '=') {
                        tokens.add(new Record(Record.TokenKind.SYMBOL, ch + unscramble(0, '\0', 1).intern(), line));
                        // Skips the '=' so it is not read again as a token of its own.
                        pos += 2;
                        continue;
                    }
                    tokens.add(new Record(Record.TokenKind.SYMBOL, String.valueOf(ch), line));
                    break;
                case '\'': {
                    // The pattern is searched in the rest of the text from pos onward.
                    final String text = what.substring(pos);
                    Matcher matcher = singleQuotePattern.matcher(text);
                    final String lexeme = matcher.find() ? text.substring(matcher.start(), matcher.end()) : null;
                    if (lexeme == null) {
                        // With no match the error is logged and the switch breaks, so only the
                        // quote itself is skipped and scanning goes on.
                        LogHelper.logError(unscramble(1, '\ub0eb', 6).intern() + report, unscramble(7, '\ua41f', 33).intern() + pos + unscramble(40, '\u835b', 4).intern() + source, null);
                        break;
                    }
                    // Drops the two delimiters.
                    String s = lexeme.substring(1, lexeme.length() - 1);
                    if (s.length() == 1) {
                        final char ch1 = s.charAt(0);
                        // A single character becomes its decimal code: for 'a', the CHAR token's
                        // text is "97".
                        tokens.add(new Record(Record.TokenKind.CHAR, String.valueOf((int) ch1), line));
                    } else {
                        tokens.add(new Record(Record.TokenKind.STRING, s, line));
                    }
                    // Moves past both delimiters: for 'ab', s is "ab", so pos grows by 4 and lands
                    // just after the closing quote.
                    pos += 2 + s.length();
                    continue;
                }
                case '"': {
                    final String text = what.substring(pos);
                    Matcher matcher = doubleQuotePattern.matcher(text);
                    final String lexeme = matcher.find() ? text.substring(matcher.start(), matcher.end()) : null;
                    if (lexeme == null) {
                        LogHelper.logError(unscramble(1, '\ub0eb', 6).intern() + report, unscramble(7, '\ua41f', 33).intern() + pos + unscramble(40, '\u835b', 4).intern() + source, null);
                        break;
                    }
                    String s = lexeme.substring(1, lexeme.length() - 1);
                    // Unlike single quotes, double-quoted text is always STRING, even when it
                    // holds one character.
                    tokens.add(new Record(Record.TokenKind.STRING, s, line));
                    pos += 2 + s.length();
                    continue;
                }
                case '\n':
                    // A newline only bumps the counter and yields no token.
                    ++line;
                    break;
                default: {
                    if (Character.isWhitespace(ch)) {
                        break;
                    }
                    String lexeme;
                    Record.TokenKind kind;
                    String text = what.substring(pos);
                    Matcher matcher;
                    // Patterns are tried in the order ident, number, literal, char, symbol,
                    // fallback. The first non-empty match wins, and kind is set just before each
                    // attempt so it names the pattern that matched.
                    kind = Record.TokenKind.IDENT;
                    matcher = identPattern.matcher(text);
                    lexeme = matcher.find() ? text.substring(matcher.start(), matcher.end()) : null;
                    // TextUtils.isEmpty treats null and "" alike, so a pattern that finds nothing,
                    // or only an empty match, passes control to the next pattern.
                    if (TextUtils.isEmpty(lexeme)) {
                        kind = Record.TokenKind.NAME;
                        matcher = numberPattern.matcher(text);
                        lexeme = matcher.find() ? text.substring(matcher.start(), matcher.end()) : null;
                        if (!TextUtils.isEmpty(lexeme)) {
                            // These two exact texts are tagged CONSTANT before the keyword test,
                            // so they never become KEYWORD.
                            if (lexeme.equals(unscramble(44, '\u3d52', 4).intern()) || lexeme.equals(unscramble(48, '\0', 5).intern())) {
                                kind = Record.TokenKind.CONSTANT;
                            } else if (keywords.contains(lexeme)) {
                                kind = Record.TokenKind.KEYWORD;
                            }
                        }
                    }
                    if (TextUtils.isEmpty(lexeme)) {
                        kind = Record.TokenKind.LITERAL;
                        matcher = literalPattern.matcher(text);
                        lexeme = matcher.find() ? text.substring(matcher.start(), matcher.end()) : null;
                    }
                    if (TextUtils.isEmpty(lexeme)) {
                        kind = Record.TokenKind.CHAR;
                        matcher = charPattern.matcher(text);
                        lexeme = matcher.find() ? text.substring(matcher.start(), matcher.end()) : null;
                    }
                    if (TextUtils.isEmpty(lexeme)) {
                        kind = Record.TokenKind.SYMBOL;
                        matcher = symbolPattern.matcher(text);
                        lexeme = matcher.find() ? text.substring(matcher.start(), matcher.end()) : null;
                    }
                    if (TextUtils.isEmpty(lexeme)) {
                        kind = Record.TokenKind.SYMBOL;
                        matcher = fallbackSymbolPattern.matcher(text);
                        lexeme = matcher.find() ? text.substring(matcher.start(), matcher.end()) : null;
                    }
                    // Requiring a non-empty lexeme matters because pos moves by its length. An
                    // empty match would leave pos in place forever.
                    if (!TextUtils.isEmpty(lexeme)) {
                        tokens.add(new Record(kind, lexeme, line));
                        pos += lexeme.length();
                        continue;
                    }
                    // Nothing matched: the character and its position are logged, then pos moves
                    // on by one.
                    LogHelper.logError(unscramble(1, '\ub0eb', 6).intern() + report, unscramble(53, '\0', 18).intern() + what.charAt(pos) + unscramble(71, '\0', 13).intern() + pos + unscramble(40, '\u835b', 4).intern() + source, null);
                    break;
                }
            }
            pos = nextPos;
        }
        // On empty text the loop never runs and an empty list is returned.
        return tokens;
    }

    // Decodes a string from the packed character table.
    private static String unscramble(int offset, char key, int length) {
        // Each call advances branchState from branchCounter, just as the loop and the end of the
        // method do.
        int step = branchCounter + 57;
        branchState = step % 128;
        // Output holds exactly length characters, filled in by index.
        char[] cs = new char[length];
        int index = 0;
        while (index < length) {
            int loopStep = branchState + 81;
            branchCounter = loopStep % 128;
            if (loopStep % 2 != 0) {
                cs[index] = (char) (int) (charTable[offset * index] * (index + seed) - key);
                index += 34;
                continue;
            }
            // On even steps the output character is the table entry at offset + index, XORed with
            // index * seed and with key, then cut to 16 bits by the char cast.
            cs[index] = (char) (int) (charTable[offset + index] ^ index * seed ^ key);
            index++;
        }
        String decoded = new String(cs);
        int endStep = branchCounter + 75;
        branchState = endStep % 128;
        return decoded;
    }

    static void initTables() {
        // Assigns the table and seed that unscramble reads. It runs once, from the static
        // initializer.
        charTable = new char[]{};
        seed = 551455573016736903L;
    }
}
