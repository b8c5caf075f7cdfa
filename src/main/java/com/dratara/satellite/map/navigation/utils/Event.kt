package com.dratara.satellite.map.navigation.utils

/** Content that is handed out once: consume() returns it the first time and null after. */
class Event<T>(private val content: T) {
    private var consumed = false

    fun consume(): T? = if (consumed) null else content.also { consumed = true }
}
