/*
 * Gathers the app's data access into one static facade, split by feature into nested classes. SP
 * and local read and write default SharedPreferences, and local also reads one user row from a
 * Room database. The remaining nested classes wrap RemoteClient service calls. Each remote method
 * checks connectivity, calls showProgress on the caller's DataListener, builds a nested HashMap
 * body and enqueues the Retrofit call. Its callback calls hideProgress and then hands the listener
 * either the response body or an error string. Authenticated calls read the stored access token
 * through SP.getHeaderAccessToken at the moment they are built, so setAccessToken must run before
 * them, and all methods share the static context field.
 */
package net.selvetia.android.b2b.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.room.Room;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.Util.NetworkUtils;
import net.selvetia.android.b2b.daggerModule.AppContextModule;
import net.selvetia.android.b2b.data.model.Part;
import net.selvetia.android.b2b.data.model.Request;
import net.selvetia.android.b2b.data.model.User;
import net.selvetia.android.b2b.data.model.servicesModels.AreasResponse;
import net.selvetia.android.b2b.data.model.servicesModels.BankTransactionResponse;
import net.selvetia.android.b2b.data.model.servicesModels.CODResponse;
import net.selvetia.android.b2b.data.model.servicesModels.CarResponse;
import net.selvetia.android.b2b.data.model.servicesModels.CarsResponse;
import net.selvetia.android.b2b.data.model.servicesModels.CaseMessageResponse;
import net.selvetia.android.b2b.data.model.servicesModels.CorePartResponse;
import net.selvetia.android.b2b.data.model.servicesModels.DecodeCarResponse;
import net.selvetia.android.b2b.data.model.servicesModels.FaqsResponse;
import net.selvetia.android.b2b.data.model.servicesModels.GetCodeResponse;
import net.selvetia.android.b2b.data.model.servicesModels.HyperpayPaymentResponse;
import net.selvetia.android.b2b.data.model.servicesModels.HyperpayVerifyResponse;
import net.selvetia.android.b2b.data.model.servicesModels.ManufacturersResponse;
import net.selvetia.android.b2b.data.model.servicesModels.NotificationResponse;
import net.selvetia.android.b2b.data.model.servicesModels.OrderResponse;
import net.selvetia.android.b2b.data.model.servicesModels.OrdersResponse;
import net.selvetia.android.b2b.data.model.servicesModels.PartResponse;
import net.selvetia.android.b2b.data.model.servicesModels.ProfileResponse;
import net.selvetia.android.b2b.data.model.servicesModels.RequestResponse;
import net.selvetia.android.b2b.data.model.servicesModels.RequestsLabelsResponse;
import net.selvetia.android.b2b.data.model.servicesModels.RequestsResponse;
import net.selvetia.android.b2b.data.model.servicesModels.SendCodeResponse;
import net.selvetia.android.b2b.data.model.servicesModels.ShipmentResponse;
import net.selvetia.android.b2b.data.model.servicesModels.SubmitOrderResponse;
import net.selvetia.android.b2b.data.model.servicesModels.VoucherResponse;
import net.selvetia.android.b2b.data.model.servicesModels.WalletRefundResponse;
import net.selvetia.android.b2b.data.model.servicesModels.WalletResponse;
import net.selvetia.android.b2b.data.remote.RemoteClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts purely as a namespace: no instance state exists, and every member, nested class and method
 * is static, so callers use paths such as Data.order.viewOrder(...) or Data.SP.isLoggedIn().
 */
public class Data {
    /**
     * Filled once, when the class is first loaded, from AppContextModule.getContext(). That module
     * must already hold a context by then; if this field were null, every method without its own
     * Context parameter would fail on its first preference or resource lookup.
     */
    public static Context context = AppContextModule.getContext();

    /**
     * The private constructor stops instantiation, because the class only groups static helpers
     * and has nothing per instance.
     */
    private Data() {
    }

    /**
     * Shared preferences values
     */
    public static class SP {

        /**
         * Defaults to true, so a fresh install or cleared data counts as a first-time user until
         * setFirstTimeUser(context, false) writes the flag. The preference key is the localized
         * resource string, so the key and the matching setter must keep using the same resource
         * id.
         */
        public static boolean isFirstTimeUser(Context context) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            String key = context.getString(R.string.pref_is_first_time_user);
            return prefs.getBoolean(key, true);
        }

