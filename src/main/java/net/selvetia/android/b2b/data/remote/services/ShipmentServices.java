/*
 * Retrofit interface with one call that fetches the step list for a shipment number.
 */
package net.selvetia.android.b2b.data.remote.services;

import net.selvetia.android.b2b.data.model.servicesModels.ShipmentResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface ShipmentServices {
    /**
     * The shipment number is inserted without percent-encoding, so it must already be URL-safe,
     * and a null value makes Retrofit throw.
     */
    @GET("api/shipments/aramex/get-shipment-steps/{shipmentNumber}")
    Call<ShipmentResponse> shipmentList(@Header("Authorization") String token,@Header("App-version")String version,@Path(value="shipmentNumber", encoded=true) String shipmentNumber);
}
