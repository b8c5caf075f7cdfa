/*
 * Immutable value for one dashboard entry; generated equality and hashing compare all seven
 * fields.
 */
package com.dratara.satellite.map.navigation.ui.dashboard

data class HomeDashBoardItemList(
    val position : Int,
    val tag : String,
    val title : Int,
    val backgroundId : Int,
    val drawableId : Int,
    val fragmentId : Int,
    val isInterstitialEnable : Boolean
)
