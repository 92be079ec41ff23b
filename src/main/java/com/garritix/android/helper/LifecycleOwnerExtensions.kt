/*
 * Ties LiveData observation to a LifecycleOwner: observing one source, removing this owner's
 * observers, and combining two sources through a MediatorLiveData that the owner observes.
 */
package com.garritix.android.helper

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

fun <T, L : LiveData<T>> LifecycleOwner.observe(liveData: L, body: (T) -> Unit) {
    liveData.observe(this, Observer(body))
}

fun LifecycleOwner.stopObserving(vararg liveData: LiveData<*>) {
    liveData.forEach {
        it.removeObservers(this)
    }
}

fun <T1, T2, R> LifecycleOwner.observeMultiple(
    liveData1: LiveData<T1>,
    liveData2: LiveData<T2>,
    combineFunction: (T1, T2) -> R,
    body: (R) -> Unit
) {
    val mediator = MediatorLiveData<R>()
    var tempValue1: T1? = null
    var tempValue2: T2? = null
    // Runs on every emission from either source, pairing the new value with the last one stored
    // for the other source.
    val combineAndSet = {
        mediator.value = combineFunction(tempValue1 as T1, tempValue2 as T2)
    }
    mediator.addSource(liveData1) {
        tempValue1 = it
        combineAndSet()
    }
    mediator.addSource(liveData2) {
        tempValue2 = it
        combineAndSet()
    }
    mediator.observe(this) {
        body(it)
    }
}
