/*
 * Builds the pair in the order ConditionPairCollector destructures it: premium flag first, remote
 * data second.
 */
package com.dratara.satellite.map.navigation.ui

internal fun conditionPair(isPremium: Int, remoteData: Int): Pair<Int, Int> {
    return isPremium to remoteData
}
