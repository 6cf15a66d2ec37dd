package com.bumptech.glide.manager;

/**
 * The wallpaper config.
 */
public class oOoO0Oo0OoOoOoOo_2 {

    /** The decoded wallpaper drawable, or null until it is loaded. */
    public Object oOoOoOo0O0O0oO0o;
}
