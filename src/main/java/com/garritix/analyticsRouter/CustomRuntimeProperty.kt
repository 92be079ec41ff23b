/*
 * Names runtime properties; propertyName is the key the router passes to Firebase as a custom key.
 */
package com.garritix.analyticsRouter

enum class CustomRuntimeProperty(val propertyName: String) {
    SHARED_MAP_SLUG("Map")
}
