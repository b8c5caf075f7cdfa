/*
 * Mutable language entry without data-class equals or copy.
 */
package com.dratara.satellite.map.navigation.model

class Language(
    var position: Int,
    var flagId: Int,
    var name: String,
    var localeName: String,
    var local: String
)
