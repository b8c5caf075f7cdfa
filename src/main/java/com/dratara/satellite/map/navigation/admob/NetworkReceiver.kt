/*
 * Turns each broadcast it receives into a connectivity check and passes the result to whichever
 * callback setCallback stored last; with no callback set, or a null context, the broadcast is
 * ignored.
 */
package com.dratara.satellite.map.navigation.admob

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dratara.satellite.map.navigation.utils.ConnectivityUtils

class NetworkReceiver : BroadcastReceiver() {
    private var callback: NetworkChangeCallback? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            context?.let {
                val networkStatus: Boolean? = ConnectivityUtils.isNetworkConnected(context)
                // A null status from isNetworkConnected skips the callback.
                networkStatus?.let {
                    callback?.onNetworkChanged(networkStatus)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setCallback(callback: NetworkChangeCallback) {
        this.callback = callback
    }

    interface NetworkChangeCallback {
        fun onNetworkChanged(status: Boolean)
    }
}
