// Stand-in for the Presage (Ogury) SDK: only the members this project uses.
package io.presage.interstitial.optinvideo;

public class PresageOptinVideo {
    private PresageOptinVideoCallback optinVideoCallback;

    public void setOptinVideoCallback(PresageOptinVideoCallback callback) {
        optinVideoCallback = callback;
    }
}
