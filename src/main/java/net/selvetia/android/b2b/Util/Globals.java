/*
 * Holds process-wide static flags that screens set and read to tell each other what changed, plus
 * helpers for dates, prices, links and layout direction. Server dates are parsed as UTC and then
 * shown in the device's time zone and language, while prices use fixed two-decimal formatting.
 */
package net.selvetia.android.b2b.Util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import net.selvetia.android.b2b.data.model.PromoLinksModel;

/**
 * App-wide state flags that screens set for each other, and small formatting helpers.
 */
public class Globals {
    /**
     * Plain unsynchronised static fields that are false when the process starts; nothing in this
     * class sets or clears them.
     */
    public static boolean editPayment;
    public static boolean hasZendeskTickets;
    public static boolean isCarsUpdated;
    public static boolean isDeepLink;
    public static boolean isFromLoginEmptyState;
    public static boolean isOrdersUpdated;
    public static boolean isProfileUpdated;
    public static boolean isRequestsUpdated;
    public static boolean isRequestsUpdatedB2b;
    public static boolean notificationsIsUserUpdated;
    public static boolean ordersIsUserUpdated;
    public static boolean requestsIsUserUpdated;
    public static boolean orderPaid;
    public static boolean requestPaid;
    public static boolean premiumBankPaid;
    public static boolean premiumPaytabsPaid;
    public static boolean isRequestUpdated;
    public static boolean isUserLoggedin;
    public static boolean isvoucherApplied;

    /** VAT rate of the prices, which include it. */
    private static final float VAT_RATE = 0.15f;
    /**
     * Base of the public site; each link below appends a path to it.
     */
    private static final String WEBSITE = "https://company.example/";

    private Globals() {
    }

    /** Parses a server date such as "2020-05-04T10:15:00" (UTC; any fraction or zone after it is ignored). */
    private static Date parseServerDate(String date) throws ParseException {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe; parse
        // reads from the start and ignores trailing text such as milliseconds or a zone suffix.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.parse(date);
    }

    /**
     * Uses the default locale and time zone, so a UTC "2020-05-04T10:15:00" shows as "04/05/2020
     * 01:15 PM" in createdAtDateWithHours on a device at UTC+3.
     */
    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String createdAtDate(String date) throws ParseException {
        return format("dd/MM/yyyy", parseServerDate(date));
    }

    public static String createdAtDateWithHours(String date) throws ParseException {
        return format("dd/MM/yyyy hh:mm a", parseServerDate(date));
    }

    public static String createdStepDate(String date) throws ParseException {
        return format("dd MMM yyyy", parseServerDate(date));
    }

    public static String createdStepTime(String date) throws ParseException {
        return format("hh:mm a", parseServerDate(date));
    }

    /** The current time, as the analytics events' date. */
    public static String getCurrentTime() {
        // Uses English digits and the device's time zone, for example 2020-05-04 13:15:00.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
    }

    /** A price with two decimals. */
    public static String getFloatValue(float value) {
        // The English locale keeps a dot separator and Western digits, so 12.5 becomes 12.50.
        return String.format(Locale.ENGLISH, "%.2f", value);
    }

    /** The VAT contained in a total that includes it, in the current locale's digits. */
    public static String vatString(float total) {
        // Extracts the tax from a gross amount: 115 gives 115 × 0.15 / 1.15 = 15.00.
        return String.format(Locale.getDefault(), "%.2f", total * VAT_RATE / (1 + VAT_RATE));
    }

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** A pager position mirrored for right-to-left locales, where the first page is on the right. */
    public static int inverse(int pos, int count) {
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            // In a right-to-left locale, position 0 of 3 becomes 2.
            return count - 1 - pos;
        }
        return pos;
    }

    public static boolean isOdd(int number) {
        // Compares with zero rather than one, so negative odd numbers, whose remainder is -1, also
        // count as odd.
        return number % 2 != 0;
    }

    public static void showWarning(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static String getPricingServiceLink() {
        return WEBSITE + "pricing-service";
    }

    public static String getRefundRequestsLink() {
        return WEBSITE + "refund-requests";
    }

    /** The promotion links shown on the profile. */
    public static List<PromoLinksModel> getPromoLinksModels() {
        // Builds a new list on each call, so a caller may change it without affecting others.
        List<PromoLinksModel> links = new ArrayList<>();
        PromoLinksModel workshops = new PromoLinksModel();
        workshops.setArabic("طلبات الورش والشركات");
        workshops.setArabicLink(WEBSITE + "workshops");
        workshops.setEnglish("Workshop and company requests");
        workshops.setEnglishLink(WEBSITE + "workshops");
        links.add(workshops);
        return links;
    }
}
