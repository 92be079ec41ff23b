/*
 * Immutable screen state whose defaults mean no dialog, loading, error or sign-out.
 */
package com.garritix.android.ui.purchases.trial.getstarted

data class GetStartedUIState(
    val showDialog: Boolean = false,
    val isLoading: Boolean = false,
    val errorMessage: Int? = null,
    val userSignedOut: Boolean = false
)
