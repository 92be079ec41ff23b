/*
 * Fetches the list of map assets from the service when the network check allows it, then downloads
 * each asset's icon through AssetsDownloader. Each successful download raises a shared counter and
 * launches a coroutine in the injected scope. That coroutine stores a download timestamp in user
 * preferences once the counter equals the list size. Failures are only counted and logged, so a
 * run with any failed icon never stores the timestamp.
 */
package com.garritix.android.domain.map.assets

import com.garritix.android.provider.MapProvider
import com.garritix.android.service.response.MRAssets.AssetData
import com.garritix.common.provider.DispatcherProvider
import com.garritix.data.providers.NetworkInfoProvider
import com.garritix.datastore.datasources.UserPreferencesDataSource

import java.util.Date
import java.util.concurrent.atomic.AtomicInteger

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import timber.log.Timber

@Singleton
class GetAssetsUseCase @Inject constructor(
    private val mapProvider: MapProvider,
    private val networkInfoProvider: NetworkInfoProvider,
    private val userPreferencesDataSource: UserPreferencesDataSource,
    private val assetsDownloader: AssetsDownloader,
    @Named("ServiceIconUrlName") private val baseIconUrl: String,
    private val coroutineScope: CoroutineScope,
    private val dispatcherProvider: DispatcherProvider
) {

    companion object {
        const val ASSETS_DOWNLOAD_COMPLETE = "Assets download complete"
        const val ASSETS_DOWNLOAD_FAILED = "Total failed Images %d"
        const val ASSETS_DOWNLOAD_FAILED_URL = "Failed image: %s"
        const val ASSETS_DOWNLOAD_PARTIAL = "Total images: %d. Partial count images: %d"
    }

    suspend fun getAssets(lastUpdate: String? = null): List<AssetData>? {
        // Returns null without calling the service when the network provider says not to fetch.
        if (!networkInfoProvider.shouldFetchFromService()) return null

        val response = try {
            // Without a timestamp the provider's own default is used
            if (lastUpdate != null) {
                mapProvider.getAssets(lastUpdate = lastUpdate)
            } else {
                mapProvider.getAssets()
            }
        } catch (e: Exception) {
            Timber.e(e)
            // A failed request is logged and yields null, the same result as a skipped fetch.
            null
        }

        return response?.assets
    }

    suspend fun downloadAsset(assets: List<AssetData>?) {
        // Counts the finished downloads across the threads Glide calls back on.
        val imageDownloaded = AtomicInteger()
        val imageFailed = AtomicInteger()

        // A null list does nothing, and an empty list starts no downloads, so neither writes the
        // timestamp.
        assets?.let { assetsData ->
            assetsData.forEach { asset ->
                try {
                    // The base URL and the asset path are joined directly, with no separator
                    // added.
                    val url = baseIconUrl + asset.path

                    assetsDownloader.downloadAssets(
                        url = url,
                        onDownloadReady = {
                            imageDownloaded.incrementAndGet()
                            coroutineScope.launch(dispatcherProvider.io) {
                                // The count is read when the coroutine runs, not when it was
                                // raised. With 3 assets, late-running coroutines may each see 3,
                                // so the timestamp can be written more than once.
                                completeDownload(assetsData.size, imageDownloaded.get())
                            }
                        },
                        onDownloadFailed = {
                            failedImages(imageFailed.incrementAndGet(), url)
                        },
                    )
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }

    internal suspend fun completeDownload(totalImagesCount: Int, partialImagesDownloadedCount: Int) {
        Timber.d(ASSETS_DOWNLOAD_PARTIAL, totalImagesCount, partialImagesDownloadedCount)

        // With 5 assets, calls that see counts 1 to 4 only log, and a call that sees 5 stores the
        // current epoch milliseconds as a string.
        if (totalImagesCount == partialImagesDownloadedCount) {
            val now = Date()
            userPreferencesDataSource.setLastAssetsDownloadTimestamp(now.time.toString())
            Timber.d(ASSETS_DOWNLOAD_COMPLETE)
        }
    }

    private fun failedImages(count: Int, url: String) {
        Timber.d(ASSETS_DOWNLOAD_FAILED, count)
        Timber.d(ASSETS_DOWNLOAD_FAILED_URL, url)
    }
}
