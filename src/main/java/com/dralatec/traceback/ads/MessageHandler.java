package com.dralatec.traceback.ads;

/**
 * Interface to handle messages.
 */
public interface MessageHandler {
    /**
     * Handle message.
     * @param message The message to handle.
     */
    public void handle(String message);
}
