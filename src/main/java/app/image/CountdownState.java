/*
 * Mutable countdown record holding the attached listener, the running timer and the milliseconds
 * left, which TextCountdownTimer updates.
 */
package app.image;

import android.os.CountDownTimer;

public final class CountdownState {
   public CountdownCallback callback;
   public CountDownTimer timer;
   public long millisLeft;
}
