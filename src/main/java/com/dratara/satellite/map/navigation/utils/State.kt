/*
 * Wraps a result as loading, success with data, or error with a message; the factories return the
 * State supertype.
 */
package com.dratara.satellite.map.navigation.utils

sealed class State<out T> {
    class Loading<T> : State<T>()
    data class Success<T>(val data: T) : State<T>()
    data class Error<T>(val message: String) : State<T>()

    companion object {
        fun <T> loading(): State<T> = Loading()
        fun <T> success(data: T): State<T> = Success(data)
        fun <T> error(message: String): State<T> = Error(message)
    }
}
