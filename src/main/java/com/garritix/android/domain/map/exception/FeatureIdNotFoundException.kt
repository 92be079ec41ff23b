/*
 * Declares an exception whose message is always the FEATURE_ID_ERROR constant, so handlers can
 * match on that fixed text.
 */
package com.garritix.android.domain.map.exception

class FeatureIdNotFoundException : Exception(FEATURE_ID_ERROR)
