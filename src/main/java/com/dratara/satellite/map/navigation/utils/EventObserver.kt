package com.dratara.satellite.map.navigation.utils

import androidx.lifecycle.Observer

/**
 * An [Observer] for [Event]s, simplifying the pattern of checking if the [Event]'s content has
 * already been handled.
 *
 * [onEventUnconsumedContent] is *only* called if the [Event]'s contents has not been handled.
 */
class EventObserver<T>(private val onEventUnconsumedContent: (T) -> Unit) : Observer<Event<T>> {
    /**
     * The handler runs only when consume() gives non-null content.
     */
    override fun onChanged(event: Event<T>) {
        event.consume()?.let {
            onEventUnconsumedContent(it)
        }
    }
}
