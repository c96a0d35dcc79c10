/*
 * Retrofit interface for the customer's saved cars: add, decode, list, view, update and remove.
 * Every method takes the token and the app version as per-call headers.
 */
package net.selvetia.android.b2b.data.remote.services;

import java.util.Map;

import net.selvetia.android.b2b.data.model.servicesModels.CarResponse;
import net.selvetia.android.b2b.data.model.servicesModels.CarsResponse;
import net.selvetia.android.b2b.data.model.servicesModels.CaseMessageResponse;
import net.selvetia.android.b2b.data.model.servicesModels.DecodeCarResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface CarServices {
    @POST("api/customer/cars/add")
    Call<CaseMessageResponse> addCar(@Header("Authorization") String token, @Header("App-version")String version, @Body Map<Object, Object> carObject);

    /**
     * Decode sits under api/cars, not api/customer/cars like the other car calls.
     */
    @POST("api/cars/decode")
    Call<DecodeCarResponse> decodeCar(@Header("Authorization") String token, @Header("App-version")String version, @Body Map<Object, Object> carObject);

    /**
     * The sort, the literal null segment and the trailing 1 are fixed in the path, so every call
     * asks for the same list. Changing them means changing this annotation.
     */
    @GET("api/customer/cars/list/sortBy--createdAt/null/1/")
    Call<CarsResponse> listCars(@Header("Authorization") String token, @Header("App-version")String version);

    /**
     * Because encoded=true, Retrofit inserts carId as given, without percent-encoding, so it must
     * already be URL-safe. A slash in it adds path segments, and a null id makes Retrofit throw.
     */
    @DELETE("api/customer/cars/{carId}/remove")
    Call<CaseMessageResponse> removeCar(@Header("Authorization") String token, @Header("App-version")String version, @Path(value="carId", encoded=true) String carId);

    @PUT("api/customer/cars/{carId}/update")
    Call<CaseMessageResponse> updateCar(@Header("Authorization") String token, @Header("App-version")String version, @Path(value="carId", encoded=true) String carId, @Body Map<Object, Object> carObject);
    @GET("api/customer/cars/{carId}/view")
    Call<CarResponse> viewCar(@Header("Authorization") String token, @Header("App-version")String version, @Path(value="carId", encoded=true) String carId);
}
