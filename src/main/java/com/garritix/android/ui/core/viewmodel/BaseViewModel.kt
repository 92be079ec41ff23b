/*
 * Abstract ViewModel base whose open setup hook does nothing unless a subclass overrides it.
 */
package com.garritix.android.ui.core.viewmodel

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel() {

    public open fun setup() { }
}
