/*
 * Checks that EpochDates.epochDate returns the LocalDate for epoch day zero.
 */
package app.media;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.time.LocalDate;

public class EpochDatesTest {

    @Test
    public void epochDateIsDayZero() {
        assertEquals(LocalDate.ofEpochDay(0), EpochDates.epochDate());
    }
}
