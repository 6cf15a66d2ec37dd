/*
 * Runs one step of a PermissionX chain for a host, picked by an index fixed at construction. The
 * host holds the state these steps share: the ChainTask to finish and the permissionBlock field.
 * Check steps finish the task when a special permission is granted, or when the platform is older
 * than the release that introduced that check. Scheduling steps first ask the host's
 * needsPermission and then post the matching check step back through the host. The invoke entry
 * lets a posted action be called as a zero-argument Kotlin function.
 */
package app.media;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.core.app.NotificationManagerCompat;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import com.permissionx.guolindev.request.ChainTask;

/**
 * One step of the host's permission flow, chosen by {@code index}.
 * Indexes 0-3 check a permission and run the host's task once it is granted;
 * indexes 4-6 and the default post the matching check back to the host,
 * and index 7 dismisses the host.
 */
public final class PermissionAction extends Lambda implements Function0 {
/**
 * Shared by every step built from this one; steps 4-6 and the default pass it unchanged to the
 * check step they post.
 */
public final PermissionHost host;
/**
 * Selects the branch in requestPermission: 0-7 have their own cases, and any other value (for
 * example -1 or 8) falls to default, which may post step 3.
 */
public final int index;

public PermissionAction(PermissionHost host, int index) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.host = host;
        this.index = index;
        }

/**
 * Each case returns, so one branch runs per call; a null task or permissionBlock ends in
 * UninitializedPropertyAccessException carrying the Kotlin property name.
 */
public final void requestPermission() {
        switch (index) {
                case 0:
                    PermissionHost permissionHost;
                    Context ctx;
                        permissionHost = this.host;
                        // The install-sources query exists only from API 26; older releases skip
                        // to the fallback after this block and finish the task without asking.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // Unlike the other checks, this one queries through the host's
                            // application context rather than getContext.
                            ctx = permissionHost.getAppContext();
                            if (!ctx.getPackageManager().canRequestPackageInstalls()) {
                              // When installs are not allowed, only the presence of
                              // permissionBlock is verified; the task is left unfinished and
                              // control returns.
                              if (permissionHost.permissionBlock == null) {
                                        // Kotlin's lateinit guard always throws, so the following
                                        // throw null is never reached.
                                        Intrinsics.throwUninitializedPropertyAccessException("pb");
                                        throw null;
                                    }
                            } else {
                         ChainTask installTask = permissionHost.task;
                                    if (installTask == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("task");
                                        throw null;
                                    }

                            // Finishing the ChainTask hands control to the next task in the
                            // PermissionX chain.
                            installTask.finish();
                            }

                      return;
                           }
                 // Fallback for releases before API 26, where no per-app install check is made.
                 ChainTask legacyInstallTask = permissionHost.task;
                 if (legacyInstallTask == null) {
                   Intrinsics.throwUninitializedPropertyAccessException("task");
                   throw null;
                    }
                legacyInstallTask.finish();
                    return;
                             case 1:
                     permissionHost = this.host;
                        // All-files access checks need API 30; earlier releases finish the task
                        // directly below.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                           // A denied check follows the same pattern as step 0: verify
                           // permissionBlock, then return without finishing.
                           if (!Environment.isExternalStorageManager()) {
                             if (permissionHost.permissionBlock == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("pb");
                                        throw null;
                                    }

                            return;
                              }

                                ChainTask storageTask = permissionHost.task;
                              if (storageTask == null) {
                                  Intrinsics.throwUninitializedPropertyAccessException("task");
                                  throw null;
                                   }
                              storageTask.finish();
                                return;
                                  }
                    ChainTask legacyStorageTask = permissionHost.task;
                        if (legacyStorageTask == null) {
                Intrinsics.throwUninitializedPropertyAccessException("task");
                throw null;
                }
                legacyStorageTask.finish();
                    return;
                    case 2:
                    permissionHost = this.host;
                       // Notification state is read through NotificationManagerCompat, and only on
                       // API 26 and later; below that the task is finished without checking.
                       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                     Context context = permissionHost.getContext();
                    if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                         if (permissionHost.permissionBlock == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pb");
                        throw null;
                                    }

                             return;
                            }

                                    ChainTask checkerTask = permissionHost.task;
                                    if (checkerTask == null) {
                         Intrinsics.throwUninitializedPropertyAccessException("task");
                         throw null;
                            }
                            checkerTask.finish();
                            return;
                                    }

                                ChainTask legacyCheckerTask = permissionHost.task;
                            if (legacyCheckerTask == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("task");
                     throw null;
                                }
                            legacyCheckerTask.finish();
                                return;
                             case 3:
                         permissionHost = this.host;
                            // Settings.System.canWrite exists from API 23, so older releases
                            // finish the write-settings task at once.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                               if (!Settings.System.canWrite(permissionHost.getContext())) {
                            if (permissionHost.permissionBlock == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("pb");
                           throw null;
                                    }

      return;
       }
ChainTask writeSettingsTask = permissionHost.task;
 if (writeSettingsTask == null) {
                Intrinsics.throwUninitializedPropertyAccessException("task");
                throw null;
                        }

                writeSettingsTask.finish();
                                    return;
                            }

                    ChainTask legacyWriteSettingsTask = permissionHost.task;
                         if (legacyWriteSettingsTask == null) {
                Intrinsics.throwUninitializedPropertyAccessException("task");
                throw null;
               }

                        legacyWriteSettingsTask.finish();
                            return;
              case 4: {
                         permissionHost = this.host;
                         int requestCode = PermissionHost.REQUEST_CODE;
               // Step 4 posts step 0, the install-sources check, only when the host reports that a
               // permission is still needed; otherwise nothing is posted and the call simply
               // returns.
               if (permissionHost.needsPermission()) {
                                permissionHost.postAction(new PermissionAction(this.host, 0));
               }
                         return;
              }
              case 5: {
                         permissionHost = this.host;
                         int requestCode = PermissionHost.REQUEST_CODE;
               // Same pattern for step 5, which posts the all-files access check, step 1, built on
               // the same host.
               if (permissionHost.needsPermission()) {
                                permissionHost.postAction(new PermissionAction(this.host, 1));
               }
                         return;
              }
              case 6: {
                         permissionHost = this.host;
                         int requestCode = PermissionHost.REQUEST_CODE;
               // Step 6 posts the notification check, step 2, under the same needsPermission
               // condition.
               if (permissionHost.needsPermission()) {
                                permissionHost.postAction(new PermissionAction(this.host, 2));
               }
                         return;
              }
              case 7: {
                         permissionHost = this.host;
                         int requestCode = PermissionHost.REQUEST_CODE;
                         // Step 7 closes the host without consulting any permission state.
                         permissionHost.dismiss();
                         return;
              }
              default:
                         permissionHost = this.host;
                         int requestCode = PermissionHost.REQUEST_CODE;
               // The default covers every unmatched index and posts the write-settings check, step
               // 3, when needsPermission is true.
               if (permissionHost.needsPermission()) {
                                permissionHost.postAction(new PermissionAction(this.host, 3));
               }
   }
        }

@Override
public final Object invoke() {
              // Runs the step and returns Unit, the value Kotlin expects from a function with no
              // result.
              this.requestPermission();
                        return Unit.INSTANCE;
        }
}
