/*
 * Pairs a feature flag code with a boolean on/off status.
 */
package com.garritix.android.ui.employeesonly

import com.garritix.featureflag.FeatureFlagCodes

data class EmployeeOnOffSetting(
    val code: FeatureFlagCodes,
    val status: Boolean,
)
