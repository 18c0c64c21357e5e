package com.module.core.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The pay-problem complaint of the feedback page: the saved complaint's id once submitted.
 */
class BkComplainModel : ViewModel() {

    val complainData = MutableLiveData<String>()
}
