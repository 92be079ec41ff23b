/*
 * Exposes the lifecycle map and switchMap transformations under shorter names and adds helpers for
 * creating and updating MutableLiveData.
 */
package com.garritix.android.helper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map as transformationsMap
import androidx.lifecycle.switchMap as transformationsSwitchMap
import com.garritix.android.repository.core.Resource

fun <T, R> LiveData<T>.map(transformation: (input: T) -> R): LiveData<R> = transformationsMap(transformation)

fun <T, R> LiveData<T>.flatMap(transformation: (input: T) -> LiveData<R>): LiveData<R> = transformationsSwitchMap(transformation)

fun <T> T.asLiveData(): LiveData<T> {
    return MutableLiveData<T>().apply {
        // The value is set synchronously, so the returned LiveData already holds the receiver.
        this.value = this@asLiveData
    }
}

// This extension can be used to append an item to a LiveData that holds a
// Resource<List<T>>.
fun <T> MutableLiveData<Resource<List<T>>>.appendItem(item: T) {
    val currentResource = this.value
    // A null resource or a null list starts a new list, and the result is always posted as a
    // success, whatever the previous status.
    val currentList = currentResource?.value?.toMutableList() ?: mutableListOf()
    currentList.add(item)

    val updatedResource: Resource<List<T>> = Resource.success(currentList)

    this.postValue(updatedResource)
}

fun <T> MutableLiveData<T>.postIfChanged(newData: T) {
    if (value != newData) {
        postValue(newData)
    }
}
