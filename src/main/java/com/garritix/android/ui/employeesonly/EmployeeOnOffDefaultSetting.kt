/*
 * Pairs a feature flag code with its local feature status as plain data.
 */
package com.garritix.android.ui.employeesonly

import com.garritix.featureflag.FeatureFlagCodes
import com.garritix.featureflag.local.LocalFeatureStatus

data class EmployeeOnOffDefaultSetting(
    val code: FeatureFlagCodes,
    val status: LocalFeatureStatus,
)