        /**
         * apply() updates the in-memory SharedPreferences at once and writes to disk in the
         * background. A call to isFirstTimeUser right after this already sees the new value, even
         * though the disk write may still be pending.
         */
        public static void setFirstTimeUser(Context context, boolean isFirstTime) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            prefs.edit()
                    .putBoolean(context.getString(R.string.pref_is_first_time_user), isFirstTime)
                    .apply();
        }

        /**
         * Unlike the first-time pair, this getter takes no Context and relies on the static
         * context field. It reports false until setLoggedIn(true) has been stored.
         */
        public static boolean isLoggedIn() {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            String key = context.getString(R.string.pref_is_logged_in_user);
            return prefs.getBoolean(key, false);
        }

        /**
         * Writes the login flag through the same static context. Nothing in this file calls it, so
         * the remote logout method does not reset the flag; callers must do that themselves.
         */
        public static void setLoggedIn(boolean isLoggedIn) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            prefs.edit()
                    .putBoolean(context.getString(R.string.pref_is_logged_in_user), isLoggedIn)
                    .apply();
        }

        /**
         * Reads a boolean under the pref_is_message_showed key through the static context,
         * defaulting to false when never written.
         */
        public static boolean isShowMessage() {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            String key = context.getString(R.string.pref_is_message_showed);
            return prefs.getBoolean(key, false);
        }

        /**
         * Stores the flag that isShowMessage reads back, using the same resource key; apply()
         * makes the value visible to readers immediately.
         */
        public static void setShowMessage(boolean isShowMessage) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            prefs.edit()
                    .putBoolean(context.getString(R.string.pref_is_message_showed), isShowMessage)
                    .apply();
        }

        /**
         * Defaults to false, so an account is treated as non-business until setBusiness(true) has
         * been stored.
         */
        public static boolean isBusiness() {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            String key = context.getString(R.string.pref_is_business);
            return prefs.getBoolean(key, false);
        }

        /**
         * Writes the business flag under the pref_is_business key that isBusiness reads, through
         * the static context.
         */
        public static void setBusiness(boolean isBusiness) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            prefs.edit()
                    .putBoolean(context.getString(R.string.pref_is_business), isBusiness)
                    .apply();
        }

        /**
         * Returns an empty string rather than null when no number is stored. Callers should test
         * isEmpty() to tell "not set" apart from a stored value.
         */
        public static String getMobileNumber(Context context) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            String key = context.getString(R.string.pref_mobile_number);
            return prefs.getString(key, "");
        }

        /**
         * Stores the number exactly as given, with no trimming or format check.
         */
        public static void setMobileNumber(Context context, String mobile) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            prefs.edit()
                    .putString(context.getString(R.string.pref_mobile_number), mobile)
                    .apply();
        }

        /**
         * This key is shared with setRequestId.
         */
        public static String getRequestId(Context context) {
            // Falls back to an empty string when no request id has been saved, so callers get a
            // non-null value and can check isEmpty().
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            String key = context.getString(R.string.requestId);
            return prefs.getString(key, "");
        }

        /**
         * Overwrites any earlier id under the same key, so only the most recently set request id
         * is kept.
         */
        public static void setRequestId(Context context, String requestId) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            prefs.edit()
                    .putString(context.getString(R.string.requestId), requestId)
                    .apply();
        }

        /**
         * Defaults to an empty string. Callers such as those building a submitOrder call get a
         * non-null value, which matters there because submitOrder calls isEmpty() on the voucher
         * code.
         */
        public static String getVoucherCode(Context context) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            String key = context.getString(R.string.pref_voucher_code);
            return prefs.getString(key, "");
        }

        /**
         * Stores the voucher code as given. An empty string is a legal value and reads back the
         * same as "never set".
         */
        public static void setVoucherCode(Context context, String voucherCode) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            prefs.edit()
                    .putString(context.getString(R.string.pref_voucher_code), voucherCode)
                    .apply();
        }

        /**
         * Returns the raw token with no prefix, or an empty string if none is stored. Use
         * getHeaderAccessToken when building an Authorization-style header.
         */
        public static String getAccessToken(Context context) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            String key = context.getString(R.string.pref_access_token);
            return prefs.getString(key, "");
        }

        /**
         * Prefixes the stored token with "bearer ". For example, a stored "abc" yields "bearer
         * abc", and with nothing stored the result is just "bearer ". Each authenticated remote
         * method calls this while building its call, so a token replaced by setAccessToken takes
         * effect on the next request without any other reset.
         */
        public static String getHeaderAccessToken(Context context) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            String key = context.getString(R.string.pref_access_token);
            return "bearer "+ prefs.getString(key, "");
        }

        /**
         * Must run before any authenticated remote method is called, because those methods read
         * the token from this key at call time. apply() makes the new token visible to the next
         * getHeaderAccessToken call at once.
         */
        public static void setAccessToken(Context context, String accessToken) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            prefs.edit()
                    .putString(context.getString(R.string.pref_access_token), accessToken)
                    .apply();
        }

        /**
         * Returns an empty string when no refresh token is stored. The remote logout method takes
         * its refresh token as a parameter instead of reading this itself.
         */
        public static String getRefreshToken(Context context) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            String key = context.getString(R.string.pref_refresh_token);
            return prefs.getString(key, "");
        }

        /**
         * Stores the refresh token under its own key, separate from the access token, so changing
         * one does not touch the other.
         */
        public static void setRefreshToken(Context context, String refreshToken) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            prefs.edit()
                    .putString(context.getString(R.string.pref_refresh_token), refreshToken)
                    .apply();
        }

        /**
         * Falls back to "ar" when no language has been stored, so a fresh install reports that
         * code until setCurrentLanguage writes another.
         */
        public static String getCurrentLanguage(Context context) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            String key = context.getString(R.string.pref_language);
            return prefs.getString(key, "ar");
        }

        /**
         * Stores the language code as given; no check is made against the app's supported locales.
         */
        public static void setCurrentLanguage(Context context, String currentLanguage) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            prefs.edit()
                    .putString(context.getString(R.string.pref_language), currentLanguage)
                    .apply();
        }
    }

    /**
     * Holds locally cached user data: the first name in SharedPreferences and the profile either
     * in the Room database or as JSON in a given preferences file.
     */
    public static class local {

        public static void deleteNotification() {
        }

        public static void saveObjects(final List notificationList) {
        }


        /**
         * Returns an empty string when no first name has been saved. The remote updateProfile call
         * does not update this value.
         */
        public static String getFirstName(Context context) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            String key = context.getString(R.string.pref_first_name);
            return prefs.getString(key, "");
        }

        /**
         * Stores the first name as given; the remote profile is not changed by this call.
         */
        public static void setFirstName(Context context, String firstName) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            prefs.edit()
                    .putString(context.getString(R.string.pref_first_name), firstName)
                    .apply();
        }

        /**
         * Opens a new database handle on every call, reads one row and closes it, so no connection
         * is kept between calls.
         */
        public static User getUserProfile() {
            // allowMainThreadQueries lets this synchronous read run on the UI thread without Room
            // throwing. fallbackToDestructiveMigration makes Room drop and recreate the tables,
            // losing stored rows, when the schema version changes and no migration exists.
            AppDatabase dB = Room.databaseBuilder(context, AppDatabase.class, "mydb")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build();

            // Looks up the row whose id is 0, so the stored profile is expected to live under that
            // fixed id.
            User user = dB.getUserDAO().getUserById(0);

            // Closing after the read is enough because the User object has already been loaded
            // into memory.
            dB.close();

            // Returns an empty User rather than null when no row exists, so callers never need a
            // null check but must treat default field values as "no profile".
            if (user == null) return new User();

            return user;
        }

        /**
         * Reads the profile from a JSON string stored under "savedUser" in the given preferences
         * instead of from Room. It needs no database and ignores the static context.
         */
        public static User getUserProfile(SharedPreferences preferences) {

            // When the key is missing, the empty-string default is parsed. Gson returns null for
            // empty input, which the next line turns into a fresh User.
            User user = new Gson().fromJson(preferences.getString("savedUser", ""), User.class);

            // Also covers JSON that parses to null, so the method never returns null. Malformed
            // JSON, however, would make Gson throw instead of reaching this line.
            if (user == null) return new User();

            return user;
        }

    }

    /**
     * Remote API to get data from APIs when there is an Internet connection
     */
    public static class authentication {

        /**
         * Asks the backend for a code tied to the mobile number, without an access token. Like
         * every remote method here, it has two paths. Offline, only onError is called with the
         * localized check_internet_connection string, and showProgress and hideProgress are not
         * called at all. Online, showProgress runs at once, and later exactly one of onResult or
         * onError follows a hideProgress.
         */
        public static void getCode(String mobile, DataListener dataListener) {

            // check Internet connectivity
            if (NetworkUtils.isNetworkConnected(context)) {

                // Called only after the connectivity check passes, so the offline path never shows
                // a progress indicator it would then have to hide.
                dataListener.showProgress();

                // Body is a single "mobile" entry holding the number as passed; no formatting or
                // validation is applied here.
                HashMap<Object, Object> params = new HashMap<>();
                // The number is put into the map as passed, so a null mobile becomes a null value
                // under the "mobile" key.
                params.put("mobile", mobile);

                // enqueue returns at once and the callback runs later, so this method completes
                // before any result is known. The literal "1.0" is passed through unchanged, as in
                // most calls in this file.
                RemoteClient.authenticationServices.getCode(params, "1.0")
                        .enqueue(new Callback<GetCodeResponse>() {

                            @Override
                            public void onResponse(Call<GetCodeResponse> call, Response<GetCodeResponse> response) {
                                // Retrofit treats only HTTP status codes from 200 to 299 as
                                // successful; any other status goes to the else branch rather than
                                // to onFailure.
                                if (response.isSuccessful()) {
                                    dataListener.hideProgress();
                                    // body() can be null for a successful response that carries no
                                    // content, so listeners should not assume a non-null
                                    // GetCodeResponse.
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.hideProgress();
                                    // response.message() is only the HTTP status text. The
                                    // server's error body is not read here, so any detailed error
                                    // the server sends is not passed on.
                                    dataListener.onError(response.message());
                                }
                            }

                            // onFailure covers cases where no HTTP response was turned into a
                            // result, such as no route to host, timeouts, cancellation or a body
                            // that could not be converted.
                            @Override
                            public void onFailure(Call<GetCodeResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                // t.getMessage() may be null for some exceptions, so onError can
                                // receive null here.
                                dataListener.onError(t.getMessage());
                            }
                        });

            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }

        /**
         * Sends the code the user entered back together with device identifiers, unauthenticated.
         * The SendCodeResponse is handed to the listener as is; nothing from it, such as tokens,
         * is stored by this method, so the caller must persist what it needs with the SP setters.
         */
        public static void sendCode(String mobile, String otp, String deviceId, String deviceType, DataListener dataListener) {

            // check Internet connectivity
            if (NetworkUtils.isNetworkConnected(context)) {

                dataListener.showProgress();

                // Four flat keys: mobile, otp, deviceId and deviceType, all strings as passed.
                HashMap<Object, Object> params = new HashMap<>();
                params.put("mobile", mobile);
                params.put("otp", otp);
                params.put("deviceId", deviceId);
                params.put("deviceType", deviceType);

                // Uses the same argument order as getCode, with the body first and "1.0" second,
                // and sends no authorization header.
                RemoteClient.authenticationServices.sendCode(params, "1.0")
                        .enqueue(new Callback<SendCodeResponse>() {

                            @Override
                            public void onResponse(Call<SendCodeResponse> call, Response<SendCodeResponse> response) {
                                // Both branches call hideProgress before reporting, so a listener
                                // can safely start new UI work from onResult or onError.
                                if (response.isSuccessful()) {
                                    dataListener.hideProgress();
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.hideProgress();
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<SendCodeResponse> call, Throwable t) {
                                // On transport failure the progress indicator is still hidden
                                // before the error is reported, matching the HTTP error path.
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                            }
                        });

            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }

        /**
         * Same flow and body as getCode, a single "mobile" key, but sent to the getCodeP2P service
         * method. The two code requests differ only by endpoint.
         */
        public static void getCodeP2P(String mobile, DataListener dataListener) {

            // check Internet connectivity
            if (NetworkUtils.isNetworkConnected(context)) {

                dataListener.showProgress();

                // The map holds just the mobile number as passed, matching the getCode body.
                HashMap<Object, Object> params = new HashMap<>();
                params.put("mobile", mobile);

                // The body comes first and "1.0" second, with no authorization header, because
                // this step happens before any token is known.
                RemoteClient.authenticationServices.getCodeP2P(params, "1.0")
                        .enqueue(new Callback<GetCodeResponse>() {

                            @Override
                            public void onResponse(Call<GetCodeResponse> call, Response<GetCodeResponse> response) {
                                if (response.isSuccessful()) {
                                    dataListener.hideProgress();
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.hideProgress();
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<GetCodeResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                // t.getMessage() may be null here as well, so onError can receive
                                // null.
                                dataListener.onError(t.getMessage());
                            }
                        });

            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }

        /**
         * Same four-key body as sendCode, sent to the sendCodeP2P endpoint. As there, the response
         * is only passed on and nothing is saved locally.
         */
        public static void sendCodeP2P(String mobile, String otp, String deviceId, String deviceType, DataListener dataListener) {

            // check Internet connectivity
            if (NetworkUtils.isNetworkConnected(context)) {

                dataListener.showProgress();

                // Keys mobile, otp, deviceId and deviceType, all as passed; the P2P endpoint gets
                // the same shape as sendCode.
                HashMap<Object, Object> params = new HashMap<>();
                params.put("mobile", mobile);
                params.put("otp", otp);
                params.put("deviceId", deviceId);
                params.put("deviceType", deviceType);

                // Retrofit calls the listener only after the request finishes, and this method has
                // already returned by then.
                RemoteClient.authenticationServices.sendCodeP2P(params, "1.0")
                        .enqueue(new Callback<SendCodeResponse>() {

                            @Override
                            public void onResponse(Call<SendCodeResponse> call, Response<SendCodeResponse> response) {
                                if (response.isSuccessful()) {
                                    dataListener.hideProgress();
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.hideProgress();
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<SendCodeResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                            }
                        });

            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }

        /**
         * The first call in this file that sends the stored token, built through
         * SP.getHeaderAccessToken. Nothing local is cleared here: the access token, refresh token
         * and login flag stay as they were, whatever the server answers.
         */
        public static void logout(String deviceId, String refreshToken, DataListener dataListener) {

            // check Internet connectivity
            if (NetworkUtils.isNetworkConnected(context)) {

                dataListener.showProgress();

                // The refresh token comes in as a parameter, so the caller typically passes the
                // value from SP.getRefreshToken.
                HashMap<Object, Object> params = new HashMap<>();
                params.put("deviceId", deviceId);
                params.put("refreshToken", refreshToken);

                // For authenticated calls the argument order is header, "1.0", then the body. This
                // differs from the unauthenticated calls above, where the body comes first.
                RemoteClient.authenticationServices.logout(SP.getHeaderAccessToken(context), "1.0", params)
                        .enqueue(new Callback<CaseMessageResponse>() {

                            @Override
                            public void onResponse(Call<CaseMessageResponse> call, Response<CaseMessageResponse> response) {
                                if (response.isSuccessful()) {
                                    dataListener.hideProgress();
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.hideProgress();
                                    // A non-2xx answer, such as an expired token, is reported only
                                    // through the status text; this method does not retry or
                                    // refresh the token.
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<CaseMessageResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                            }
                        });

            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }

        /**
         * Registers a push token with the backend under the key "fcmToken". It uses the same
         * progress callbacks as user-started calls, so the listener sees showProgress and
         * hideProgress even if it runs this in the background.
         */
        public static void fcmToken(String fcmToken, DataListener dataListener) {

            // check Internet connectivity
            if (NetworkUtils.isNetworkConnected(context)) {

                dataListener.showProgress();

                // Single-entry body holding only the token string as passed.
                HashMap<Object, Object> params = new HashMap<>();
                params.put("fcmToken", fcmToken);

                // The header is read from preferences at this moment, so calling this before
                // setAccessToken sends "bearer " with no token.
                RemoteClient.authenticationServices.fcmToken(SP.getHeaderAccessToken(context), "1.0", params)
                        .enqueue(new Callback<CaseMessageResponse>() {

                            @Override
                            public void onResponse(Call<CaseMessageResponse> call, Response<CaseMessageResponse> response) {
                                if (response.isSuccessful()) {
                                    dataListener.hideProgress();
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.hideProgress();
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<CaseMessageResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                            }
                        });

            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }

    }

    /**
     * Remote API to get data from APIs when there is an Internet connection
     */
    public static class car {

        /**
         * Fetches the user's cars with only the header and "1.0"; there is no body and no paging
         * argument.
         */
        public static void listCars(DataListener dataListener) {

            // check Internet connectivity
            if (NetworkUtils.isNetworkConnected(context)) {

                dataListener.showProgress();

                // The CarsResponse body is passed through unchanged; no local caching happens.
                RemoteClient.carServices.listCars(SP.getHeaderAccessToken(context), "1.0")
                        .enqueue(new Callback<CarsResponse>() {

                            @Override
                            public void onResponse(Call<CarsResponse> call, Response<CarsResponse> response) {
                                if (response.isSuccessful()) {
                                    dataListener.hideProgress();
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.hideProgress();
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<CarsResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                            }
                        });

            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }

        /**
         * Creates a car. Its fields are wrapped under a top-level "car" key: {"car":{vinNumber,
         * vinPhoto, modelId, manufactureId, modelYear}}.
         */
        public static void addCar(String vinNumber, String vinPhoto, String modelId, String manufactureId,
                                  int modelYear, DataListener dataListener) {

            // check Internet connectivity
            if (NetworkUtils.isNetworkConnected(context)) {

                dataListener.showProgress();

                // The inner map holds the car fields; modelYear is autoboxed to an Integer when
                // stored in the Object-typed map.
                Map<Object, Object> car = new HashMap<>();
                car.put("vinNumber", vinNumber);
                car.put("vinPhoto", vinPhoto);
                car.put("modelId", modelId);
                car.put("manufactureId", manufactureId);
                car.put("modelYear", modelYear);

                // The outer map adds the "car" wrapper key. Sending the inner map directly would
                // drop that level of nesting.
                HashMap<Object, Object> params = new HashMap<>();
                params.put("car", car);

                RemoteClient.carServices.addCar(SP.getHeaderAccessToken(context), "1.0", params)
                        .enqueue(new Callback<CaseMessageResponse>() {

                            @Override
                            public void onResponse(Call<CaseMessageResponse> call, Response<CaseMessageResponse> response) {
                                if (response.isSuccessful()) {
                                    dataListener.hideProgress();
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.hideProgress();
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<CaseMessageResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                            }
                        });

            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }

        /**
         * Unlike addCar, here the "car" key holds the VIN string itself, not a nested object. The
         * body for a VIN of "ABC" is {"car":"ABC"}.
         */
        public static void decodeCar(String vinNumber, DataListener dataListener) {

            // check Internet connectivity
            if (NetworkUtils.isNetworkConnected(context)) {

                dataListener.showProgress();

                HashMap<Object, Object> params = new HashMap<>();
                params.put("car", vinNumber);

                // The DecodeCarResponse is passed to the listener unchanged; filling in a form
                // from it is left to the caller.
                RemoteClient.carServices.decodeCar(SP.getHeaderAccessToken(context), "1.0", params)
                        .enqueue(new Callback<DecodeCarResponse>() {

                            @Override
                            public void onResponse(Call<DecodeCarResponse> call, Response<DecodeCarResponse> response) {
                                if (response.isSuccessful()) {
                                    dataListener.hideProgress();
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.hideProgress();
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<DecodeCarResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                            }
                        });

            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }

        /**
         * The car id is passed to the service as its own argument, apart from any body, so the
         * service decides where it goes in the request.
         */
        public static void viewCar(String carId, DataListener dataListener) {

            // check Internet connectivity
            if (NetworkUtils.isNetworkConnected(context)) {

                dataListener.showProgress();

                RemoteClient.carServices.viewCar(SP.getHeaderAccessToken(context), "1.0", carId)
                        .enqueue(new Callback<CarResponse>() {

                            @Override
                            public void onResponse(Call<CarResponse> call, Response<CarResponse> response) {
                                if (response.isSuccessful()) {
                                    dataListener.hideProgress();
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.hideProgress();
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<CarResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                            }
                        });

            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }

        /**
         * Same nested "car" body as addCar plus the carId argument. It also adds a fixed alias
         * field that addCar does not send.
         */
        public static void updateCar(String carId, String vinNumber, String vinPhoto, String modelId, String manufactureId,
                                     int modelYear, DataListener dataListener) {

            // check Internet connectivity
            if (NetworkUtils.isNetworkConnected(context)) {

                dataListener.showProgress();

                Map<Object, Object> car = new HashMap<>();

                // The alias is a fixed text, not a parameter, so every update sends the same alias
                // whatever the user entered.
                car.put("alias", "Car added from Android");
                car.put("vinNumber", vinNumber);
                car.put("vinPhoto", vinPhoto);
                car.put("modelId", modelId);
                car.put("manufactureId", manufactureId);
                // modelYear is an int, so a missing year cannot be null and must be sent as some
                // number.
                car.put("modelYear", modelYear);

                HashMap<Object, Object> params = new HashMap<>();
                params.put("car", car);

                RemoteClient.carServices.updateCar(SP.getHeaderAccessToken(context), "1.0", carId, params)
                        .enqueue(new Callback<CaseMessageResponse>() {

                            @Override
                            public void onResponse(Call<CaseMessageResponse> call, Response<CaseMessageResponse> response) {
                                // This callback hides progress before branching, which gives the
                                // same order as the methods that hide it inside each branch.
                                dataListener.hideProgress();
                                if (response.isSuccessful()) {
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<CaseMessageResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                            }
                        });

            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }

        /**
         * Deletes the car with the given id. The listener gets only a CaseMessageResponse, and no
         * local car list is updated.
         */
        public static void removeCar(String carId, DataListener dataListener) {

            // check Internet connectivity
            if (NetworkUtils.isNetworkConnected(context)) {

                dataListener.showProgress();

                RemoteClient.carServices.removeCar(SP.getHeaderAccessToken(context), "1.0", carId)
                        .enqueue(new Callback<CaseMessageResponse>() {

                            @Override
                            public void onResponse(Call<CaseMessageResponse> call, Response<CaseMessageResponse> response) {
                                // hideProgress runs once before the success check, so it runs for
                                // both 2xx and error statuses.
                                dataListener.hideProgress();
                                if (response.isSuccessful()) {
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<CaseMessageResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                            }
                        });

            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }

    }

    /**
     * Groups lookup and support calls. Several of them need no access token, such as areas,
     * manufacturers, contact and FAQ listing.
     */
    public static class core {

        /**
         * Sends neither a header nor "1.0"; the service call takes no arguments at all, so it can
         * run before login.
         */
        public static void listAreas(DataListener dataListener) {

            if (NetworkUtils.isNetworkConnected(context)) {

                dataListener.showProgress();

                RemoteClient.coreServices.listAreas()
                        .enqueue(new Callback<AreasResponse>() {


                            @Override
                            public void onResponse(Call<AreasResponse> call, Response<AreasResponse> response) {
                                // Here progress is hidden before the status check, so both
                                // outcomes see the indicator closed first.
                                dataListener.hideProgress();
                                if (response.isSuccessful()) {
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<AreasResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                            }
                        });


            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }

        /**
         * Takes its own Context parameter, which shadows the static context inside this method.
         * The connectivity check and the offline message therefore use the passed context, which
         * must be non-null, while the service call takes no arguments.
         */
        public static void premiumSellerLead(Context context, DataListener dataListener) {

            if (NetworkUtils.isNetworkConnected(context)) {

                dataListener.showProgress();

                RemoteClient.coreServices.premiumSellerLead()
                        .enqueue(new Callback<CaseMessageResponse>() {


                            @Override
                            public void onResponse(Call<CaseMessageResponse> call, Response<CaseMessageResponse> response) {
                                // As in listAreas, hideProgress comes first and the
                                // CaseMessageResponse or status text follows.
                                dataListener.hideProgress();
                                if (response.isSuccessful()) {
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<CaseMessageResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                            }
                        });


            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }

        /**
         * Like listAreas, it calls a service method without arguments, so no token and no "1.0"
         * are sent.
         */
        public static void listManufacturers(DataListener dataListener) {

            if (NetworkUtils.isNetworkConnected(context)) {

                dataListener.showProgress();

                RemoteClient.coreServices.listManufacturers()
                        .enqueue(new Callback<ManufacturersResponse>() {


                            @Override
                            public void onResponse(Call<ManufacturersResponse> call, Response<ManufacturersResponse> response) {
                                // The ManufacturersResponse goes to the listener unchanged.
                                dataListener.hideProgress();
                                if (response.isSuccessful()) {
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<ManufacturersResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                            }
                        });


            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }

        /**
         * A contact-form submission without a token. Its argument order, body then "1.0", matches
         * the authentication calls rather than the other core calls.
         */
        public static void contactUs(String name, String email, String message, String mobile, DataListener dataListener) {

            if (NetworkUtils.isNetworkConnected(context)) {

                dataListener.showProgress();

                // Four flat keys, name, email, message and mobile, passed through unchanged. Null
                // values simply end up as null map entries.
                HashMap<Object, Object> params = new HashMap<>();
                params.put("name", name);
                params.put("email", email);
                params.put("message", message);
                params.put("mobile", mobile);

                RemoteClient.coreServices.contactUs(params, "1.0")
                        .enqueue(new Callback<CaseMessageResponse>() {


                            @Override
                            public void onResponse(Call<CaseMessageResponse> call, Response<CaseMessageResponse> response) {
                                dataListener.hideProgress();
                                if (response.isSuccessful()) {
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<CaseMessageResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                            }
                        });


            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }

        /**
         * Reports a make, model and year combination. The year is an int, so it is stored in the
         * map as an Integer.
         */
        public static void missingCar(String manufacture, String model, int year, DataListener dataListener) {

            if (NetworkUtils.isNetworkConnected(context)) {

                dataListener.showProgress();

                HashMap<Object, Object> params = new HashMap<>();
                params.put("manufacture", manufacture);
                params.put("model", model);
                params.put("year", year);

                // Authenticated, unlike contactUs, so the stored token is read and sent as the
                // header.
                RemoteClient.coreServices.missingCar(SP.getHeaderAccessToken(context), "1.0", params)
                        .enqueue(new Callback<CaseMessageResponse>() {


                            @Override
                            public void onResponse(Call<CaseMessageResponse> call, Response<CaseMessageResponse> response) {
                                dataListener.hideProgress();
                                if (response.isSuccessful()) {
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<CaseMessageResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                            }
                        });


            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }

        /**
         * Lists FAQs through an argument-free service call; no login is needed.
         */
        public static void listFaqs(DataListener dataListener) {

            if (NetworkUtils.isNetworkConnected(context)) {

                dataListener.showProgress();

                RemoteClient.coreServices.listFaqs()
                        .enqueue(new Callback<FaqsResponse>() {

                            @Override
                            public void onResponse(Call<FaqsResponse> call, Response<FaqsResponse> response) {
                                // The FaqsResponse is forwarded unchanged once progress has been
                                // hidden.
                                dataListener.hideProgress();
                                if (response.isSuccessful()) {
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<FaqsResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                            }
                        });


            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }

        /**
         * Marks a FAQ as liked. faqId is its own argument, and the service method invoked is
         * likeFaqs.
         */
        public static void likeFaq(String faqId, DataListener dataListener) {

            if (NetworkUtils.isNetworkConnected(context)) {

                dataListener.showProgress();

                // Authenticated, so the header from SP is sent with the FAQ id.
                RemoteClient.coreServices.likeFaqs(SP.getHeaderAccessToken(context), "1.0", faqId)
                        .enqueue(new Callback<CaseMessageResponse>() {


                            @Override
                            public void onResponse(Call<CaseMessageResponse> call, Response<CaseMessageResponse> response) {
                                dataListener.hideProgress();
                                if (response.isSuccessful()) {
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<CaseMessageResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                            }
                        });


            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }

        /**
         * Mirror of likeFaq using dislikeFaqs. Both return only a CaseMessageResponse, so updating
         * any counters is left to the caller.
         */
        public static void dislikeFaq(String faqId, DataListener dataListener) {

            if (NetworkUtils.isNetworkConnected(context)) {

                dataListener.showProgress();

                // Same argument order as likeFaq: header, "1.0", then the FAQ id.
                RemoteClient.coreServices.dislikeFaqs(SP.getHeaderAccessToken(context), "1.0", faqId)
                        .enqueue(new Callback<CaseMessageResponse>() {


                            @Override
                            public void onResponse(Call<CaseMessageResponse> call, Response<CaseMessageResponse> response) {
                                dataListener.hideProgress();
                                if (response.isSuccessful()) {
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<CaseMessageResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                            }
                        });


            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }

        /**
         * Fetches notifications with the header and "1.0" only. Neither local.saveObjects nor any
         * other local store is called here.
         */
        public static void listNotifications(DataListener dataListener) {

            if (NetworkUtils.isNetworkConnected(context)) {

                dataListener.showProgress();

                RemoteClient.coreServices.listNotifications(SP.getHeaderAccessToken(context), "1.0")
                        .enqueue(new Callback<NotificationResponse>() {

                            @Override
                            public void onResponse(Call<NotificationResponse> call, Response<NotificationResponse> response) {
                                // The NotificationResponse is forwarded as is, after hideProgress.
                                dataListener.hideProgress();
                                if (response.isSuccessful()) {
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<NotificationResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                            }
                        });


            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }

        /**
         * Sends a rating for a support ticket. score and ticketId are strings, and the keys use
         * snake_case "ticket_id" while the rest of the file mostly uses camelCase.
         */
        public static void zendeskRate(String score, String comment, String ticketId, String email, DataListener dataListener) {

            if (NetworkUtils.isNetworkConnected(context)) {

                dataListener.showProgress();

                HashMap<Object, Object> params = new HashMap<>();
                params.put("score", score);
                params.put("ticket_id", ticketId);
                params.put("email", email);
                // A blank comment is swapped for "-", so the "comment" key is always present and
                // never empty. For example, null gives "-", "" gives "-", and "ok" gives "ok".
                if (comment != null && !comment.isEmpty()) {
                    params.put("comment", comment);
                } else
                    params.put("comment", "-");

                // Authenticated call; the filled body with the guaranteed comment goes through the
                // zendeskRate service method.
                RemoteClient.coreServices.zendeskRate(SP.getHeaderAccessToken(context), "1.0", params)
                        .enqueue(new Callback<CaseMessageResponse>() {

                            @Override
                            public void onResponse(Call<CaseMessageResponse> call, Response<CaseMessageResponse> response) {
                                dataListener.hideProgress();
                                if (response.isSuccessful()) {
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<CaseMessageResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                            }
                        });


            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }
    }

    /**
     * Part selection and part-number lookup. Selection calls send the token, while lookup does
     * not.
     */
    public static class part {

        /**
         * Selects a part with a quantity. The quantity is a String under "selectedQuantity", and
         * partId is its own argument outside the body.
         */
        public static void selectPart(String quantity, String partId, DataListener dataListener) {

            // check Internet connectivity
            if (NetworkUtils.isNetworkConnected(context)) {

                dataListener.showProgress();

                HashMap<Object, Object> params = new HashMap<>();
                // The quantity is sent as the string it was passed in as, such as "2", with no
                // check that it is numeric.
                params.put("selectedQuantity", quantity);

                // Authenticated; the argument order is header, "1.0", partId, then the body.
                RemoteClient.partServices.selectPart(SP.getHeaderAccessToken(context), "1.0", partId, params)
                        .enqueue(new Callback<PartResponse>() {

                            @Override
                            public void onResponse(Call<PartResponse> call, Response<PartResponse> response) {
                                if (response.isSuccessful()) {
                                    dataListener.hideProgress();
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.hideProgress();
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<PartResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                            }
                        });

            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }

        /**
         * Undoes a selection; only partId is sent, with no body.
         */
        public static void deselectPart(String partId, DataListener dataListener) {

            // check Internet connectivity
            if (NetworkUtils.isNetworkConnected(context)) {

                dataListener.showProgress();

                // Returns the same PartResponse type as selectPart, so a listener can handle both
                // with one handler.
                RemoteClient.partServices.deselectPart(SP.getHeaderAccessToken(context), "1.0", partId)
                        .enqueue(new Callback<PartResponse>() {

                            @Override
                            public void onResponse(Call<PartResponse> call, Response<PartResponse> response) {
                                if (response.isSuccessful()) {
                                    dataListener.hideProgress();
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.hideProgress();
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<PartResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                            }
                        });

            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }

        /**
         * Looks up a part number without the stored token. The CorePartResponse is forwarded
         * unchanged.
         */
        public static void lookup(String partNumber, DataListener dataListener) {

            // check Internet connectivity
            if (NetworkUtils.isNetworkConnected(context)) {

                // Progress is shown before the two lookup statements below, so the indicator is
                // open while the request runs.
                dataListener.showProgress();

                RemoteClient.partServices.lookup(partNumber, "1.0").cancel();
                // Only this call is enqueued, so the listener callbacks come from this call alone.
                RemoteClient.partServices.lookup(partNumber, "1.0")
                        .enqueue(new Callback<CorePartResponse>() {

                            @Override
                            public void onResponse(Call<CorePartResponse> call, Response<CorePartResponse> response) {
                                if (response.isSuccessful()) {
                                    dataListener.hideProgress();
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.hideProgress();
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<CorePartResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                            }
                        });

            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }
    }

    /**
     * Order creation, viewing, updating and cancellation. Each call is authenticated and takes
     * "1.0" second.
     */
    public static class order {

        /**
         * The service method called is listOrder, in the singular, and it takes only the header
         * and "1.0".
         */
        public static void listOrders(DataListener dataListener) {

            // check Internet connectivity
            if (NetworkUtils.isNetworkConnected(context)) {

                dataListener.showProgress();

                RemoteClient.orderServices.listOrder(SP.getHeaderAccessToken(context), "1.0")
                        .enqueue(new Callback<OrdersResponse>() {

                            @Override
                            public void onResponse(Call<OrdersResponse> call, Response<OrdersResponse> response) {
                                // hideProgress runs before the branch, so both outcomes close the
                                // indicator first.
                                dataListener.hideProgress();
                                if (response.isSuccessful()) {
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<OrdersResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                            }
                        });

            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }

        /**
         * Submits an order built from a request through the submitOrderTemp service. When
         * isPremiumOrder is true, voucherCode must be non-null because isEmpty() is called on it.
         * For example, with isPremiumOrder false the body is just {"requestId":...}, whatever
         * voucher is passed.
         */
        public static void submitOrder(String requestId, String voucherCode, boolean isPremiumOrder, DataListener dataListener) {

            // check Internet connectivity
            if (NetworkUtils.isNetworkConnected(context)) {

                dataListener.showProgress();

                HashMap<Object, Object> params = new HashMap<>();
                params.put("requestId", requestId);
                // The voucherCode key exists only for premium orders. For them an empty code is
                // still sent, as "", instead of being left out.
                if (isPremiumOrder)
                    params.put("voucherCode", voucherCode.isEmpty() ? "" : voucherCode);

                // The SubmitOrderResponse reaches the listener unchanged; the voucher preference
                // is not cleared here.
                RemoteClient.orderServices.submitOrderTemp(SP.getHeaderAccessToken(context), "1.0", params)
                        .enqueue(new Callback<SubmitOrderResponse>() {

                            @Override
                            public void onResponse(Call<SubmitOrderResponse> call, Response<SubmitOrderResponse> response) {
                                dataListener.hideProgress();
                                if (response.isSuccessful()) {
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<SubmitOrderResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                            }
                        });

            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }

        /**
         * B2B order submission. The body holds only requestId and goes to the separate
         * submitOrderB2b endpoint, with no voucher.
         */
        public static void submitOrderB2b(String requestId, DataListener dataListener) {

            // check Internet connectivity
            if (NetworkUtils.isNetworkConnected(context)) {

                dataListener.showProgress();

                HashMap<Object, Object> params = new HashMap<>();
                params.put("requestId", requestId);

                // Same argument order as submitOrder: header, "1.0", then the body.
                RemoteClient.orderServices.submitOrderB2b(SP.getHeaderAccessToken(context), "1.0", params)
                        .enqueue(new Callback<SubmitOrderResponse>() {

                            @Override
                            public void onResponse(Call<SubmitOrderResponse> call, Response<SubmitOrderResponse> response) {
                                dataListener.hideProgress();
                                if (response.isSuccessful()) {
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<SubmitOrderResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                            }
                        });

            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }

        /**
         * Fetches one order. orderId is its own argument, with no body.
         */
        public static void viewOrder(String orderId, DataListener dataListener) {

            // check Internet connectivity
            if (NetworkUtils.isNetworkConnected(context)) {

                dataListener.showProgress();

                RemoteClient.orderServices.viewOrder(SP.getHeaderAccessToken(context), "1.0", orderId)
                        .enqueue(new Callback<OrderResponse>() {

                            @Override
                            public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
                                // The OrderResponse is forwarded once the indicator is hidden.
                                dataListener.hideProgress();
                                if (response.isSuccessful()) {
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<OrderResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                            }
                        });

            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }

        /**
         * Sends the delivery details and the payment choice for orderId. The body is
         * {"order":{"deliveryTo":{"name":{first,last},"address":{cityId,district,street,landmark},"mobile","shippingMethod"}},"cashOnDelivery":bool,"useWalletBalance":bool}.
         */
        public static void updateOrder(String orderId, String firstName, String lastName, String cityId, String district, String street, String landmark, String phoneNumber,
                                       String voucherCode, boolean isCOD, boolean isWallet, DataListener dataListener) {

            // check Internet connectivity
            if (NetworkUtils.isNetworkConnected(context)) {

                // Progress starts before the nested maps are built, so the indicator is already
                // showing while the body is being assembled.
                dataListener.showProgress();

                // Each nesting level is its own map, so the JSON structure follows exactly how the
                // maps are put inside one another below.
                Map<Object, Object> name = new HashMap<>();
                name.put("first", firstName);
                name.put("last", lastName);

                Map<Object, Object> address = new HashMap<>();
                address.put("cityId", cityId);
                address.put("district", district);
                address.put("street", street);
                address.put("landmark", landmark);

                Map<Object, Object> deliveryTo = new HashMap<>();
                deliveryTo.put("name", name);
                deliveryTo.put("address", address);
                deliveryTo.put("mobile", phoneNumber);
                // shippingMethod is a fixed string, not a parameter, so every update asks for the
                // same shipping method.
                deliveryTo.put("shippingMethod", "aramex");

                Map<Object, Object> order = new HashMap<>();
                order.put("deliveryTo", deliveryTo);

                HashMap<Object, Object> params = new HashMap<>();
                params.put("order", order);
                // Both payment flags are sent as JSON booleans at the top level, next to "order"
                // rather than inside it.
                params.put("cashOnDelivery", isCOD);
                params.put("useWalletBalance", isWallet);

                // orderId travels as its own argument, and the nested params map is the body.
                RemoteClient.orderServices.updateOrder(SP.getHeaderAccessToken(context), "1.0", orderId, params)
                        .enqueue(new Callback<CaseMessageResponse>() {

                            @Override
                            public void onResponse(Call<CaseMessageResponse> call, Response<CaseMessageResponse> response) {
                                dataListener.hideProgress();
                                if (response.isSuccessful()) {
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<CaseMessageResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                            }
                        });

            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }

        /**
         * Sends the delivery details with a cancellation. Here only the name sits under
         * deliveryTo, while address, mobile and shippingMethod sit directly under order:
         * {"order":{"deliveryTo":{"name":{...}},"address":{...},"mobile":...,"shippingMethod":...}}.
         */
        public static void cancelOrder(String orderId, String firstName, String lastName, String cityId, String district, String street, String landmark, String phoneNumber,
                                       DataListener dataListener) {

            // check Internet connectivity
            if (NetworkUtils.isNetworkConnected(context)) {

                dataListener.showProgress();

                // The outer map is created first but filled only after the whole order map is
                // built.
                HashMap<Object, Object> params = new HashMap<>();

                Map<Object, Object> name = new HashMap<>();
                name.put("first", firstName);
                name.put("last", lastName);

                Map<Object, Object> deliveryTo = new HashMap<>();
                deliveryTo.put("name", name);

                Map<Object, Object> order = new HashMap<>();
                order.put("deliveryTo", deliveryTo);

                Map<Object, Object> address = new HashMap<>();
                address.put("cityId", cityId);
                address.put("district", district);
                address.put("street", street);
                address.put("landmark", landmark);

                // These three entries go on the order map itself, not on deliveryTo, which is what
                // gives this body its shape.
                order.put("address", address);
                order.put("mobile", phoneNumber);
                order.put("shippingMethod", "aramex");

                params.put("order", order);

                // Authenticated; orderId is its own argument next to the body.
                RemoteClient.orderServices.cancelOrder(SP.getHeaderAccessToken(context), "1.0", orderId, params)
                        .enqueue(new Callback<CaseMessageResponse>() {

                            @Override
                            public void onResponse(Call<CaseMessageResponse> call, Response<CaseMessageResponse> response) {
                                if (response.isSuccessful()) {
                                    dataListener.hideProgress();
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.hideProgress();
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<CaseMessageResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                            }
                        });

            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }
    }

    /**
     * Payment calls for orders and requests: bank transfers, cash on delivery, wallet, credit and
     * Hyperpay flows. Each one sends the stored token.
     */
    public static class payment {

        /**
         * Records a bank transfer for an order. The amount is passed as a String with no numeric
         * check. The body is {"orderId":...,"payment":{"transfer":{sentFromBank, sentToBank,
         * accountHolder, accountNumber},"amount":...}}.
         */
        public static void bankTransaction(String fromBankName, String toBankName, String accountHolder, String accountNumber, String amount,
                                           String orderId, DataListener dataListener) {

            // check Internet connectivity
            if (NetworkUtils.isNetworkConnected(context)) {

                dataListener.showProgress();

                // The transfer map holds only the bank and account details; the amount lives one
                // level up, in payment.
                Map<Object, Object> transfer = new HashMap<>();
                transfer.put("sentFromBank", fromBankName);
                transfer.put("sentToBank", toBankName);
                transfer.put("accountHolder", accountHolder);
                transfer.put("accountNumber", accountNumber);

                Map<Object, Object> payment = new HashMap<>();
                payment.put("transfer", transfer);
                payment.put("amount", amount);

                HashMap<Object, Object> params = new HashMap<>();
                params.put("orderId", orderId);
                params.put("payment", payment);

                // The BankTransactionResponse goes to the listener unchanged.
                RemoteClient.paymentServices.bankTransaction(SP.getHeaderAccessToken(context),"1.0", params)
                        .enqueue(new Callback<BankTransactionResponse>() {

                            @Override
                            public void onResponse(Call<BankTransactionResponse> call, Response<BankTransactionResponse> response) {
                                if (response.isSuccessful()) {
                                    dataListener.hideProgress();
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.hideProgress();
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<BankTransactionResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                            }
                        });

            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }

        /**
         * Same transfer and payment nesting as bankTransaction, but keyed by "requestId" instead
         * of "orderId" and sent to premiumBankTransaction.
         */
        public static void premiumBankTransaction(String fromBankName, String toBankName, String accountHolder, String accountNumber, String amount,
                                           String requestId, DataListener dataListener) {

            // check Internet connectivity
            if (NetworkUtils.isNetworkConnected(context)) {

                dataListener.showProgress();

                Map<Object, Object> transfer = new HashMap<>();
                transfer.put("sentFromBank", fromBankName);
                transfer.put("sentToBank", toBankName);
                transfer.put("accountHolder", accountHolder);
                transfer.put("accountNumber", accountNumber);

                Map<Object, Object> payment = new HashMap<>();
                payment.put("transfer", transfer);
                payment.put("amount", amount);

                // The only difference from bankTransaction's outer map is the "requestId" key, so
                // the two bodies must not be swapped.
                HashMap<Object, Object> params = new HashMap<>();
                params.put("requestId", requestId);
                params.put("payment", payment);

                RemoteClient.paymentServices.premiumBankTransaction(SP.getHeaderAccessToken(context),"1.0", params)
                        .enqueue(new Callback<BankTransactionResponse>() {

                            @Override
                            public void onResponse(Call<BankTransactionResponse> call, Response<BankTransactionResponse> response) {
                                if (response.isSuccessful()) {
                                    dataListener.hideProgress();
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.hideProgress();
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<BankTransactionResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                            }
                        });

            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }

        /**
         * The parameter named orderId is sent under the key "transaction_id", so the caller must
         * pass whatever id this endpoint expects under that key.
         */
        public static void verifyPayment(String orderId, DataListener dataListener) {

            // check Internet connectivity
            if (NetworkUtils.isNetworkConnected(context)) {

                dataListener.showProgress();

                HashMap<Object, Object> params = new HashMap<>();
                params.put("transaction_id", orderId);

                // The result is only a CaseMessageResponse; nothing local changes on success.
                RemoteClient.paymentServices.verifyPayment(SP.getHeaderAccessToken(context), "1.0", params)
                        .enqueue(new Callback<CaseMessageResponse>() {

                            @Override
                            public void onResponse(Call<CaseMessageResponse> call, Response<CaseMessageResponse> response) {
                                if (response.isSuccessful()) {
                                    dataListener.hideProgress();
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.hideProgress();
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<CaseMessageResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                            }
                        });

            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }

        /**
         * Cash-on-delivery payment. Body has orderId and cityId as flat strings, and the result
         * type is CODResponse.
         */
        public static void CODPayment(String orderId, String cityId, DataListener dataListener) {

            // check Internet connectivity
            if (NetworkUtils.isNetworkConnected(context)) {

                dataListener.showProgress();

                HashMap<Object, Object> params = new HashMap<>();
                params.put("orderId", orderId);
                params.put("cityId", cityId);

                // Authenticated; the body goes last, after header and "1.0".
                RemoteClient.paymentServices.CODPayment(SP.getHeaderAccessToken(context), "1.0", params)
                        .enqueue(new Callback<CODResponse>() {

                            @Override
                            public void onResponse(Call<CODResponse> call, Response<CODResponse> response) {
                                if (response.isSuccessful()) {
                                    dataListener.hideProgress();
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.hideProgress();
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<CODResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                            }
                        });

            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }


        /**
         * Credit payment for an order. The body is just {"orderId":...}, sent to creditP2PPayment.
         */
        public static void creditP2PPayment(String orderId, DataListener dataListener) {

            // check Internet connectivity
            if (NetworkUtils.isNetworkConnected(context)) {

                dataListener.showProgress();

                HashMap<Object, Object> params = new HashMap<>();
                params.put("orderId", orderId);

                // The CaseMessageResponse is forwarded unchanged.
                RemoteClient.paymentServices.creditP2PPayment(SP.getHeaderAccessToken(context), "1.0", params)
                        .enqueue(new Callback<CaseMessageResponse>() {

                            @Override
                            public void onResponse(Call<CaseMessageResponse> call, Response<CaseMessageResponse> response) {
                                if (response.isSuccessful()) {
                                    dataListener.hideProgress();
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.hideProgress();
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<CaseMessageResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                            }
                        });

            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }

        /**
         * Pays an order from the wallet. The body holds only "orderId"; requestWalletPayment below
         * differs by key and endpoint.
         */
        public static void orderWalletPayment(String orderId, DataListener dataListener) {

            // check Internet connectivity
            if (NetworkUtils.isNetworkConnected(context)) {

                dataListener.showProgress();

                HashMap<Object, Object> params = new HashMap<>();
                params.put("orderId", orderId);

                // The wallet balance is not read again here; the caller can use profile.viewWallet
                // if it needs the new balance.
                RemoteClient.paymentServices.orderWalletPayment(SP.getHeaderAccessToken(context), "1.0", params)
                        .enqueue(new Callback<CaseMessageResponse>() {

                            @Override
                            public void onResponse(Call<CaseMessageResponse> call, Response<CaseMessageResponse> response) {
                                if (response.isSuccessful()) {
                                    dataListener.hideProgress();
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.hideProgress();
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<CaseMessageResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                            }
                        });

            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }

        /**
         * Wallet payment for a request rather than an order, with the body {"requestId":...}.
         */
        public static void requestWalletPayment(String requestId, DataListener dataListener) {

            // check Internet connectivity
            if (NetworkUtils.isNetworkConnected(context)) {

                dataListener.showProgress();

                HashMap<Object, Object> params = new HashMap<>();
                params.put("requestId", requestId);

                // Sent to requestWalletPayment with header, "1.0", then the body.
                RemoteClient.paymentServices.requestWalletPayment(SP.getHeaderAccessToken(context), "1.0", params)
                        .enqueue(new Callback<CaseMessageResponse>() {

                            @Override
                            public void onResponse(Call<CaseMessageResponse> call, Response<CaseMessageResponse> response) {
                                if (response.isSuccessful()) {
                                    dataListener.hideProgress();
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.hideProgress();
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<CaseMessageResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                            }
                        });

            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }

        /**
         * Starts a Hyperpay payment for a request. requestId is its own argument, no body map is
         * built, and the result is a HyperpayPaymentResponse.
         */
        public static void requestPaymentHyperpay(String requestId, DataListener dataListener) {

            if (NetworkUtils.isNetworkConnected(context)) {

                dataListener.showProgress();

                // Authenticated; the response goes to the listener, which drives any following
                // payment step.
                RemoteClient.paymentServices.requestPaymentHyperpay(SP.getHeaderAccessToken(context), "1.0", requestId)
                        .enqueue(new Callback<HyperpayPaymentResponse>() {

                            @Override
                            public void onResponse(Call<HyperpayPaymentResponse> call, Response<HyperpayPaymentResponse> response) {
                                if (response.isSuccessful()) {
                                    dataListener.hideProgress();
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.hideProgress();
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<HyperpayPaymentResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                            }
                        });

            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }

        /**
         * Order-side counterpart of requestPaymentHyperpay: the same flow, with orderId as the
         * argument and orderPaymentHyperpay as the endpoint.
         */
        public static void orderPaymentHyperpay(String orderId, DataListener dataListener) {

            if (NetworkUtils.isNetworkConnected(context)) {

                dataListener.showProgress();

                // The result type is the same HyperpayPaymentResponse, so one listener type can
                // serve both flows.
                RemoteClient.paymentServices.orderPaymentHyperpay(SP.getHeaderAccessToken(context), "1.0", orderId)
                        .enqueue(new Callback<HyperpayPaymentResponse>() {

                            @Override
                            public void onResponse(Call<HyperpayPaymentResponse> call, Response<HyperpayPaymentResponse> response) {
                                if (response.isSuccessful()) {
                                    dataListener.hideProgress();
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.hideProgress();
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<HyperpayPaymentResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                            }
                        });

            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }

        /**
         * Checks a request payment. ref and resourcePath are passed with a fixed true between
         * them, so the caller cannot change that argument.
         */
        public static void verifyHyperpayRequestPayment(String ref, String resourcePath, DataListener dataListener) {

            if (NetworkUtils.isNetworkConnected(context)) {

                dataListener.showProgress();

                // The HyperpayVerifyResponse is forwarded unchanged; reading the outcome is left
                // to the listener.
                RemoteClient.paymentServices.verifyHyperpayRequestPayment(SP.getHeaderAccessToken(context), "1.0", ref, true, resourcePath)
                        .enqueue(new Callback<HyperpayVerifyResponse>() {

                            @Override
                            public void onResponse(Call<HyperpayVerifyResponse> call, Response<HyperpayVerifyResponse> response) {
                                if (response.isSuccessful()) {
                                    dataListener.hideProgress();
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.hideProgress();
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<HyperpayVerifyResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                            }
                        });

            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }

        /**
         * Order-side twin of verifyHyperpayRequestPayment, with the same arguments including the
         * fixed true, sent to verifyHyperpayOrderPayment.
         */
        public static void verifyHyperpayOrderPayment(String ref, String resourcePath, DataListener dataListener) {

            if (NetworkUtils.isNetworkConnected(context)) {

                dataListener.showProgress();

                // Same argument order as the request variant: header, "1.0", ref, true,
                // resourcePath.
                RemoteClient.paymentServices.verifyHyperpayOrderPayment(SP.getHeaderAccessToken(context), "1.0", ref, true, resourcePath)
                        .enqueue(new Callback<HyperpayVerifyResponse>() {

                            @Override
                            public void onResponse(Call<HyperpayVerifyResponse> call, Response<HyperpayVerifyResponse> response) {
                                if (response.isSuccessful()) {
                                    dataListener.hideProgress();
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.hideProgress();
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<HyperpayVerifyResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                            }
                        });

            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }

    }

    /**
     * Remote profile and wallet calls. None of them writes to the local Room or SharedPreferences
     * profile cache.
     */
    public static class profile {

        /**
         * Fetches the profile. The ProfileResponse goes only to the listener; local.getUserProfile
         * will not reflect it unless the caller stores it.
         */
        public static void viewProfile(DataListener dataListener) {

            // check Internet connectivity
            if (NetworkUtils.isNetworkConnected(context)) {

                dataListener.showProgress();

                // Takes only the header and "1.0".
                RemoteClient.profileServices.viewProfile(SP.getHeaderAccessToken(context), "1.0")
                        .enqueue(new Callback<ProfileResponse>() {

                            @Override
                            public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
                                if (response.isSuccessful()) {
                                    dataListener.hideProgress();
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.hideProgress();
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<ProfileResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                            }
                        });

            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }

        /**
         * Fetches the wallet using only the header and "1.0" arguments.
         */
        public static void viewWallet(DataListener dataListener) {

            // check Internet connectivity
            if (NetworkUtils.isNetworkConnected(context)) {

                dataListener.showProgress();

                // The WalletResponse goes to the listener unchanged.
                RemoteClient.profileServices.viewWallet(SP.getHeaderAccessToken(context), "1.0")
                        .enqueue(new Callback<WalletResponse>() {

                            @Override
                            public void onResponse(Call<WalletResponse> call, Response<WalletResponse> response) {
                                if (response.isSuccessful()) {
                                    dataListener.hideProgress();
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.hideProgress();
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<WalletResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                            }
                        });

            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }

        /**
         * Asks for a wallet refund with no body; only the header and "1.0" are sent.
         */
        public static void requestWalletRefund(DataListener dataListener) {

            // check Internet connectivity
            if (NetworkUtils.isNetworkConnected(context)) {

                dataListener.showProgress();

                RemoteClient.profileServices.requestWalletRefund(SP.getHeaderAccessToken(context), "1.0")
                        .enqueue(new Callback<WalletRefundResponse>() {

                            @Override
                            public void onResponse(Call<WalletRefundResponse> call, Response<WalletRefundResponse> response) {
                                if (response.isSuccessful()) {
                                    dataListener.hideProgress();
                                    // String.valueOf prints "null" for a missing body instead of
                                    // throwing, so this debug log is safe even for empty 2xx
                                    // responses.
                                    Log.d("response.body()", String.valueOf(response.body()));
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.hideProgress();
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<WalletRefundResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                            }
                        });

            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }

        /**
         * Updates the remote profile with the body
         * {"user":{"name":{first,last},"email","cityId"}}. The local first-name preference is left
         * alone, so callers should also call local.setFirstName if they show it.
         */
        public static void updateProfile(String firstName, String lastName, String email, String cityId, DataListener dataListener) {

            if (NetworkUtils.isNetworkConnected(context)) {

                dataListener.showProgress();

                // The first and last name are nested one level inside "user", not kept as flat
                // fields.
                Map<Object, Object> name = new HashMap<>();
                name.put("first", firstName);
                name.put("last", lastName);

                Map<Object, Object> user = new HashMap<>();
                user.put("name", name);
                user.put("email", email);
                user.put("cityId", cityId);

                HashMap<Object, Object> params = new HashMap<>();
                params.put("user", user);

                RemoteClient.profileServices.updateProfile(SP.getHeaderAccessToken(context), "1.0", params)
                        .enqueue(new Callback<CaseMessageResponse>() {

                            @Override
                            public void onResponse(Call<CaseMessageResponse> call, Response<CaseMessageResponse> response) {
                                if (response.isSuccessful()) {
                                    dataListener.hideProgress();
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.hideProgress();
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<CaseMessageResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                            }
                        });

            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }

        /**
         * Updates only the email, under a flat "email" key. This is separate from updateProfile,
         * which also sends an email inside "user".
         */
        public static void updateEmail(String email, DataListener dataListener) {

            if (NetworkUtils.isNetworkConnected(context)) {

                dataListener.showProgress();

                HashMap<Object, Object> params = new HashMap<>();
                // The email is sent as given, with no format check.
                params.put("email", email);

                RemoteClient.profileServices.updateEmail(SP.getHeaderAccessToken(context), "1.0", params)
                        .enqueue(new Callback<CaseMessageResponse>() {

                            @Override
                            public void onResponse(Call<CaseMessageResponse> call, Response<CaseMessageResponse> response) {
                                if (response.isSuccessful()) {
                                    dataListener.hideProgress();
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.hideProgress();
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<CaseMessageResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                            }
                        });

            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }

        /**
         * Sends campaign attribution with snake_case keys utm_source, utm_medium and utm_campaign.
         * Null values are stored as null map entries.
         */
        public static void updateUTM(String utmSource, String utmMedium, String utmCampaign, DataListener dataListener) {

            if (NetworkUtils.isNetworkConnected(context)) {

                dataListener.showProgress();

                HashMap<Object, Object> params = new HashMap<>();
                params.put("utm_source", utmSource);
                params.put("utm_medium", utmMedium);
                params.put("utm_campaign", utmCampaign);

                // Authenticated; the server receives these values for the logged-in user only.
                RemoteClient.profileServices.updateUTM(SP.getHeaderAccessToken(context), "1.0", params)
                        .enqueue(new Callback<CaseMessageResponse>() {

                            @Override
                            public void onResponse(Call<CaseMessageResponse> call, Response<CaseMessageResponse> response) {
                                if (response.isSuccessful()) {
                                    dataListener.hideProgress();
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.hideProgress();
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<CaseMessageResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                            }
                        });

            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }

    }

    /**
     * Voucher checks, against an existing order or against a request that has not been created
     * yet.
     */
    public static class vouchers {

        /**
         * Checks a voucher against an existing order, with the body
         * {"voucherCode":...,"orderId":...}.
         */
        public static void validateVoucher(String voucherCode, String orderId, DataListener dataListener) {

            // check Internet connectivity
            if (NetworkUtils.isNetworkConnected(context)) {

                dataListener.showProgress();

                HashMap<Object, Object> params = new HashMap<>();
                params.put("voucherCode", voucherCode);
                params.put("orderId", orderId);

                // The VoucherResponse is forwarded unchanged; the voucher is not saved to
                // preferences here.
                RemoteClient.vouchersServices.validateVoucher(SP.getHeaderAccessToken(context), "1.0", params)
                        .enqueue(new Callback<VoucherResponse>() {

                            @Override
                            public void onResponse(Call<VoucherResponse> call, Response<VoucherResponse> response) {
                                if (response.isSuccessful()) {
                                    dataListener.hideProgress();
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.hideProgress();
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<VoucherResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                            }
                        });

            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }


        /**
         * Checks a code before a request exists. The code goes under "discountCode", not
         * "voucherCode", together with the part type and the part count.
         */
        public static void validateRequestVoucher(String voucherCode, String manufactureId, String partType, int numberOfParts, DataListener dataListener) {

            if (NetworkUtils.isNetworkConnected(context)) {

                dataListener.showProgress();

                HashMap<Object, Object> params = new HashMap<>();
                params.put("discountCode", voucherCode);
                params.put("partType", partType);
                params.put("numberOfParts", numberOfParts);
                // manufactureId is sent only when present. For example, null or "" leaves the key
                // out, while "m1" adds "manufactureId":"m1".
                if (manufactureId != null && !manufactureId.isEmpty())
                    params.put("manufactureId", manufactureId);

                // The service method called is validateRequestCoupon.
                RemoteClient.vouchersServices.validateRequestCoupon(SP.getHeaderAccessToken(context), "1.0", params)
                        .enqueue(new Callback<VoucherResponse>() {

                            @Override
                            public void onResponse(Call<VoucherResponse> call, Response<VoucherResponse> response) {
                                if (response.isSuccessful()) {
                                    dataListener.hideProgress();
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.hideProgress();
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<VoucherResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                            }
                        });

            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }

    }

    /**
     * Request listing, creation, viewing, updating and cancellation. Each call sends the stored
     * token.
     */
    public static class request {

        /**
         * Lists requests with only the header and "1.0".
         */
        public static void listRequests(DataListener dataListener) {

            // check Internet connectivity
            if (NetworkUtils.isNetworkConnected(context)) {

                dataListener.showProgress();

                RemoteClient.requestServices.listRequests(SP.getHeaderAccessToken(context), "1.0")
                        .enqueue(new Callback<RequestsResponse>() {

                            @Override
                            public void onResponse(Call<RequestsResponse> call, Response<RequestsResponse> response) {
                                if (response.isSuccessful()) {
                                    dataListener.hideProgress();
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.hideProgress();
                                    // Here the error is the string form of the whole Response, not
                                    // just message(). The listener therefore gets more detail,
                                    // such as the status code, than the other list methods
                                    // provide.
                                    dataListener.onError(response.toString());
                                }
                            }

                            @Override
                            public void onFailure(Call<RequestsResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                            }
                        });

            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }

        /**
         * P2P counterpart of listRequests. It returns the same RequestsResponse type, but on HTTP
         * errors it reports only the status text.
         */
        public static void listP2PRequests(DataListener dataListener) {

            // check Internet connectivity
            if (NetworkUtils.isNetworkConnected(context)) {

                dataListener.showProgress();

                RemoteClient.requestServices.listP2PRequests(SP.getHeaderAccessToken(context), "1.0")
                        .enqueue(new Callback<RequestsResponse>() {

                            @Override
                            public void onResponse(Call<RequestsResponse> call, Response<RequestsResponse> response) {
                                if (response.isSuccessful()) {
                                    dataListener.hideProgress();
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.hideProgress();
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<RequestsResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                                // The stack trace is printed after onError has already run, so it
                                // has no effect on what the listener sees.
                                t.printStackTrace();
                            }
                        });

            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }


        /**
         * Builds and sends a new request. request.getCarId(), getDiscountCode() and getPartsIds()
         * must all be non-null, since each is dereferenced. Only the car's id is sent, not the
         * whole car object.
         */
        public static void addRequest(Request request, DataListener dataListener) {

            if (NetworkUtils.isNetworkConnected(context)) {

                dataListener.showProgress();

                // The inner map becomes the value of the top-level "request" key built further
                // down.
                Map<Object, Object> requestBody = new HashMap<>();
                requestBody.put("partType", request.getPartType());
                requestBody.put("cityId", request.getCityId());
                // Sends the id from the car object, so a Request whose car was never chosen fails
                // here before any network call.
                requestBody.put("carId", request.getCarId().get_id());
                requestBody.put("otherinformation", request.getOtherinformation());
                // The boolean is sent under the key "isPremiumPerPartRequest", which is longer
                // than the getter's name.
                requestBody.put("isPremiumPerPartRequest", request.isPremiumPerPart());
                // The discount code is left out when it is empty. For example, "" drops the key,
                // while "SAVE" adds "discountCode":"SAVE".
                if (!request.getDiscountCode().equals(""))
                    requestBody.put("discountCode", request.getDiscountCode());

                // One map per part, kept in the order of getPartsIds. An empty parts list is sent
                // as "parts":[] rather than left out.
                List<Map> parts = new ArrayList<>();
                for (Part part : request.getPartsIds()) {
                    Map<Object, Object> partRequest = new HashMap<>();
                    partRequest.put("name", part.getName());
                    partRequest.put("quantity", part.getQuantity());
                    partRequest.put("make", part.getMake());
                    partRequest.put("photo", part.getPhoto());
                    // Each part carries its core-part and category ids next to the display fields,
                    // so the server can link it to catalogue entries.
                    partRequest.put("corePartId", part.get_corePartId());
                    partRequest.put("categoryId", part.get_categoryId());
                    parts.add(partRequest);
                }
                requestBody.put("parts", parts);

                HashMap<Object, Object> params = new HashMap<>();
                params.put("request", requestBody);

                // The RequestResponse is forwarded unchanged; the returned request id is not saved
                // via SP.setRequestId here.
                RemoteClient.requestServices.addRequest(SP.getHeaderAccessToken(context), "1.0", params)
                        .enqueue(new Callback<RequestResponse>() {

                            @Override
                            public void onResponse(Call<RequestResponse> call, Response<RequestResponse> response) {
                                if (response.isSuccessful()) {
                                    dataListener.hideProgress();
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.hideProgress();
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<RequestResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                            }
                        });

            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }


        /**
         * Builds a P2P request from the car's manufacturer, model, year and plate rather than a
         * car id. getCarId(), getManufactureId() and getModelId() must all be non-null.
         */
        public static void addRequestP2P(Request request, DataListener dataListener) {

            // check Internet connectivity
            if (NetworkUtils.isNetworkConnected(context)) {

                dataListener.showProgress();

                // The outer map is created first and receives "request" only after the parts list
                // has been built.
                HashMap<Object, Object> params = new HashMap<>();

                Map<Object, Object> requestBody = new HashMap<>();
                // Both the manufacturer and the model are sent by their nested ids, taken with
                // get_id().
                requestBody.put("manufactureId", request.getCarId().getManufactureId().get_id());
                requestBody.put("modelId", request.getCarId().getModelId().get_id());
                requestBody.put("modelYear", request.getCarId().getModelYear());
                requestBody.put("plateNumber", request.getCarId().getPlateNumber());

                List<Map> parts = new ArrayList<>();
                // P2P parts send only name, quantity and the plural "makes". There are no photo,
                // make or catalogue ids, unlike addRequest.
                for (Part part : request.getPartsIds()) {
                    Map<Object, Object> partRequest = new HashMap<>();
                    partRequest.put("name", part.getName());
                    partRequest.put("quantity", part.getQuantity());
                    partRequest.put("makes", part.getMakes());
                    parts.add(partRequest);
                }
                requestBody.put("parts", parts);
                params.put("request", requestBody);

                // Sent to addRequestP2P; the result type is the same RequestResponse as
                // addRequest.
                RemoteClient.requestServices.addRequestP2P(SP.getHeaderAccessToken(context), "1.0", params)
                        .enqueue(new Callback<RequestResponse>() {

                            @Override
                            public void onResponse(Call<RequestResponse> call, Response<RequestResponse> response) {
                                if (response.isSuccessful()) {
                                    dataListener.hideProgress();
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.hideProgress();
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<RequestResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                            }
                        });

            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }

        /**
         * Fetches one request. requestId is its own argument, with no body.
         */
        public static void viewRequest(String requestId, DataListener dataListener) {

            // check Internet connectivity
            if (NetworkUtils.isNetworkConnected(context)) {

                dataListener.showProgress();

                // The RequestResponse goes to the listener unchanged.
                RemoteClient.requestServices.viewRequest(SP.getHeaderAccessToken(context), "1.0", requestId)
                        .enqueue(new Callback<RequestResponse>() {

                            @Override
                            public void onResponse(Call<RequestResponse> call, Response<RequestResponse> response) {
                                if (response.isSuccessful()) {
                                    dataListener.hideProgress();
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.hideProgress();
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<RequestResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                            }
                        });

            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }

        /**
         * B2B counterpart of viewRequest, using the viewRequestB2b endpoint with the same
         * arguments and result type.
         */
        public static void viewRequestB2b(String requestId, DataListener dataListener) {

            // check Internet connectivity
            if (NetworkUtils.isNetworkConnected(context)) {

                dataListener.showProgress();

                // Same argument order as viewRequest: header, "1.0", then the request id.
                RemoteClient.requestServices.viewRequestB2b(SP.getHeaderAccessToken(context), "1.0", requestId)
                        .enqueue(new Callback<RequestResponse>() {

                            @Override
                            public void onResponse(Call<RequestResponse> call, Response<RequestResponse> response) {
                                if (response.isSuccessful()) {
                                    dataListener.hideProgress();
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.hideProgress();
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<RequestResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                            }
                        });

            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }

        /**
         * Updates a request with the same body shape as addRequest but without
         * isPremiumPerPartRequest or discountCode. requestId is passed separately from the body.
         */
        public static void updateRequest(String requestId, Request request, DataListener dataListener) {

            if (NetworkUtils.isNetworkConnected(context)) {

                dataListener.showProgress();

                HashMap<Object, Object> params = new HashMap<>();

                Map<Object, Object> requestBody = new HashMap<>();
                requestBody.put("partType", request.getPartType());
                requestBody.put("cityId", request.getCityId());
                // As in addRequest, getCarId() must be non-null, and only its id is sent.
                requestBody.put("carId", request.getCarId().get_id());
                requestBody.put("otherinformation", request.getOtherinformation());

                List<Map> parts = new ArrayList<>();
                // The parts are rebuilt from the Request, so the server receives the whole current
                // list, not only the parts that changed.
                for (Part part : request.getPartsIds()) {
                    Map<Object, Object> partRequest = new HashMap<>();
                    partRequest.put("name", part.getName());
                    partRequest.put("quantity", part.getQuantity());
                    partRequest.put("make", part.getMake());
                    partRequest.put("photo", part.getPhoto());
                    partRequest.put("corePartId", part.get_corePartId());
                    partRequest.put("categoryId", part.get_categoryId());
                    parts.add(partRequest);
                }
                requestBody.put("parts", parts);

                params.put("request", requestBody);

                // The result is only a CaseMessageResponse, not the updated request, so the caller
                // must re-fetch to see the new state.
                RemoteClient.requestServices.updateRequest(SP.getHeaderAccessToken(context), "1.0", requestId, params)
                        .enqueue(new Callback<CaseMessageResponse>() {

                            @Override
                            public void onResponse(Call<CaseMessageResponse> call, Response<CaseMessageResponse> response) {
                                if (response.isSuccessful()) {
                                    dataListener.hideProgress();
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.hideProgress();
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<CaseMessageResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                            }
                        });

            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }

        /**
         * Cancels a request with the given reason text, with requestId passed separately from the
         * body.
         */
        public static void cancelRequest(String requestId, String reason, DataListener dataListener) {

            // check Internet connectivity
            if (NetworkUtils.isNetworkConnected(context)) {

                dataListener.showProgress();

                HashMap<Object, Object> params = new HashMap<>();
                params.put("cancellationReason", reason);
                // serviceRating is a fixed 2 rather than a parameter, so every cancellation sends
                // that same rating.
                params.put("serviceRating", 2);

                // Authenticated; the argument order is header, "1.0", requestId, then the body.
                RemoteClient.requestServices.cancelRequest(SP.getHeaderAccessToken(context), "1.0", requestId, params)
                        .enqueue(new Callback<CaseMessageResponse>() {

                            @Override
                            public void onResponse(Call<CaseMessageResponse> call, Response<CaseMessageResponse> response) {
                                if (response.isSuccessful()) {
                                    dataListener.hideProgress();
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.hideProgress();
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<CaseMessageResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                            }
                        });

            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }

        /**
         * Fetches request labels using only the header and "1.0".
         */
        public static void listRequestsLabels(DataListener dataListener) {

            // check Internet connectivity
            if (NetworkUtils.isNetworkConnected(context)) {

                dataListener.showProgress();

                // The RequestsLabelsResponse is forwarded unchanged.
                RemoteClient.requestServices.listRequestsLabels(SP.getHeaderAccessToken(context),"1.0")
                        .enqueue(new Callback<RequestsLabelsResponse>() {

                            @Override
                            public void onResponse(Call<RequestsLabelsResponse> call, Response<RequestsLabelsResponse> response) {
                                if (response.isSuccessful()) {
                                    dataListener.hideProgress();
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.hideProgress();
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<RequestsLabelsResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                            }
                        });

            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }
    }

    /**
     * Shipment tracking lookup, authenticated like the other per-user calls.
     */
    public static class shipment {

        /**
         * shipmentNumber goes to the service as a separate argument, with no body.
         */
        public static void shipmentList(String shipmentNumber, DataListener dataListener) {

            // check Internet connectivity
            if (NetworkUtils.isNetworkConnected(context)) {

                // Like the other remote calls, progress starts only after the connectivity check.
                // The ShipmentResponse is then forwarded unchanged, or the status text is
                // reported.
                dataListener.showProgress();

                // Header, "1.0" and the shipment number are passed in that order.
                RemoteClient.shipmentServices.shipmentList(SP.getHeaderAccessToken(context),"1.0", shipmentNumber)
                        .enqueue(new Callback<ShipmentResponse>() {

                            @Override
                            public void onResponse(Call<ShipmentResponse> call, Response<ShipmentResponse> response) {
                                if (response.isSuccessful()) {
                                    dataListener.hideProgress();
                                    dataListener.onResult(response.body());
                                } else {
                                    dataListener.hideProgress();
                                    dataListener.onError(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<ShipmentResponse> call, Throwable t) {
                                dataListener.hideProgress();
                                dataListener.onError(t.getMessage());
                            }
                        });

            } else
                dataListener.onError(context.getString(R.string.check_internet_connection));
        }
    }

}
