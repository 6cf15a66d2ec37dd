package com.tvbus.engine;

/**
 * Stand-in for the tvbus engine (TVCore), which no registry serves. The engine's step that the app
 * posts runs native code; the stand-in has no engine, so the step does nothing.
 */
public class TVCore {

    public static void oOoOoOoOoOoOoO0o(TVCore core) {
    }
}
