/*
 * Holds just the location's name, the only field kept here.
 */
package com.dratara.satellite.map.navigation.weatherapi

data class Location(val name: String)
