/*
 * Retrofit interface for the order lifecycle: submit, temporary submit and business submit, then
 * list, view, update and cancel by id. The three submit calls return SubmitOrderResponse, while
 * cancel and update return CaseMessageResponse.
 */
package net.selvetia.android.b2b.data.remote.services;

import java.util.Map;

import net.selvetia.android.b2b.data.model.servicesModels.CaseMessageResponse;
import net.selvetia.android.b2b.data.model.servicesModels.OrderResponse;
import net.selvetia.android.b2b.data.model.servicesModels.OrdersResponse;
import net.selvetia.android.b2b.data.model.servicesModels.SubmitOrderResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface OrderServices {
    /**
     * Cancel uses PUT with a body. Because encoded=true, orderId is inserted unencoded and must
     * already be URL-safe, and a null id or body makes Retrofit throw instead of sending.
     */
    @PUT("api/customer/orders/{orderId}/cancel")
    Call<CaseMessageResponse> cancelOrder(@Header("Authorization") String token, @Header("App-version")String version, @Path(value="orderId", encoded=true) String orderId, @Body Map<Object, Object> body);
    /**
     * Only the token and version vary between calls, since the sort and trailing segments are
     * fixed in the path.
     */
    @GET("api/customer/orders/list/sortBy--createdAt/null/1")
    Call<OrdersResponse> listOrder(@Header("Authorization") String token, @Header("App-version")String version);
    @POST("api/customer/orders/submit")
    Call<SubmitOrderResponse> submitOrder(@Header("Authorization") String token, @Header("App-version")String version, @Body Map<Object, Object> body);
    /**
     * Same body and response types as submitOrder, but posted under api/business instead of
     * api/customer.
     */
    @POST("api/business/orders/submit")
    Call<SubmitOrderResponse> submitOrderB2b(@Header("Authorization") String token, @Header("App-version")String version, @Body Map<Object, Object> body);
    @POST("api/customer/orders/submit-temp")
    Call<SubmitOrderResponse> submitOrderTemp(@Header("Authorization") String token, @Header("App-version")String version, @Body Map<Object, Object> body);
    @PUT("api/customer/orders/{orderId}/update")
    Call<CaseMessageResponse> updateOrder(@Header("Authorization") String token, @Header("App-version")String version, @Path(value="orderId", encoded=true) String orderId, @Body Map<Object, Object> body);
    @GET("api/customer/orders/{orderId}/view")
    Call<OrderResponse> viewOrder(@Header("Authorization") String token, @Header("App-version")String version, @Path(value="orderId", encoded=true) String orderId);
}
