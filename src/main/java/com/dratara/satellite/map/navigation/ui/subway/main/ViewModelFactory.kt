/*
 * Builds a MainViewModel from the given repository for whatever class is requested, casting it to
 * the asked type.
 */
package com.dratara.satellite.map.navigation.ui.subway.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory(private val repository: MainRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MainViewModel(repository) as T
}
