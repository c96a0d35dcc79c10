/*
 * Retrofit interface for looking up parts by keyword and for selecting or deselecting a part.
 */
package net.selvetia.android.b2b.data.remote.services;

import java.util.Map;

import net.selvetia.android.b2b.data.model.servicesModels.CorePartResponse;
import net.selvetia.android.b2b.data.model.servicesModels.PartResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PartServices {
    @PUT("api/customer/parts/{partId}/deselect")
    Call<PartResponse> deselectPart(@Header("Authorization") String token, @Header("App-version") String version, @Path(value = "partId", encoded = true) String partId);
    /**
     * The leading slash resolves this path from the host root rather than under the base URL's
     * path. The keyword is percent-encoded into the query string, a null keyword leaves the
     * parameter out, and no token is sent.
     */
    @GET("/api/core/parts/lookup/")
    Call<CorePartResponse> lookup(@Query("keyword") String keyword, @Header("App-version") String version);
    @PUT("api/customer/parts/{partId}/select")
    Call<PartResponse> selectPart(@Header("Authorization") String token, @Header("App-version") String version, @Path(value = "partId", encoded = true) String partId, @Body Map<Object, Object> body);
}
