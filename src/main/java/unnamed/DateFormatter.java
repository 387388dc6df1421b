/*
 * Converts date strings between their server forms and their display forms, and gives the current
 * time and Persian-calendar date. All methods are static and keep no state.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Triple;
import saman.zamani.persiandate.PersianDate;
import saman.zamani.persiandate.PersianDateFormat;

/**
 * Dates as the server and the forms write them: "Y/m/d" days from the date buttons, and "Y-m-d H:M:S" date-times
 * that the form sends and the lists get back.
 */
public final class DateFormatter {
    private DateFormatter() {
    }

    /** "1403/09/25" as (1403, 9, 25). */
    public static Triple<Integer, Integer, Integer> toDateParts(String day) {
        // Fewer than three parts throws ArrayIndexOutOfBoundsException, and a part that is not a
        // number throws NumberFormatException.
        String[] parts = day.split("/");
        return new Triple<>(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim()));
    }

    /** Now as "HH:mm:ss". */
    public static String currentTime() {
        // Locale.US keeps the digits ASCII whatever the device locale is, and the time is in the
        // default time zone.
        return new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date());
    }

    /** Today as "Y/m/d" in the Persian calendar. */
    public static String currentDate() {
        return new PersianDateFormat("Y/m/d").format(new PersianDate());
    }

    /** "1403-09-25 8:5:0" as "1403/09/25 08:05". */
    public static String toDisplayDate(String dateTime) {
        String[] parts = dateTime.trim().split(" ");
        String day = parts[0].replace('-', '/');
        if (parts.length < 2) {
            return day;
        }
        String[] time = parts[1].split(":");
        // Seconds are dropped, and a missing minute becomes "00", so "1403-09-25 8" turns into
        // "1403/09/25 08:00".
        return day + " " + pad(time[0]) + ":" + pad(time.length > 1 ? time[1] : "0");
    }

    /** A date-time from the server, shown as toDisplayDate shows it. */
    public static String formatDateTime(String dateTime) {
        return dateTime.isEmpty() ? "" : toDisplayDate(dateTime);
    }

    /** The first ten characters of a server date ("1403-09-25") as "1403/09/25". */
    public static String formatDate(String day) {
        // Does no cutting of its own, so callers pass the first ten characters themselves.
        return day.replace('-', '/');
    }

    /** The same as formatDate, under the name some lists call it by. */
    public static String format(String day) {
        return formatDate(day);
    }

    private static String pad(String number) {
        // An empty part becomes "0", and three or more digits pass through unchanged.
        return number.trim().length() < 2 ? "0" + number.trim() : number.trim();
    }
}
