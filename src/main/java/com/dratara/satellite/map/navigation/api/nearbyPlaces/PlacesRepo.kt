/*
 * Fetches nearby places through SafeApiRequest, reading the authorization key from the stored
 * Foursquare params on each call.
 */
package com.dratara.satellite.map.navigation.api.nearbyPlaces

import android.content.Context
import com.dratara.satellite.map.navigation.model.nearbyPlacesModel.NearPlaces

class PlacesRepo(private val api:NearByPlacesApiCall):SafeApiRequest() {
    suspend fun findNearPlaces(ll:String,place:String,context: Context,catId:Int):NearPlaces{
        return apiRequest {
            // The stored value must contain "::"; without it, get(1) throws before any request is
            // made.
            val commonParam=FoursquareCommons.getCommonParams(context)
            // The stored params hold "<query params>::<authorization key>"
            val auth: String = commonParam.split("::").get(1)
            api.findNearPlaces(auth,place,ll, catId)
        }
    }
}
