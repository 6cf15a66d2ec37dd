/*
 * Casts and checks an IllegalStateException against ForegroundServiceStartNotAllowedException.
 */
package compat.fgservice;

import android.app.ForegroundServiceStartNotAllowedException;

public abstract class ForegroundServiceExceptionCompat {

  public static boolean isForegroundServiceStartNotAllowed(IllegalStateException e) {
    return e instanceof ForegroundServiceStartNotAllowedException;
  }

  /**
   * Only valid after isForegroundServiceStartNotAllowed returned true; any other exception fails
   * the cast.
   */
  public static ForegroundServiceStartNotAllowedException asForegroundServiceStartNotAllowed(
      IllegalStateException e) {
    return (ForegroundServiceStartNotAllowedException) e;
  }
}
