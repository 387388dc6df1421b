// Stand-in for PersianDateFormat of com.github.samanzamani:PersianDate (not served here): formats a PersianDate by
// a pattern of PHP-style letters, of which the app uses Y (year), m and d (two-digit month and day).
package saman.zamani.persiandate;

public class PersianDateFormat {
    private final String pattern;

    public PersianDateFormat(String pattern) {
        this.pattern = pattern;
    }

    public String format(PersianDate date) {
        int[] jalali = date.jalali();
        StringBuilder text = new StringBuilder();
        for (char letter : pattern.toCharArray()) {
            if (letter == 'Y') {
                text.append(jalali[0]);
            } else if (letter == 'm') {
                text.append(String.format("%02d", jalali[1]));
            } else if (letter == 'd') {
                text.append(String.format("%02d", jalali[2]));
            } else {
                // Every other letter is copied as it is, whereas the library also reads more
                // letters, such as H, i and s.
                text.append(letter);
            }
        }
        return text.toString();
    }
}
