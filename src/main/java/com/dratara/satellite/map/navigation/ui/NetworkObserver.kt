/*
 * Reports whether a validated internet network is available, as a Flow of booleans. The
 * constructor registers a ConnectivityManager callback at once. onAvailable sends true and onLost
 * sends false into a conflated channel, which keeps only the newest value until a collector reads
 * it. unregisterCallback stops these updates.
 */
package com.dratara.satellite.map.navigation.ui

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class NetworkObserver(context: Context) {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * receiveAsFlow hands each value to just one collector, so several collectors split the
     * updates rather than each seeing all of them.
     */
    private val networkStatusChannel = Channel<Boolean>(Channel.CONFLATED)
    val networkStatusFlow: Flow<Boolean> = networkStatusChannel.receiveAsFlow()

    // The callback registered in monitorNetworkStatus, kept so it can be unregistered
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    init {
        monitorNetworkStatus()
    }

    @SuppressLint("MissingPermission")
    private fun monitorNetworkStatus() {
        // Both capabilities are required, so a network that has not passed validation never
        // triggers onAvailable.
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            .build()
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                networkStatusChannel.trySend(true).isSuccess
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                networkStatusChannel.trySend(false).isSuccess
            }
        }
        networkCallback = callback
        connectivityManager.registerNetworkCallback(
            networkRequest,
            callback)
    }

    /**
     * Clearing the field makes a repeated call a no-op.
     */
    fun unregisterCallback() {
        networkCallback?.let { connectivityManager.unregisterNetworkCallback(it) }
        networkCallback = null
    }
}
