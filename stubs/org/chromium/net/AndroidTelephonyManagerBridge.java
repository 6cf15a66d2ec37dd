package org.chromium.net;

/**
 * Stand-in for Cronet's AndroidTelephonyManagerBridge (the implementation classes are not served).
 * Its posted step starts listening to the telephony service; the stand-in has no listener, so the
 * step does nothing.
 */
public class AndroidTelephonyManagerBridge {

    public static void listen(AndroidTelephonyManagerBridge bridge) {
    }
}
