package com.dralatec.traceback.ads;

/**
 * A token of a script, as {@link ParserUtils#tokenize} cuts it and {@link ExpressionParser} reads it.
 */
public final class Record {

    public enum TokenKind {
        /** A name: variable, function, method or keyword-like statement word. */
        NAME,
        /** A class reference, resolved by name. */
        IDENT,
        /** A word of the language's keyword list. */
        KEYWORD,
        /** A boolean literal. */
        CONSTANT,
        /** An integer literal (a quoted single char gives its code). */
        CHAR,
        /** A decimal literal. */
        LITERAL,
        /** A quoted string. */
        STRING,
        /** An operator or punctuation. */
        SYMBOL
    }

    private final TokenKind kind;
    private final String text;
    private final int offset;

    /**
     * @param offset line of the script where the token stands.
     */
    public Record(TokenKind kind, String text, int offset) {
        this.kind = kind;
        this.text = text;
        this.offset = offset;
    }

    public final TokenKind kind() {
        return kind;
    }

    public final String text() {
        return text;
    }

    public final int offset() {
        return offset;
    }

    public final boolean isText(String value) {
        return text.equals(value);
    }

    public final boolean isWord() {
        return kind == TokenKind.NAME;
    }

    public final boolean isIdentifier() {
        return kind == TokenKind.IDENT;
    }

    public final boolean isKeyword() {
        return kind == TokenKind.KEYWORD;
    }

    public final boolean isSymbol() {
        return kind == TokenKind.SYMBOL;
    }

    public final boolean isString() {
        return kind == TokenKind.STRING;
    }

    public final boolean isInteger() {
        return kind == TokenKind.CHAR;
    }

    public final boolean isDouble() {
        return kind == TokenKind.LITERAL;
    }

    public final boolean isBoolean() {
        return kind == TokenKind.CONSTANT;
    }

    public final boolean isLiteral() {
        return isString() || isInteger() || isDouble() || isBoolean();
    }

    @Override
    public final String toString() {
        return kind + " " + text;
    }
}
