/*
 * Counts down in one-second ticks, storing the remaining time in the shared CountdownState. While
 * a TimerDialog is attached as callback, it also shows that time in the dialog's time view. At the
 * end it notifies the dialog, sends a pause action to the player and clears the state.
 */
package app.image;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.media3.common.util.Util;

import app.ui.dialog.TimerDialog;

import action.PlayerActions;

import java.util.Formatter;

public final class TextCountdownTimer extends CountDownTimer {
   public final CountdownState state;

   public TextCountdownTimer(CountdownState state, long millisInFuture) {
      // The tick interval is fixed at 1000 ms, so millisLeft is refreshed about once a second.
      super(millisInFuture, 1000L);
      this.state = state;
   }

   /**
    * Any attached callback that is not a TimerDialog throws ClassCastException here and in onTick.
    * Afterwards millisLeft is zeroed and the stored timer is cancelled and cleared, so the state
    * shows no countdown running.
    */
   public void onFinish() {
      CountdownState countdownstate = this.state;
      CountdownCallback countdowncallback = countdownstate.callback;
      if (countdowncallback != null) {
         ((TimerDialog)countdowncallback).onTimeUp();
      }

      PlayerActions.send(PlayerActions.PAUSE);
      countdownstate.millisLeft = 0L;
      CountDownTimer timer = countdownstate.timer;
      if (timer != null) {
         timer.cancel();
      }

      countdownstate.timer = null;
   }

   public void onTick(long millisUntilFinished) {
      CountdownState countdownstate = this.state;
      countdownstate.millisLeft = millisUntilFinished;
      CountdownCallback countdowncallback = countdownstate.callback;
      if (countdowncallback != null) {
         TimerDialog dialog = (TimerDialog)countdowncallback;
         TextView view = dialog.binding.time;
         StringBuilder builder = dialog.formatBuilder;
         Formatter formatter = dialog.formatter;

         String text;
         try {
            // Reuses the dialog's builder and formatter; for example 65000 ms shows as 01:05, and
            // any formatting error leaves the view blank.
            text = Util.getStringForTime(builder, formatter, millisUntilFinished);
         } catch (Exception e) {
            text = "";
         }

         view.setText(text);
      }

   }
}
