package app.media;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.permissionx.guolindev.request.ChainTask;
import com.permissionx.guolindev.request.PermissionBuilder;

import kotlin.jvm.functions.Function0;

/**
 * The invisible fragment of a special-permission request. Each Settings screen it opens runs its step
 * (PermissionAction 4 install packages, 5 all-files access, 6 notifications, 8 write settings) when it
 * returns.
 */
public final class PermissionHost extends Fragment {

    // Read by the steps; nothing depends on its value.
    public static int REQUEST_CODE;

    /**
     * Bound to the main looper, so posted actions run on the UI thread whichever thread calls
     * postAction.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    public PermissionBuilder permissionBlock;
    public ChainTask task;

    /**
     * Registered in field initializers, before the fragment is created, as
     * registerForActivityResult requires. Each launcher runs its step whatever the result says.
     */
    public final ActivityResultLauncher<Intent> installPackagesLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> new PermissionAction(this, 4).invoke());
    public final ActivityResultLauncher<Intent> manageExternalStorageLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> new PermissionAction(this, 5).invoke());
    public final ActivityResultLauncher<Intent> notificationLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> new PermissionAction(this, 6).invoke());
    public final ActivityResultLauncher<Intent> writeSettingsLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> new PermissionAction(this, 8).invoke());

    public Context getAppContext() {
        // Throws IllegalStateException once the fragment is detached from its activity.
        return requireActivity();
    }

    /** False once the request's builder or task is gone, so a late result is dropped. */
    public boolean needsPermission() {
        // A step run after either is cleared does nothing with the result.
        return permissionBlock != null && task != null;
    }

    /** Runs the action on the main thread after the current message. */
    public void postAction(Function0 action) {
        handler.post(action::invoke);
    }

    /** Removes this fragment from its activity. */
    public void dismiss() {
        // Removes the fragment at once and does not throw when the activity state is already
        // saved.
        getParentFragmentManager().beginTransaction().remove(this).commitNowAllowingStateLoss();
    }
}
