/*
 * Retrofit interface for part requests: customer and business add, list and view, plus customer
 * cancel, update and a list of request ids. Each business variant matches its customer counterpart
 * in path shape and types, except for the api/business prefix.
 */
package net.selvetia.android.b2b.data.remote.services;

import java.util.Map;

import net.selvetia.android.b2b.data.model.servicesModels.CaseMessageResponse;
import net.selvetia.android.b2b.data.model.servicesModels.RequestResponse;
import net.selvetia.android.b2b.data.model.servicesModels.RequestsLabelsResponse;
import net.selvetia.android.b2b.data.model.servicesModels.RequestsResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface RequestServices {
    @POST("api/customer/requests/add")
    Call<RequestResponse> addRequest(@Header("Authorization") String token,@Header("App-version")String version,@Body Map<Object, Object> body);
    @POST("api/business/requests/add")
    Call<RequestResponse> addRequestP2P(@Header("Authorization") String token,@Header("App-version")String version,@Body Map<Object, Object> body);
    /**
     * Cancel here is a POST, while cancelOrder uses PUT. requestId is inserted unencoded and must
     * already be URL-safe, and a null id or body makes Retrofit throw instead of sending.
     */
    @POST("api/customer/requests/{requestId}/cancel")
    Call<CaseMessageResponse> cancelRequest(@Header("Authorization") String token,@Header("App-version")String version,@Path(value="requestId", encoded=true) String requestId,@Body Map<Object, Object> body);
    /**
     * The sort and trailing segments are fixed in both list paths, so only the token and version
     * change between calls.
     */
    @GET("api/business/requests/list/sortBy--createdAt/null/1")
    Call<RequestsResponse> listP2PRequests(@Header("Authorization") String token,@Header("App-version")String version);
    @GET("api/customer/requests/list/sortBy--createdAt/null/1")
    Call<RequestsResponse> listRequests(@Header("Authorization") String token, @Header("App-version")String version);
    /**
     * The leading slash resolves this path from the host root rather than under the base URL's
     * path, unlike the other request calls.
     */
    @GET("/api/customer/requests/list-ids/")
    Call<RequestsLabelsResponse> listRequestsLabels(@Header("Authorization") String token, @Header("App-version")String version);
    @PUT("api/customer/requests/{requestId}/update")
    Call<CaseMessageResponse> updateRequest(@Header("Authorization") String token,@Header("App-version")String version,@Path(value="requestId", encoded=true) String requestId,@Body Map<Object, Object> body);
    @GET("api/customer/requests/{requestId}/view")
    Call<RequestResponse> viewRequest(@Header("Authorization") String token, @Header("App-version")String version, @Path(value="requestId", encoded=true) String requestId);
    /**
     * Same path shape as viewRequest under api/business, and it returns the same RequestResponse
     * type.
     */
    @GET("api/business/requests/{requestId}/view")
    Call<RequestResponse> viewRequestB2b(@Header("Authorization") String token, @Header("App-version")String version, @Path(value="requestId", encoded=true) String requestId);
}
