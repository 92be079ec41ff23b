/*
 * Hilt-injected view model with no constructor dependencies and nothing beyond what BaseViewModel
 * provides.
 */
package com.garritix.android.ui.profile.account

import com.garritix.android.ui.core.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AccountDeletedViewModel @Inject constructor() : BaseViewModel()
