/*
 * Defines the top-level string constant used as the fixed message of FeatureIdNotFoundException.
 */
package com.garritix.android.domain.map.exception

const val FEATURE_ID_ERROR = "FEATURE_ID_ERROR"
