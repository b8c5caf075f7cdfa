package com.dratara.satellite.map.navigation

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintHelper
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

/** What a user can't use on a screen: a shown control or text with an id that is 0 px, lies off the window
 *  (outside anything that scrolls), or that a touch at its centre doesn't reach, and a control with no word or image. */
object LayoutCheck {
    fun faults(root: View): List<String> {
        val window = Rect(0, 0, root.width, root.height)
        val faults = mutableListOf<String>()
        fun visit(view: View, scrolls: Boolean) {
            if (view.visibility != View.VISIBLE || view is ConstraintHelper) return // a Group or Barrier only places others
            val name = name(view)
            val box = box(view)
            if (name != null && shows(view) && (view.width == 0 || view.height == 0)) faults += "$name is 0 px (${view.width}x${view.height})"
            else if (name != null && !scrolls && view.width > 0 && view.height > 0 && !window.contains(box)) faults += "$name lies off the screen at $box"
            else if (view.isClickable && view.hasOnClickListeners() && view.width > 0 && !scrolls && window.contains(box)) {
                val hit = consumer(root, box.centerX(), box.centerY())
                if (hit != null && hit !== view && generateSequence(hit) { it.parent as? View }.none { it === view })
                    faults += "${name ?: view.javaClass.simpleName} is covered by ${name(hit) ?: hit.javaClass.simpleName}"
                if (view is ImageView && view.drawable == null && view.background == null || view is TextView && view.text.isBlank() && view.background == null && view.compoundDrawables.all { it == null })
                    faults += "${name ?: view.javaClass.simpleName} has no word or image"
            }
            val inner = scrolls || view is ScrollView || view is NestedScrollView || view is HorizontalScrollView || view is RecyclerView ||
                view is AbsListView || view is ViewPager || view is ViewPager2
            if (view is ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i), inner)
        }
        visit(root, false)
        return faults
    }

    /** Whether a view has something to show: a word, an image, or a child that has (an empty ad frame has not). */
    private fun shows(view: View): Boolean = view.visibility == View.VISIBLE && (view.background != null || when (view) {
        is TextView -> view.text.isNotEmpty() || view.compoundDrawables.any { it != null }
        is ImageView -> view.drawable != null
        is ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it)) }
        else -> true
    })

    fun box(view: View): Rect = IntArray(2).also { view.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }

    fun name(view: View): String? = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null

    /** The view a touch at (x, y) in the window goes to: the topmost clickable one, as a ViewGroup dispatches it. */
    fun consumer(view: View, x: Int, y: Int): View? {
        if (view.visibility != View.VISIBLE || !box(view).contains(x, y)) return null
        if (view is ViewGroup) (0 until view.childCount).map { view.getChildAt(it) }.sortedBy { it.z }.asReversed()
            .firstNotNullOfOrNull { consumer(it, x, y) }?.let { return it }
        return view.takeIf { it.isClickable || it.isLongClickable }
    }
}
