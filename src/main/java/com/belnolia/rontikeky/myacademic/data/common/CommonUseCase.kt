/*
 * Turns two BasicRepository HTTP calls into ResultState values, each run inside safeApiCall: a
 * successful response becomes Success holding its body, and any other response is handed to
 * safeApiErrorHandling, which builds the error result.
 */
package com.belnolia.rontikeky.myacademic.data.common

import com.belnolia.rontikeky.core.basic.repository.BasicRepository
import com.belnolia.rontikeky.core.util.ResultState
import com.belnolia.rontikeky.core.util.safeApiCall
import com.belnolia.rontikeky.core.util.safeApiErrorHandling
import com.belnolia.rontikeky.data.basic.AndroidVersionResponse
import javax.inject.Inject
import okhttp3.ResponseBody

class CommonUseCase @Inject constructor(
    private val basicRepository: BasicRepository
) {
    suspend fun getAndroidVersion(): ResultState<AndroidVersionResponse> = safeApiCall(
        apiCall = {
            basicRepository.getAndroidVersion().let { response ->
                if (response.isSuccessful)
                    ResultState.Success(response.body()!!)
                else safeApiErrorHandling(response)
            }
        }
    )
    /**
     * Same success-or-error mapping as getAndroidVersion, applied to getServiceUnavailable; the
     * body is left as a raw ResponseBody because no model type is parsed.
     */
    suspend fun getDummyResponse(): ResultState<ResponseBody> =  safeApiCall(
        apiCall = {
            basicRepository.getServiceUnavailable()
                .let { response ->
                    if (response.isSuccessful)
                        ResultState.Success(response.body()!!)
                    else safeApiErrorHandling(response)
                }
        }
    )
}
