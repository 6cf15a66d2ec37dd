/*
 * Empty marker type; the countdown timer casts any attached instance to TimerDialog.
 */
package app.image;

public interface CountdownCallback {
}
