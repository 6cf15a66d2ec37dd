/*
 * Launches one activity under Robolectric with native graphics, so the screen can really be drawn.
 * The test lets queued main-thread work run, prints the visible view tree, then draws the decor
 * view into a bitmap and writes it out as a PNG.
 */
package com.fongmi.android.tv;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/**
 * Starts the app as Android would, under Robolectric: `mvn -B test -Dtest=Start`, or with
 * `-Dactivity=<class name>` another activity of the app. Prints what the screen holds and saves a
 * screenshot to target/screen.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // Without the activity system property, the main activity is launched.
        String name = System.getProperty("activity", "com.fongmi.android.tv.ui.activity.MainActivity");
        Intent intent = new Intent(App.instance, Class.forName(name));
        // setup() drives the activity through create, start and resume, and visible() attaches its
        // window so the views get laid out with real sizes.
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().visible().get();
        // Runs messages still queued on the main looper, such as posted layout or data work,
        // before the tree is read.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        System.out.println("Started " + name);
        print(root, "");
        // The bitmap takes the decor view's laid-out size. A view with zero width or height would
        // make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Writing fails if the target directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
    }

    /**
     * Prints one line per view, indented two spaces per depth, with its simple class name, its
     * resource id name and, for TextViews, the quoted text.
     */
    private static void print(View view, String indent) {
        // Views that are INVISIBLE or GONE are skipped, along with all their children.
        if (view.getVisibility() != View.VISIBLE) return;
        // getResourceEntryName throws for ids that do not come from resources, such as ids
        // generated at runtime.
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
