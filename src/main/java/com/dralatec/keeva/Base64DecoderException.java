/*
 * Checked exception that Base64.decode throws for null or malformed input, carrying a message.
 */
package com.dralatec.keeva;

public class Base64DecoderException extends Exception {

    public Base64DecoderException(String message) {
        super(message);
    }
}
