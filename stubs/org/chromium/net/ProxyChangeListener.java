package org.chromium.net;

/**
 * Stand-in for Cronet's ProxyChangeListener (the implementation classes are not served). Its posted
 * step passes a proxy change to the network stack; the stand-in has no stack, so the step does
 * nothing.
 */
public class ProxyChangeListener {

    public static void proxySettingsChanged(ProxyChangeListener listener) {
    }
}
