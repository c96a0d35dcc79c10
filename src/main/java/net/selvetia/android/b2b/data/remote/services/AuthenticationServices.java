/*
 * Retrofit interface for the login-code exchange, push-token registration and logout, with
 * customer and business variants of the code endpoints. Each method only builds a Call, and
 * nothing is sent until the caller executes or enqueues it.
 */
package net.selvetia.android.b2b.data.remote.services;

import java.util.Map;

import net.selvetia.android.b2b.data.model.servicesModels.CaseMessageResponse;
import net.selvetia.android.b2b.data.model.servicesModels.GetCodeResponse;
import net.selvetia.android.b2b.data.model.servicesModels.SendCodeResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface AuthenticationServices {
    /**
     * The four code methods take no Authorization header, only App-version, which Retrofit omits
     * when it is passed null. Gson writes the body Map as a JSON object, using each key's string
     * form.
     */
    @POST("api/customer/login/getCode")
    Call<GetCodeResponse> getCode(@Body Map<Object, Object> body,@Header("App-version")String version);
    @POST("api/business/login/getCode")
    Call<GetCodeResponse> getCodeP2P(@Body Map<Object, Object> body,@Header("App-version")String version);
    /**
     * fcmToken and logout send the token as this call's Authorization header. A null body makes
     * Retrofit throw instead of sending.
     */
    @PUT("api/customer/login/fcmToken")
    Call<CaseMessageResponse> fcmToken(@Header("Authorization") String token, @Header("App-version")String version, @Body Map<Object, Object> body);
    @PUT("api/logout")
    Call<CaseMessageResponse> logout(@Header("Authorization") String token, @Header("App-version")String version, @Body Map<Object, Object> body);
    @POST("api/customer/login/sendCode")
    Call<SendCodeResponse> sendCode(@Body Map<Object, Object> body, @Header("App-version")String version);
    @POST("api/business/login/sendCode")
    Call<SendCodeResponse> sendCodeP2P(@Body Map<Object, Object> body, @Header("App-version")String version);
}
