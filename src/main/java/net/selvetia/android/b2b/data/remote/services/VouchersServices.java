/*
 * Declares two Retrofit endpoints that validate a voucher or a request coupon. Each sends the
 * Authorization and App-version headers plus a map body, and returns a Call that does nothing
 * until the caller executes or enqueues it.
 */
package net.selvetia.android.b2b.data.remote.services;

import java.util.Map;

import net.selvetia.android.b2b.data.model.servicesModels.VoucherResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface VouchersServices {

    @PUT("api/customer/vouchers/validate")
    Call<VoucherResponse> validateVoucher(@Header("Authorization") String auth, @Header("App-version") String appVersion, @Body Map<Object, Object> params);

    /**
     * Uses POST on a different path, unlike the PUT above, but takes the same headers and parses
     * the same VoucherResponse.
     */
    @POST("api/customer/requests/validate")
    Call<VoucherResponse> validateRequestCoupon(@Header("Authorization") String auth, @Header("App-version") String appVersion, @Body Map<Object, Object> body);
}
