/*
 * Supplies the Unix epoch, 1 January 1970, as a LocalDate.
 */
package app.media;

import java.time.LocalDate;

public abstract class EpochDates {

    public static LocalDate epochDate() {
        return LocalDate.of(1970, 1, 1);
    }
}
