/*
 * Sets up Firebase Remote Config and exposes its values as typed settings. initializeRemoteConfig
 * applies settings, bundled defaults, an optional fetch and activation in that order; the getters
 * read the shared FirebaseRemoteConfig instance, so their values depend on that setup having run.
 */
package com.garritix.android.repository.settings

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.garritix.android.R
import com.garritix.android.provider.RemoteConfigProvider
import com.garritix.data.providers.NetworkInfoProvider
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class RemoteConfigRepository(private val networkInfoProvider: NetworkInfoProvider) :
    RemoteConfigProvider {

    companion object {
        private const val ERROR_FETCHING_INFO =
            "Something went wrong fetching Firebase Remote Configs"
    }

    override suspend fun initializeRemoteConfig(): Boolean {
        return try {
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .build()
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            remoteConfig.setConfigSettingsAsync(configSettings).await()
            // Defaults go in before activation so keys in the XML resolve even when no fetch
            // happens or it fails.
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults).await()
            if(networkInfoProvider.shouldFetchFromService()){
                val fetchTask = FirebaseRemoteConfig.getInstance().fetch()
                // runCatching keeps a failed or cancelled fetch from reaching the outer catch, so
                // activation still runs; the task is then complete and isSuccessful reports the
                // outcome.
                runCatching { fetchTask.await() }
                if(!fetchTask.isSuccessful) Timber.e(Error(ERROR_FETCHING_INFO))
            }
            val task = FirebaseRemoteConfig.getInstance().activate()
            task.await()
            // The result reflects only whether the activate task completed without error, not
            // whether new values were applied; any exception in these steps returns false.
            task.isSuccessful
        } catch (ex: Exception) {
            Timber.e(ex)
            false
        }
    }

    override fun getDaysToDisplayRate(): Long {
        return FirebaseRemoteConfig.getInstance().getLong(
            "daysToDisplayRate"
        )
    }

    override fun getNumberOfSaves(): Long {
        return FirebaseRemoteConfig.getInstance().getLong(
            "numberOfSaves"
        )
    }

    override fun getMinutesToDisplayPoorConnection(): Long {
        return FirebaseRemoteConfig.getInstance().getLong(
            "minutesToDisplayPoorConnection"
        )
    }

    override fun get3DExaggeration(): Double {
        return FirebaseRemoteConfig.getInstance().getDouble(
            "terrain3DExaggeration"
        )
    }

    override fun get3DMaxZoom(): Double {
        return FirebaseRemoteConfig.getInstance().getDouble(
            "terrain3DMaxZoom"
        )
    }

    override fun get3DPitch(): Double {
        return FirebaseRemoteConfig.getInstance().getDouble(
            "terrain3DPitch"
        )
    }

    override fun get3DSunIntensity(): Double {
        return FirebaseRemoteConfig.getInstance().getDouble(
            "terrain3DSkySunIntensity"
        )
    }

    override fun getPhotoUploadLimit(): Int {
        // Narrowed with toInt, which keeps the low 32 bits: a configured 4294967301 (2^32 + 5)
        // becomes 5.
        return FirebaseRemoteConfig.getInstance().getLong(
            "photoUploadLimitAtOnce"
        ).toInt()
    }
}
