/*
 * Builds the Retrofit service proxies the app uses for its backend calls and publishes them as
 * static fields. Class initialization creates the eager instance, and its constructor calls
 * client() once per service interface, storing each proxy in its static field. So reading any
 * static member of RemoteClient fills all ten fields first. Each client() call makes a new
 * Retrofit with the 60-second OkHttp settings, the base URL from RemoteConfigs, and a Gson
 * converter that carries the app's date pattern and its custom deserializers.
 */
package net.selvetia.android.b2b.data.remote;

import android.util.Log;

import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import net.selvetia.android.b2b.data.model.Address;
import net.selvetia.android.b2b.data.model.Order;
import net.selvetia.android.b2b.data.remote.services.AuthenticationServices;
import net.selvetia.android.b2b.data.remote.services.CarServices;
import net.selvetia.android.b2b.data.remote.services.CoreServices;
import net.selvetia.android.b2b.data.remote.services.OrderServices;
import net.selvetia.android.b2b.data.remote.services.PartServices;
import net.selvetia.android.b2b.data.remote.services.PaymentServices;
import net.selvetia.android.b2b.data.remote.services.ProfileServices;
import net.selvetia.android.b2b.data.remote.services.RequestServices;
import net.selvetia.android.b2b.data.remote.services.ShipmentServices;
import net.selvetia.android.b2b.data.remote.services.VouchersServices;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RemoteClient {

    /**
     * Created during class initialization. The constructor writes the static service fields, so
     * any later new RemoteClient() replaces every one of them with fresh proxies.
     */
    public static RemoteClient instance = new RemoteClient();
    public static class UnsafeOkHttpClient {
        public static OkHttpClient getUnsafeOkHttpClient() {
            // Uses the platform's default certificate and hostname verification
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Connect and read timeouts are both 60 seconds, while the write timeout stays at
            // OkHttp's default.
            builder.readTimeout(60, TimeUnit.SECONDS);
            builder.connectTimeout(60,TimeUnit.SECONDS);

            return builder.build();
        }
    }
    /**
     * These fields are written only by the constructor, which class initialization runs, so code
     * reading them through RemoteClient finds them already assigned.
     */
    public static AuthenticationServices authenticationServices ;
    public static CarServices carServices;
    public static CoreServices coreServices;
    public static OrderServices orderServices;
    public static PartServices partServices;
    public static PaymentServices paymentServices;
    public static ProfileServices profileServices;
    public static RequestServices requestServices;
    public static VouchersServices vouchersServices;
    public static ShipmentServices shipmentServices;

    private Retrofit client() {
        new OkHttpClient.Builder().addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();

                Headers headers = RemoteConfigs.getInstance().headers.build();

                Request request = original.newBuilder().headers(headers).build();
                Log.d("request",request.toString());
                return chain.proceed(request);
            }
        });
        OkHttpClient okHttpClient = UnsafeOkHttpClient.getUnsafeOkHttpClient();

        GsonBuilder gsonBuilder = new GsonBuilder();
        // Gson reads and writes java.util.Date values with this pattern: the date, a literal T,
        // then 24-hour time to the second, with no zone suffix written.
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        // The model Request class is fully qualified because okhttp3.Request is imported under the
        // same simple name. These three adapters replace Gson's reflective reading for exactly
        // these classes, wherever they appear in a response.
        gsonBuilder.registerTypeAdapter(net.selvetia.android.b2b.data.model.Request.class,
                net.selvetia.android.b2b.data.model.Request.deserializer);
        gsonBuilder.registerTypeAdapter(Order.class, Order.deserializer);
        gsonBuilder.registerTypeAdapter(Address.class, Address.deserializer);

        // Retrofit requires the base URL to end in a slash and throws otherwise, which would fail
        // the constructor and with it class initialization. Service paths without a leading slash
        // resolve under the base URL, while paths that start with a slash resolve from the host
        // root.
        return new Retrofit.Builder()
                .baseUrl(RemoteConfigs.BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
                .build();

    }
    /**
     * client() runs once per interface, so each of the ten proxies gets its own Retrofit,
     * OkHttpClient and converter, even though their settings are identical.
     */
    public RemoteClient(){
        authenticationServices = client().create(AuthenticationServices.class);
        carServices = client().create(CarServices.class);
        coreServices = client().create(CoreServices.class);
        orderServices = client().create(OrderServices.class);
        partServices = client().create(PartServices.class);
        paymentServices = client().create(PaymentServices.class);
        profileServices = client().create(ProfileServices.class);
        requestServices = client().create(RequestServices.class);
        vouchersServices = client().create(VouchersServices.class);
        shipmentServices = client().create(ShipmentServices.class);
    }
}
