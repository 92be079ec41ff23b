/*
 * Three position values, First, Middle and End, with no other members.
 */
package com.garritix.android.ui.purchases.trial.getstarted

enum class TrialItemOrder {
    First,
    Middle,
    End
}
