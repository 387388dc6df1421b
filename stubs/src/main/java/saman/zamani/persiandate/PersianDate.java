// Stand-in for PersianDate of com.github.samanzamani:PersianDate (not served here): a day of the Solar Hijri
// (Jalali) calendar, made from today's Gregorian date; addDays moves it and returns it, as the app chains it.
package saman.zamani.persiandate;

import java.time.LocalDate;

public class PersianDate {
    /**
     * Holds only a day, with no time of day, unlike the library's PersianDate, which also keeps
     * the hour, minute and second.
     */
    private LocalDate gregorian;

    public PersianDate() {
        this(LocalDate.now());
    }

    PersianDate(LocalDate gregorian) {
        this.gregorian = gregorian;
    }

    public PersianDate addDays(int days) {
        gregorian = gregorian.plusDays(days);
        return this;
    }

    /** {year, month, day} of this date in the Jalali calendar. */
    int[] jalali() {
        // Counted from 1 Farvardin 1400, which was 21 March 2021.
        long days = gregorian.toEpochDay() - LocalDate.of(2021, 3, 21).toEpochDay();
        int year = 1400;
        while (days < 0) {
            year--;
            days += isLeap(year) ? 366 : 365;
        }
        while (days >= (isLeap(year) ? 366 : 365)) {
            days -= isLeap(year) ? 366 : 365;
            year++;
        }
        int month = 1;
        while (true) {
            int length = month <= 6 ? 31 : month <= 11 ? 30 : isLeap(year) ? 30 : 29;
            if (days < length) {
                break;
            }
            days -= length;
            month++;
        }
        return new int[] {year, month, (int) days + 1};
    }

    /** The 33-year cycle: years whose remainder is 1, 5, 9, 13, 17, 22, 26 or 30 are leap years. */
    static boolean isLeap(int year) {
        int remainder = Math.floorMod(year, 33);
        return remainder == 1 || remainder == 5 || remainder == 9 || remainder == 13 || remainder == 17
                || remainder == 22 || remainder == 26 || remainder == 30;
    }
}
