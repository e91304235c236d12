/*
 * Wraps ProteusApi so callers reach the web service through one injectable class. Each suspend
 * method forwards its arguments to the matching API call and returns the Retrofit Response
 * unchanged, leaving status checks, error handling and body parsing to the caller. Most calls
 * return a raw ResponseBody, while three return typed bodies. The API reference is field-injected
 * after construction.
 */
package com.selvimex.proteus.repository

import com.selvimex.proteus.data.local.room.entities.TrackingPositionModel
import com.selvimex.proteus.data.model.CreateSosEmergencyRequestModel
import com.selvimex.proteus.data.model.SOSParameters
import com.selvimex.proteus.data.model.SosActivateRegistrationModel
import com.selvimex.proteus.data.remote.ProteusApi
import com.selvimex.proteus.util.ObjectUtils
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.QueryMap

/**
 * abstraction layer to communicate with webService
 */
class ApiRepository @Inject constructor() {

    @Inject
    lateinit var proteusApi: ProteusApi

    suspend fun getSosNumbers(): Response<ResponseBody> {
        return proteusApi.getSosNumbers()
    }

    suspend fun getParameters(): Response<SOSParameters> {
        return proteusApi.getParameters()
    }

    suspend fun getSosActivationNumber(@QueryMap params: Map<String, String>): Response<ResponseBody> {
        return proteusApi.getSosActivationNumber(params)
    }

    suspend fun getRepresentativesInCountry(): Response<ResponseBody> {
        return proteusApi.getRepresentativesInCountry()
    }

    suspend fun getTravelWarning(): Response<ResponseBody> {
        return proteusApi.getTravelWarning()
    }

    suspend fun getTravelWarningByContentId(contentId: String): Response<ResponseBody> {
        return proteusApi.getTravelWarningByContentId(contentId)
    }

    suspend fun updateUserInfo(@QueryMap params: Map<String, String>): Response<ResponseBody> {
        return proteusApi.updateUserInfo(params)
    }

    suspend fun createSosEmergency(request: CreateSosEmergencyRequestModel): Response<ResponseBody> {
        // with(ObjectUtils) brings ObjectUtils' members into scope so its serializeToMap extension
        // can flatten the request into a map before sending.
        return proteusApi.createSosEmergency(with(ObjectUtils) { request.serializeToMap() })
    }

    suspend fun updateSosEmergencyTrackingPosition(request: List<TrackingPositionModel>): Response<ResponseBody> {
        // The whole list of tracked positions goes out in a single call.
        return proteusApi.updateSosEmergencyTrackingPosition(request)
    }

    suspend fun getStatusOfSosEmergency(id: String): Response<String> {
        return proteusApi.getStatusOfSosEmergency(id)
    }

    suspend fun getSosActivateRegistration(phoneNumber: String): Response<SosActivateRegistrationModel> {
        return proteusApi.getSosActivateRegistration(phoneNumber)
    }
}
