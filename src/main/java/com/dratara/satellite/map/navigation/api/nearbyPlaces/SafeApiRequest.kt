/*
 * Turns a Retrofit response into its body or throws an ApiException.
 */
package com.dratara.satellite.map.navigation.api.nearbyPlaces

import com.dratara.satellite.map.navigation.utils.ApiException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

abstract class SafeApiRequest {
    suspend fun <T:Any> apiRequest(call:suspend ()-> Response<T>):T{
        val response=call.invoke()
        // A successful response with no body also falls through to the error branch.
        if (response.isSuccessful && response.body() != null){
            return response.body()!!
        }else{
            var error=response.errorBody()?.string()
            val message=StringBuilder()
            // For an error body {"message":"Bad request"}, the exception text is "Bad request". A
            // missing body or JSON that cannot be parsed leaves the text empty.
            error?.let {
                try {
                    message.append(JSONObject(it).getString("message"))
                }catch (e:JSONException){

                }
            }
            throw ApiException(message.toString())
        }
    }
}
