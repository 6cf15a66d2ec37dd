/*
 * Checks two helpers under Robolectric. The first sets layer size and gravity on a two-layer
 * LayerDrawable. The second is the media location permission check, whose result is compared with
 * the PackageManager int constants.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaLayerUtilsTest {

    @Test
    public void layerMethodsActOnTheSecondLayer() {
        // The drawable needs two layers: the assertions below show the helpers write index 1, and
        // index 0 serves as an untouched control.
        LayerDrawable drawable = new LayerDrawable(new Drawable[]{new ColorDrawable(), new ColorDrawable()});
        MediaLayerUtils.setFirstLayerSize(drawable, 24, 12);
        MediaLayerUtils.setFirstLayerGravity(drawable);
        assertEquals(24, drawable.getLayerWidth(1));
        assertEquals(12, drawable.getLayerHeight(1));
        assertEquals(Gravity.CENTER, drawable.getLayerGravity(1));
        // -1 is the size LayerDrawable reports for a layer whose size was never set, so layer 0
        // was left alone.
        assertEquals(-1, drawable.getLayerWidth(0));
    }

    @Test
    public void mediaLocationPermissionIsReportedAsAnInt() {
        Application app = RuntimeEnvironment.getApplication();
        // A Robolectric application starts with this runtime permission not granted, so the first
        // check reports denied; granting it through the shadow makes the same call report granted.
        assertEquals(PackageManager.PERMISSION_DENIED, MediaLayerUtils.checkMediaLocationPermission(app));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_MEDIA_LOCATION);
        assertEquals(PackageManager.PERMISSION_GRANTED, MediaLayerUtils.checkMediaLocationPermission(app));
    }
}
