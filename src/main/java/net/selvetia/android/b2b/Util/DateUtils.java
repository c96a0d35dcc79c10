package net.selvetia.android.b2b.Util;

import java.text.ParseException;

public class DateUtils {
    private DateUtils() {
    }

    /**
     * A server date ("2020-05-04T10:15:00") as a day date for display; text that is not such a
     * date is shown as it is.
     */
    public static String formatDate(String date) {
        try {
            return Globals.createdAtDate(date);
        } catch (ParseException | NullPointerException e) {
            return date == null ? "" : date;
        }
    }
}
