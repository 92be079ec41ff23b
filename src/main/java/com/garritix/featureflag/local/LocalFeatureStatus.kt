/*
 * Stored by name in preferences, so renaming a constant orphans saved values.
 */
package com.garritix.featureflag.local

enum class LocalFeatureStatus {
    ON,
    OFF,
    DEFAULT
}
