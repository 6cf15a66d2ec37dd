package app.core;

import com.bumptech.glide.manager.oOoO0Oo0OoOoOoOo_2;

public class AppCache {

    public static final oOoO0Oo0OoOoOoOo_2 wallpaper = new oOoO0Oo0OoOoOoOo_2();
}
