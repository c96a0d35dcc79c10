/*
 * Retrofit interface for shared reference data and miscellaneous submissions: areas, FAQs with
 * like and dislike, manufacturers, notifications, missing-car and contact forms, and ratings.
 */
package net.selvetia.android.b2b.data.remote.services;

import java.util.Map;

import net.selvetia.android.b2b.data.model.servicesModels.AreasResponse;
import net.selvetia.android.b2b.data.model.servicesModels.CaseMessageResponse;
import net.selvetia.android.b2b.data.model.servicesModels.FaqsResponse;
import net.selvetia.android.b2b.data.model.servicesModels.ManufacturersResponse;
import net.selvetia.android.b2b.data.model.servicesModels.NotificationResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface CoreServices {
    /**
     * Sends only the App-version header and a body, with no token.
     */
    @POST("api/core/misc/contact-us")
    Call<CaseMessageResponse> contactUs(@Body Map<Object, Object> body, @Header("App-version")String version);
    /**
     * Like and dislike put the FAQ id into the path unencoded and send a PUT with no body.
     */
    @PUT("api/core/faq/{faqId}/dislike")
    Call<CaseMessageResponse> dislikeFaqs(@Header("Authorization") String token, @Header("App-version")String version, @Path(value="faqId", encoded=true) String faqId);
    @PUT("api/core/faq/{faqId}/like")
    Call<CaseMessageResponse> likeFaqs(@Header("Authorization") String token, @Header("App-version")String version, @Path(value="faqId", encoded=true) String faqId);
    /**
     * listAreas, listFaqs and listManufacturers take no parameters, so their requests carry no
     * Authorization or App-version header from the call. Their sort and trailing segments are
     * fixed in the path.
     */
    @GET("api/core/areas/list/sortBy-order/null/1")
    Call<AreasResponse> listAreas();
    @GET("api/core/faq/list/sortBy--nameEnglish/null/1")
    Call<FaqsResponse> listFaqs();
    @GET("api/core/manufactures/list/sortBy-order/null/1")
    Call<ManufacturersResponse> listManufacturers();
    @GET("api/core/notifications/list")
    Call<NotificationResponse> listNotifications(@Header("Authorization") String token, @Header("App-version")String version);
    @POST("api/core/misc/missing-car")
    Call<CaseMessageResponse> missingCar(@Header("Authorization") String token, @Header("App-version")String version, @Body Map<Object, Object> body);
    /**
     * The leading slash makes Retrofit resolve this path from the host root. If the base URL had a
     * path such as v2/, this call would skip it while the relative paths keep it. It takes no
     * parameters and posts no body.
     */
    @POST("/api/core/misc/premium-seller-lead")
    Call<CaseMessageResponse> premiumSellerLead();
    @POST("api/core/zendesk/rate")
    Call<CaseMessageResponse> zendeskRate(@Header("Authorization") String token, @Header("App-version")String version, @Body Map<Object, Object> body);
}
