/*
 * Drives a PermissionHost fragment inside a Robolectric activity, with a mocked ChainTask, to see
 * when permission steps finish the task. One test feeds write-settings results back through the
 * host's launcher, after setting the app op through the shadow. The other invokes PermissionAction
 * with different step numbers and idles the main looper to see whether a check was posted.
 */
package app.media;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.request.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import kotlin.UninitializedPropertyAccessException;

@RunWith(RobolectricTestRunner.class)
public class PermissionActionTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets its own activity, host and
     * task mock.
     */
    private final FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
    private final PermissionHost host = new PermissionHost();
    private final ChainTask task = mock(ChainTask.class);

    /**
     * Commits the host synchronously so it is attached before any step runs, then swaps in a
     * mocked builder and the shared task mock.
     */
    private void setUpHost() {
        activity.getSupportFragmentManager().beginTransaction().add(host, null).commitNow();
        host.permissionBlock = mock(PermissionBuilder.class);
        host.task = task;
    }

    /**
     * Sets the write-settings app op for this app's uid before the result arrives, so the host's
     * result callback reads that mode; idling the main looper then runs any work the callback
     * posted.
     */
    private void returnFromWriteSettings(int mode) {
        shadowOf(activity.getSystemService(AppOpsManager.class))
                .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), activity.getPackageName(), mode);
        Intent intent = new Intent();
        host.writeSettingsLauncher.launch(intent);
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void returningFromWriteSettingsFinishesTheTaskOnlyOnceGranted() {
        setUpHost();
        // With the op in MODE_ERRORED the task must stay unfinished; only the second return, with
        // MODE_ALLOWED, may finish it.
        returnFromWriteSettings(AppOpsManager.MODE_ERRORED);
        verify(task, never()).finish();
        returnFromWriteSettings(AppOpsManager.MODE_ALLOWED);
        verify(task).finish();
    }

    @Test
    public void stepsPostTheirCheckWhileNeededAndFailOnUnsetFields() {
        setUpHost();
        shadowOf(activity.getSystemService(NotificationManager.class)).setNotificationsEnabled(true);
        // Step 6 does not finish the task inline: finish is seen only after the looper idles, so
        // its check is posted.
        new PermissionAction(host, 6).invoke();
        verify(task, never()).finish();
        shadowOf(Looper.getMainLooper()).idle();
        verify(task).finish();

        // With the builder cleared, step 4 posts nothing. With the task cleared, step 2 reads the
        // unset Kotlin lateinit field and throws. Step 7 ends with the host removed from the
        // activity.
        host.permissionBlock = null;
        new PermissionAction(host, 4).invoke();
        assertTrue("nothing posted", shadowOf(Looper.getMainLooper()).isIdle());
        host.task = null;
        assertThrows(UninitializedPropertyAccessException.class, () -> new PermissionAction(host, 2).invoke());
        new PermissionAction(host, 7).invoke();
        assertFalse(host.isAdded());
    }
}
