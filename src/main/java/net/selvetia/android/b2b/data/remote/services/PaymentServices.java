/*
 * Retrofit interface for paying orders and requests. Cash on delivery, bank transfer, wallet and
 * business credit each post a JSON body. The card flow is a create call by id, followed by a
 * verify call for the same id. Order and request variants mirror each other under the orders and
 * requests paths.
 */
package net.selvetia.android.b2b.data.remote.services;

import java.util.Map;

import net.selvetia.android.b2b.data.model.servicesModels.BankTransactionResponse;
import net.selvetia.android.b2b.data.model.servicesModels.CODResponse;
import net.selvetia.android.b2b.data.model.servicesModels.CaseMessageResponse;
import net.selvetia.android.b2b.data.model.servicesModels.HyperpayPaymentResponse;
import net.selvetia.android.b2b.data.model.servicesModels.HyperpayVerifyResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PaymentServices {
    @POST("api/customer/payments/common/orders/cod/")
    Call<CODResponse> CODPayment(@Header("Authorization") String token, @Header("App-version")String version, @Body Map<Object, Object> body);
    @POST("api/customer/payments/common/orders/bank-transfer/")
    Call<BankTransactionResponse> bankTransaction(@Header("Authorization") String token, @Header("App-version")String version, @Body Map<Object, Object> body);
    /**
     * Posted under api/business and answered with CaseMessageResponse, like the wallet payments.
     */
    @POST("api/business/payments/common/orders/credit")
    Call<CaseMessageResponse> creditP2PPayment(@Header("Authorization") String token, @Header("App-version") String version, @Body Map<Object, Object> body);
    /**
     * The query string is part of the path template, so isMobile=true is always sent. Only the id
     * segment is filled in, unencoded because of encoded=true; the request variant below works the
     * same way.
     */
    @GET("api/customer/payments/orders/hyperpay/create/{orderId}/?isMobile=true")
    Call<HyperpayPaymentResponse> orderPaymentHyperpay(@Header("Authorization") String token, @Header("App-version")String version, @Path(value="orderId", encoded=true) String orderId);
    @POST("api/customer/payments/common/orders/wallet")
    Call<CaseMessageResponse> orderWalletPayment(@Header("Authorization") String token, @Header("App-version")String version, @Body Map<Object, Object> body);
    @POST("api/customer/payments/common/requests/bank-transfer/")
    Call<BankTransactionResponse> premiumBankTransaction(@Header("Authorization") String token, @Header("App-version")String version, @Body Map<Object, Object> body);
    @GET("api/customer/payments/requests/hyperpay/create/{requestId}/?isMobile=true")
    Call<HyperpayPaymentResponse> requestPaymentHyperpay(@Header("Authorization") String token, @Header("App-version")String version, @Path(value="requestId", encoded=true) String requestId);
    @POST("api/customer/payments/common/requests/wallet")
    Call<CaseMessageResponse> requestWalletPayment(@Header("Authorization") String token, @Header("App-version")String version, @Body Map<Object, Object> body);
    /**
     * Here isMobile is a parameter and is written as true or false, while a null id leaves the id
     * parameter out. For orderId abc, isMobile true and id xyz, the path ends in
     * verify/abc/?isMobile=true&id=xyz.
     */
    @GET("api/customer/payments/orders/hyperpay/verify/{orderId}/")
    Call<HyperpayVerifyResponse> verifyHyperpayOrderPayment(@Header("Authorization") String token, @Header("App-version") String version, @Path(value = "orderId", encoded = true) String orderId, @Query("isMobile") boolean isMobile, @Query("id") String id);
    @GET("api/customer/payments/requests/hyperpay/verify/{requestId}/")
    Call<HyperpayVerifyResponse> verifyHyperpayRequestPayment(@Header("Authorization") String token, @Header("App-version") String version, @Path(value = "requestId", encoded = true) String requestId, @Query("isMobile") boolean isMobile, @Query("id") String id);
    /**
     * Sends its verification data in the body rather than as query values, under the mobile
     * credit-card path.
     */
    @POST("api/customer/payments/mobile/orders/credit-card/verify-payment/")
    Call<CaseMessageResponse> verifyPayment(@Header("Authorization") String token, @Header("App-version")String version, @Body Map<Object, Object> body);

}
