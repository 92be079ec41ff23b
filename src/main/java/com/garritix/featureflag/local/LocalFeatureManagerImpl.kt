/*
 * Mirrors a preferences DataStore into a local status for each feature flag. At construction, a
 * coroutine on the IO dispatcher collects the store and, for each snapshot, builds a map covering
 * every FeatureFlagCodes entry. It emits that map to a replaying shared flow for per-flag queries
 * and to a state flow for the whole map. Writes edit the same store, so readers see a new status
 * only after the collector picks up the changed data.
 */
package com.garritix.featureflag.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.garritix.datastore.di.FeatureFlagsDataStore
import com.garritix.featureflag.FeatureFlagCodes
import com.garritix.featureflag.local.LocalFeatureStatus.DEFAULT
import com.garritix.featureflag.local.LocalFeatureStatus.OFF
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

@Singleton
internal class LocalFeatureManagerImpl @Inject constructor(
    private val scope: CoroutineScope,
    @Named("IODispatcher") private val ioDispatcher: CoroutineDispatcher,
    @FeatureFlagsDataStore private val dataStore: DataStore<Preferences>
) : LocalFeatureManager {

    private val _employeeSettings = MutableStateFlow<Map<FeatureFlagCodes, LocalFeatureStatus>>(emptyMap())
    /**
     * With replay = 1, a per-flag reader that subscribes late still gets the latest map at once.
     * Until the first snapshot is read, it gets nothing.
     */
    private val evaluatedOnOffDefaultFlags = MutableSharedFlow<Map<FeatureFlagCodes, LocalFeatureStatus>>(replay = 1)

    override fun getEmployeeSettingsFlow(): Flow<Map<FeatureFlagCodes, LocalFeatureStatus>> =
        _employeeSettings.asSharedFlow()

    init {
        scope.launch(ioDispatcher) {
            // collectLatest drops work on an older snapshot when a newer one arrives.
            dataStore.data.collectLatest { data ->
                val map = buildMap {
                    FeatureFlagCodes.entries.forEach {
                        // valueOf throws if a stored string matches no constant name.
                        put(
                            key = it,
                            // Unset flags without a remote code fall back to OFF, the rest to DEFAULT
                            value = LocalFeatureStatus.valueOf(
                                data[stringPreferencesKey(it.employeeSettingCode)] ?: if (it.remoteCode == null) {
                                    OFF.name
                                } else {
                                    DEFAULT.name
                                }
                            )
                        )
                    }
                }

                // The per-flag flow is fed before the whole-map flow.
                evaluatedOnOffDefaultFlags.emit(map)
                _employeeSettings.emit(map)
            }
        }
    }

    override fun getOnOffDefaultFeatureFlagLocalStatus(featureFlagCode: FeatureFlagCodes): Flow<LocalFeatureStatus> = flow {
        evaluatedOnOffDefaultFlags.collect {
            // Maps built in init hold every code, so DEFAULT here only covers other maps.
            emit(it[featureFlagCode] ?: DEFAULT)
        }
    }

    override fun setOnOffDefaultFeatureFlagLocalStatus(featureFlagCode: FeatureFlagCodes, status: LocalFeatureStatus) {
        // Returns before the write completes; the new value arrives through the collector in init.
        scope.launch(ioDispatcher) {
            dataStore.edit { settings ->
                settings[stringPreferencesKey(featureFlagCode.employeeSettingCode)] = status.name
            }
        }
    }
}
