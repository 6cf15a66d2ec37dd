package com.fongmi.quickjs.crawler;

/**
 * Stand-in for the app's QuickJS crawler module, which no registry serves. Its spider runs site
 * scripts in a JavaScript engine; the stand-in has no engine, so execute does nothing.
 */
public class Spider {

    public static void execute(Spider spider) {
    }
}
