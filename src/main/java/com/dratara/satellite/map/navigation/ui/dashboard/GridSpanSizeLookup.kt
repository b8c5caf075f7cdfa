/*
 * Span rule for the grid: positions 0, 9 and 10 take four spans, all others one.
 */
package com.dratara.satellite.map.navigation.ui.dashboard

import androidx.recyclerview.widget.GridLayoutManager

class GridSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int = when (position) {
        0, 9, 10 -> 4
        else -> 1
    }
}
