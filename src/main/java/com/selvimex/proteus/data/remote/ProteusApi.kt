/*
 * Declares the Retrofit calls to the SOS backend, resolved against the base URL set in
 * NetworkModule. Every call is a suspend function that returns Response, so HTTP error codes
 * arrive as unsuccessful responses rather than exceptions. Travel and number endpoints return a
 * raw ResponseBody for the caller to parse.
 */
package com.selvimex.proteus.data.remote

import com.selvimex.proteus.data.local.room.entities.TrackingPositionModel
import com.selvimex.proteus.data.model.SOSParameters
import com.selvimex.proteus.data.model.SosActivateRegistrationModel
import com.selvimex.proteus.util.Constant
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ProteusApi {


    /**
     * contentId replaces the placeholder named by CONSTANT_ID in the path.
     */
    @GET(Constant.TravelInformation.TRAVEL_WARNING_BY_CONTENT_ID_URL)
    suspend fun getTravelWarningByContentId(
            @Path(Constant.TravelInformation.CONSTANT_ID) contentId: String
    ): Response<ResponseBody>


    @GET(Constant.TravelInformation.TRAVEL_WARNING_URL)
    suspend fun getTravelWarning(
    ): Response<ResponseBody>


    @GET(Constant.TravelInformation.REPRESENTATIVES_IN_COUNTRY_URL)
    suspend fun getRepresentativesInCountry(
    ): Response<ResponseBody>


    @GET("SosParameters")
    suspend fun getParameters(): Response<SOSParameters>

    /**
     * number is sent as the number query parameter, and Retrofit percent-encodes it.
     */
    @GET("SosActivateRegistration")
    suspend fun getSosActivateRegistration(
        @Query(value = "number", encoded = false) number: String
    ): Response<SosActivateRegistrationModel>


    @GET("SosNumbers")
    suspend fun getSosNumbers(
    ): Response<ResponseBody>

    /**
     * Each map entry becomes a query parameter of a PUT that has no body.
     */
    @PUT("SosUpdateUserInfo")
    suspend fun updateUserInfo(
        @QueryMap(encoded = false) params: Map<String, String>): Response<ResponseBody>

    @GET("SosActivationNumber")
    suspend fun getSosActivationNumber(
        @QueryMap(encoded = false) params: Map<String, String>): Response<ResponseBody>

    @GET("GetStatusOfSosEmergency/{Id}")
    suspend fun getStatusOfSosEmergency(
        @Path("Id") id: String): Response<String>

    /**
     * Gson serializes the list as a JSON array in the request body.
     */
    @PUT("UpdateSosEmergencyTrackingPosition")
    suspend fun updateSosEmergencyTrackingPosition(
        @Body params: List<TrackingPositionModel>): Response<ResponseBody>

    @Headers("Content-Type:application/json")
    @POST("CreateSosEmergency")
    suspend fun createSosEmergency(
        @Body params: Map<String, @JvmSuppressWildcards Any>): Response<ResponseBody>



}
