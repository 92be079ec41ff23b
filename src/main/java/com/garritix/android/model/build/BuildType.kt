/*
 * Names build types by the lowercase strings that BuildInfo compares against BuildConfig.
 */
package com.garritix.android.model.build

enum class BuildType {
    STAGING, PRODUCTION, QA;

    override fun toString(): String = when (this) {
        STAGING -> "staging"
        PRODUCTION -> "production"
        QA -> "qa"
    }
}
