/*
 * Retrofit interface for the customer profile and wallet: view and update the profile, change the
 * email, record UTM data, view the wallet and request a withdrawal. Every method sends the token
 * and the app version as headers.
 */
package net.selvetia.android.b2b.data.remote.services;

import java.util.Map;

import net.selvetia.android.b2b.data.model.servicesModels.CaseMessageResponse;
import net.selvetia.android.b2b.data.model.servicesModels.ProfileResponse;
import net.selvetia.android.b2b.data.model.servicesModels.WalletRefundResponse;
import net.selvetia.android.b2b.data.model.servicesModels.WalletResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;

public interface ProfileServices {
    /**
     * Uses GET with no body, so the token and version headers are its only input.
     */
    @GET("api/customer/wallets/withdraw")
    Call<WalletRefundResponse> requestWalletRefund(@Header("Authorization") String token, @Header("App-version")String version);
    @PUT("api/customer/profile/update-email")
    Call<CaseMessageResponse> updateEmail(@Header("Authorization") String token, @Header("App-version")String version, @Body Map<Object, Object> body);
    @PUT("api/customer/profile/update")
    Call<CaseMessageResponse> updateProfile(@Header("Authorization") String token, @Header("App-version")String version, @Body Map<Object, Object> body);
    /**
     * The trailing slash stays in the path as written, unlike the other update calls.
     */
    @PUT("api/customer/profile/update-utm/")
    Call<CaseMessageResponse> updateUTM(@Header("Authorization") String token, @Header("App-version")String version, @Body Map<Object, Object> body);
    @GET("api/customer/profile/view")
    Call<ProfileResponse> viewProfile(@Header("Authorization") String token,@Header("App-version")String version);
    @GET("api/customer/wallets/view")
    Call<WalletResponse> viewWallet(@Header("Authorization") String token, @Header("App-version")String version);
}
