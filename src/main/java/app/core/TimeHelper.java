package app.core;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Time helpers of the fantasy match headers: the time left until a match starts, from the
 * server's "yyyy-MM-dd HH:mm:ss" times, shown as a "HH:mm:ss" countdown, or the match date.
 */
public final class TimeHelper {
    private TimeHelper() {
    }

    public static final class DateUtils {
        private static final String SERVER_TIME = "yyyy-MM-dd HH:mm:ss";

        private DateUtils() {
        }

        /** Milliseconds from now (the server's current time) until the start; negative once past.
         * Text that does not parse throws IllegalArgumentException. */
        public static long getTimeDifference(String start, String now) {
            SimpleDateFormat format = new SimpleDateFormat(SERVER_TIME, Locale.US);
            try {
                return format.parse(start).getTime() - format.parse(now).getTime();
            } catch (ParseException e) {
                throw new IllegalArgumentException(e);
            }
        }

        public static long getMillisBetween(String start, String now) {
            return getTimeDifference(start, now);
        }

        public static long millisBetween(String start, String now) {
            return getTimeDifference(start, now);
        }

        /** Whether the value parses exactly in the given pattern. */
        public static boolean isValidFormat(String value, String pattern) {
            if (value == null) {
                return false;
            }
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
                format.setLenient(false);
                Date date = format.parse(value);
                return value.equals(format.format(date));
            } catch (ParseException e) {
                return false;
            }
        }

        public static boolean isValidDate(String value, String pattern) {
            return isValidFormat(value, pattern);
        }

        /** "yyyy-MM-dd" as "dd MMM yyyy"; any other text is shown as it is. */
        public static String formatDate(String date) {
            try {
                Date parsed = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date);
                return new SimpleDateFormat("dd MMM yyyy", Locale.US).format(parsed);
            } catch (Throwable e) {
                return date;
            }
        }

        /** The match date followed by its time. */
        public static String formatDateTime(String date, String time) {
            return formatDate(date) + " " + time;
        }

        public static String formatMatchStart(String date, String time) {
            return formatDateTime(date, time);
        }

        public static String formatRange(String date, String time) {
            return formatDateTime(date, time);
        }

        /** Time left as "HH:mm:ss"; hours are not wrapped, so 3,723,000 ms gives "01:02:03". */
        public static String formatCountdown(long millis) {
            return String.format(Locale.US, "%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millis),
                    TimeUnit.MILLISECONDS.toMinutes(millis) % 60, TimeUnit.MILLISECONDS.toSeconds(millis) % 60);
        }

        public static String formatRemaining(long millis) {
            return formatCountdown(millis);
        }
    }
}
