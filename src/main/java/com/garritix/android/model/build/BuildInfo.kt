/*
 * Answers the shared build-info questions from the generated BuildConfig, reading its values again
 * on every access instead of caching them.
 */
package com.garritix.android.model.build

import com.garritix.android.BuildConfig
import com.garritix.common.models.BuildInfo as CommonBuildInfo

class BuildInfo : CommonBuildInfo {
    override val isDebug: Boolean
        get() = BuildConfig.DEBUG
    /**
     * Staging uses contains, so any build type whose name includes "staging" counts, while QA and
     * production need an exact match.
     */
    override val isStaging: Boolean
        get() = BuildConfig.BUILD_TYPE.contains(BuildType.STAGING.toString())
    override val isQA: Boolean
        get() = BuildConfig.BUILD_TYPE == BuildType.QA.toString()
    override val isProduction: Boolean
        get() = BuildConfig.BUILD_TYPE == BuildType.PRODUCTION.toString()
}
