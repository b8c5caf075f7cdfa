/*
 * Holds the alert list; its entries carry no fixed type.
 */
package com.dratara.satellite.map.navigation.weatherapi

data class Alerts(val alert: List<Any>)
