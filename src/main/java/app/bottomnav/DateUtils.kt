/*
 * Parses and formats one fixed date-time pattern with a new SimpleDateFormat per call, so no
 * formatter is shared across threads.
 */
package app.bottomnav

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Date-times as the app stores them in its preferences ("yyyy-MM-dd HH:mm:ss", as java.sql.Timestamp writes them). */
object DateUtils {

    private const val PATTERN = "yyyy-MM-dd HH:mm:ss"

    /** The date-time at the start of [value]; null when it is not one. */
    @JvmStatic
    fun parseDate(value: String): Date? =
        try {
            // The formatter is lenient by default, so a month of 13 rolls into the next year
            // instead of failing.
            SimpleDateFormat(PATTERN, Locale.ENGLISH).parse(value)
        } catch (e: Exception) {
            null
        }

    @JvmStatic
    fun currentDateString(): String? = SimpleDateFormat(PATTERN, Locale.ENGLISH).format(Date())
}
