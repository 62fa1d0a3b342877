/*
 * Lets Room map Date fields to Long columns; the two static methods are inverses, so a stored Date
 * reads back equal.
 */
package app.bottomnav;

import androidx.room.TypeConverter;

import java.util.Date;

/** Room converter: dates are stored as epoch milliseconds; null stays null. */
public final class DateConverter {

    @TypeConverter
    public static Long toLong(Date date) {
        return date == null ? null : date.getTime();
    }

    @TypeConverter
    public static Date toDate(Long value) {
        return value == null ? null : new Date(value);
    }
}
