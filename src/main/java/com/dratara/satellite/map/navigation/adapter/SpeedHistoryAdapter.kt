/*
 * Lists recorded speed trips as rows showing a name and a formatted date, using ListAdapter so
 * that submitted lists are diffed by DiffCallback. The host registers three optional lambdas
 * through the setters: one for a row tap, and two for delete and rename that are reached from a
 * per-row popup menu. bindData formats the date and attaches the row and menu-button handlers. The
 * static companion functions route back into the adapter, where onMenuClicked opens showPopUp.
 */
package com.dratara.satellite.map.navigation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dratara.satellite.map.navigation.ui.speedo.SpeedMeterModel
import com.dratara.satellite.map.navigation.utils.ExtensionUtils.setOnOneClickListener
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.ItemViewSpeedoActionBinding
import java.lang.reflect.Field
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.HolderBindFunction
import unnamed.MultiActionFunction

class SpeedHistoryAdapter
    (
    private val context: Context,

) : ListAdapter<SpeedMeterModel, SpeedHistoryAdapter.SpeedoViewHolder>(DiffCallback()) {

    // Each listener stays null until its setter runs; calls go through ?. so an unset one is
    // skipped.
    private var onItemClickListener: ((model: SpeedMeterModel) -> Unit)? = null
    private var onItemClickDeleteListener: ((model: SpeedMeterModel) -> Unit)? = null
    private var onItemClickRenameListener: ((model: SpeedMeterModel) -> Unit)? = null

    // One formatter is shared by every row of this adapter: day-month-year order in the device's
    // default locale.
    private val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())

    fun setOnItemClick(onItemClick: (model: SpeedMeterModel) -> Unit) {
        onItemClickListener = onItemClick
    }

    fun setOnItemClickDelete(onItemClickDelete: (model: SpeedMeterModel) -> Unit) {
        onItemClickDeleteListener = onItemClickDelete
    }

    fun setonItemClickRenameListener(onItemClickRenameListener: (model: SpeedMeterModel) -> Unit) {
        this.onItemClickRenameListener = onItemClickRenameListener
    }


    inner class SpeedoViewHolder(val binding: ItemViewSpeedoActionBinding) : RecyclerView.ViewHolder(binding.root){

        fun bindData(recentModel: SpeedMeterModel) {
            // tripDate is read as epoch milliseconds and must not be null, or the !! throws during
            // binding; a value of 0 shows as 01-01-1970 when the default time zone is UTC.
            val date = Date(recentModel.tripDate!!)
            val formattedDate = dateFormat.format(date)
            binding.txtTripName.text = recentModel.tripName
            binding.txtTripDate.text = formattedDate

            binding.showPopMenu.setOnOneClickListener(400, HolderBindFunction(this@SpeedHistoryAdapter, this, recentModel, 1)::invoke)
            binding.root.setOnOneClickListener(400, MultiActionFunction(7, this@SpeedHistoryAdapter, recentModel)::invoke)
        }
    }

    override fun onBindViewHolder(holder: SpeedoViewHolder, position: Int) {
        val model = getItem(position)
        holder.bindData(model)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpeedoViewHolder {
        val binding = ItemViewSpeedoActionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SpeedoViewHolder(binding)
    }

    private fun showPopUp(binding: ItemViewSpeedoActionBinding, favEntity: SpeedMeterModel) {
        val popupMenu = PopupMenu(context, binding.showPopMenu)
        popupMenu.menuInflater.inflate(R.menu.history_menu, popupMenu.menu)
        // Force the popup menu to show item icons via reflection
        try {
            // Searches PopupMenu's own declared fields for one named mPopup, then calls
            // setForceShowIcon(true) on the object it holds.
            val fields: Array<Field> = PopupMenu::class.java.declaredFields
            for (field in fields) {
                if ("mPopup" == field.name) {
                    field.isAccessible = true
                    val menuPopupHelper = field[popupMenu]
                    val classPopupHelper =
                        Class.forName(menuPopupHelper.javaClass.name)
                    val setForceIcons = classPopupHelper.getMethod(
                        "setForceShowIcon",
                        Boolean::class.javaPrimitiveType
                    )
                    setForceIcons.invoke(menuPopupHelper, true)
                    break
                }
            }
        } catch (e: Exception) {
            // Any reflection failure is only logged, and the menu is still shown below without
            // forced icons.
            e.printStackTrace()
        }
        // Returns true for the two handled items even when their listener is null, marking the
        // click as consumed; any other id returns false.
        popupMenu.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {

                R.id.deleteHistory -> {
                    onItemClickDeleteListener?.invoke(favEntity)
                    true
                }
                R.id.rename->{
                    onItemClickRenameListener?.invoke(favEntity)
                    true
                }
                else -> false
            }
        }
        popupMenu.show()
    }

    class DiffCallback : DiffUtil.ItemCallback<SpeedMeterModel>() {
        override fun areItemsTheSame(
            oldItem: SpeedMeterModel,
            newItem: SpeedMeterModel
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: SpeedMeterModel,
            newItem: SpeedMeterModel
        ): Boolean {
            return oldItem == newItem
        }

        /**
         * Returns "tripName" only when the name changed; because only the two-argument
         * onBindViewHolder is overridden, a payload still leads to a full bindData.
         */
        override fun getChangePayload(oldItem: SpeedMeterModel, newItem: SpeedMeterModel): Any? {
            if (oldItem.tripName != newItem.tripName) {
                return "tripName"
            }
            return null
        }

    }

    companion object {
        /**
         * Takes the holder so the popup anchors on that row's menu button; it returns Unit
         * explicitly to fit the Unit? return type.
         */
        @JvmStatic
        fun onMenuClicked(adapter: SpeedHistoryAdapter, holder: SpeedoViewHolder, recentModel: SpeedMeterModel, view: View): Unit? {
            adapter.showPopUp(holder.binding, recentModel)
            return Unit
        }
        /**
         * Returns null when no row listener has been set.
         */
        @JvmStatic fun onRowClicked(adapter: SpeedHistoryAdapter, recentModel: SpeedMeterModel, view: View) = adapter.onItemClickListener?.invoke(recentModel)
    }
}
