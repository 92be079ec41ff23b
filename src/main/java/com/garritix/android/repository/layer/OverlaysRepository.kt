/*
 * Caches map overlays, overlay categories and info icons from the remote overlays service in local
 * DAO tables and answers queries for them. Each public call switches to the IO dispatcher.
 * State-based reads first query the local overlay table with a wildcard pattern built from the
 * lowercased state abbreviation. They go to the network, replacing the whole overlay table, only
 * when that query returns nothing. Category data for the UI is built in memory by joining the
 * category table with the state's overlays, and several readers log exceptions and return false,
 * null or an empty list instead of throwing.
 */
package com.garritix.android.repository.layer

import com.garritix.android.db.daos.OverlayCategoryDao
import com.garritix.android.db.daos.OverlayDao
import com.garritix.android.db.daos.OverlayInfoIconDao
import com.garritix.android.domain.map.offline.DownloadCancelledByUserException
import com.garritix.android.helper.getStateAbbreviation
import com.garritix.android.model.layer.core.MapStyle
import com.garritix.android.model.layer.mapright.Overlay
import com.garritix.android.model.layer.mapright.OverlayInfoIcon
import com.garritix.android.provider.OverlaysProvider
import com.garritix.android.repository.core.Resource
import com.garritix.android.service.OverlaysService
import com.garritix.android.service.request.PostStylesForOfflineRequest
import com.garritix.android.service.response.layer.toModelOverlayCategory
import com.garritix.android.ui.map.parcel.pages.overlayCategory.models.OverlayCategoryData
import com.garritix.android.ui.map.parcel.pages.overlayCategory.models.OverlayCategoryItemData
import com.garritix.android.ui.map.parcel.pages.overlayCategory.models.OverlayCategoryItemLegendData
import com.garritix.common.provider.DispatcherProvider
import com.garritix.data.providers.NetworkInfoProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext
import timber.log.Timber

@Suppress("TooManyFunctions")
class OverlaysRepository @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val networkInfoProvider: NetworkInfoProvider,
    private val overlaysService: OverlaysService,
    private val overlayDao: OverlayDao,
    private val overlayCategoryDao: OverlayCategoryDao,
    private val overlayInfoIconDao: OverlayInfoIconDao,
    private val usStates: Array<String>,
    private val usStateAbbreviations: Array<String>
): OverlaysProvider {

    /**
     * Full refresh. Failures while fetching categories or icons are logged and swallowed inside
     * their helpers, but an exception from getOverlays propagates to the caller. Because
     * removeLayers runs only after the network call and mapping succeed, a failed fetch leaves the
     * previous layers in the table.
     */
    override suspend fun fetchDataFromService() {
        withContext(dispatcherProvider.io) {
            fetchAndSaveAllOverlayCategories()
            fetchAndSaveOverlayInfoIcons()

            val maprightLayers = overlaysService.getOverlays().toModelMaprightLayers()
            overlayDao.removeLayers()
            overlayDao.insertLayers(maprightLayers)
        }
    }

    override suspend fun saveMaprightLayersForShare(userId: Int) {
        withContext(dispatcherProvider.io) {
            // When the provider says not to fetch, this returns without touching the database.
            if(networkInfoProvider.shouldFetchFromService()) {
                fetchAndSaveAllOverlayCategories()

                val maprightLayers =
                    overlaysService.getLayersForShare(userId).toModelMaprightLayers()
                // Unlike the full refresh, existing layers are not removed first, so the shared
                // user's layers are inserted alongside whatever rows are already stored.
                overlayDao.insertLayers(maprightLayers)
            }
        }
    }

    override suspend fun getLocalOverlayCategories(state: String): List<OverlayCategoryData> {
        return withContext(dispatcherProvider.io){
            // This may trigger a network fetch and table replacement when the state has no cached
            // overlays.
            val overlays = getOverlays(state)
            // Keeps a category only if at least one of its overlay references matches an overlay
            // for the state. A category whose overlays list is null gives null == true, which is
            // false, so it is dropped.
            val overlayCategoriesEntities = overlayCategoryDao.getAllOverlayCategories().filter { overlayCategoryEntity ->
                overlayCategoryEntity.overlays?.any { overlayReference ->
                    overlays.any { it.id == overlayReference.id }
                } == true
            }

            overlayCategoriesEntities.map { overlayCategoryEntity ->
                OverlayCategoryData(
                    name = overlayCategoryEntity.name.orEmpty(),
                    subtitle = overlayCategoryEntity.subtitle.orEmpty(),
                    categoryDescription = overlayCategoryEntity.categoryDescription.orEmpty(),
                    overlays = overlayCategoryEntity.overlays?.mapNotNull { overlayCategoryReference ->
                        val overlay = overlays.firstOrNull { it.id == overlayCategoryReference.id }
                        // A reference with no matching overlay for the state is skipped by
                        // mapNotNull. For example, a category referencing ids 1, 2 and 3 when the
                        // state has only overlay 2 yields a single item, and a missing
                        // enabledByDefault becomes false.
                        overlay?.let {
                            OverlayCategoryItemData(
                                id = overlay.id,
                                identifier = overlay.identifier,
                                name = overlay.name,
                                analyticsLabel = overlay.analyticsLabel,
                                thumbnail = overlay.thumbnail,
                                overlayDescription = overlay.overlayDescription,
                                legends = overlay.legends.map { legend ->
                                    OverlayCategoryItemLegendData(
                                        name = legend.name,
                                        thumbnailUrl = legend.thumbnailUrl
                                    )
                                },
                                enabledByDefault = overlayCategoryReference.enabledByDefault ?: false
                            )
                        }
                    },
                    includeInExploreSection = overlayCategoryEntity.includeInExploreSection,
                    exploreSectionBackgroundUrl = overlayCategoryEntity.exploreSectionBackgroundUrl
                )
            }
        }
    }

    override suspend fun getOverlays(state: String): List<Overlay> {
        return withContext(dispatcherProvider.io) {

            // Maps the state name to its abbreviation using the two injected parallel arrays, then
            // lowercases it to match the stored state list.
            val stateAbb = state.getStateAbbreviation(
                states = usStates.toList(),
                stateAbbreviations = usStateAbbreviations.toList()
            ).lowercase()

            // For abbreviation "tx" this builds "%tx%", a pattern the DAO query matches anywhere
            // inside the stored states.
            val searchString = "$SQL_WILDCARD$stateAbb$SQL_WILDCARD"
            val layers = overlayDao.getLayersForState(stateAbb = searchString)

            // An empty result also occurs when the state really has no overlays, so every such
            // call repeats the network fetch.
            layers.ifEmpty {
                fetchLayersAndGetStateList(stateAbb)
            }
        }
    }

    override suspend fun hasCachedOverlays(): Boolean {
        return withContext(dispatcherProvider.io) {
            try {
                overlayDao.hasMaprightLayers()
            } catch (e: Exception) {
                Timber.e(e, this::class.simpleName)
                false
            }
        }
    }

    override suspend fun getAllLayers(): List<Overlay> {
        return withContext(dispatcherProvider.io) {
            overlayDao.getAllLayers()
        }
    }

    private suspend fun fetchLayersAndGetStateList(
        stateAbb: String
    ): List<Overlay> {
        // Applies the same substring test in memory as the wildcard query, against the freshly
        // fetched list rather than the table.
        return fetchAndSaveAllOverlays().filter { layer ->
            layer.serializedStates.contains(stateAbb)
        }
    }

    /**
     * Same sequence as fetchDataFromService, but it returns the fetched list and runs on whatever
     * dispatcher the caller is using; getOverlays calls it from inside its IO context.
     */
    private suspend fun fetchAndSaveAllOverlays(): List<Overlay> {
        fetchAndSaveAllOverlayCategories()
        fetchAndSaveOverlayInfoIcons()

        val maprightLayers = overlaysService.getOverlays().toModelMaprightLayers()
        overlayDao.removeLayers()
        overlayDao.insertLayers(maprightLayers)
        return maprightLayers
    }

    /**
     * If the service call or mapping throws, the old categories stay. If removeOverlayCategories
     * succeeds and the insert then throws, the table is left empty, and either error is only
     * logged.
     */
    private suspend fun fetchAndSaveAllOverlayCategories() {
        try {
            val networkResult = overlaysService.getOverlaysCategories()
            val entities = networkResult.toModelOverlayCategory()

            overlayCategoryDao.removeOverlayCategories()
            overlayCategoryDao.insertOverlayCategories(entities)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Note that toolboxSlug is passed to the service before mapSlug, the reverse of this method's
     * parameter order.
     */
    override suspend fun postStylesForOffline(mapSlug: String, toolboxSlug: String, style: MapStyle): Resource<MapStyle> {
        return withContext(dispatcherProvider.io) {
            try {
                val request = PostStylesForOfflineRequest(style)
                Resource.success(overlaysService.postStylesForOffline(toolboxSlug, mapSlug, request))
            } catch (e: Exception) {
                // A user cancellation is not logged but is still returned as an error resource, so
                // callers must check the exception type themselves.
                if(e !is DownloadCancelledByUserException) {
                    Timber.e(e, "OverlaysRepository")
                }
                Resource.error(e)
            }
        }
    }

    override suspend fun getOverlay(id: String): Overlay? {
        return withContext(dispatcherProvider.io) {
            try {
                overlayDao.getOverlay(id)
            } catch (e: Exception) {
                Timber.e(e, this::class.simpleName)
                null
            }
        }
    }

    override suspend fun getOverlayInfoIcons(): List<OverlayInfoIcon> {
        return withContext(dispatcherProvider.io) {
            try {
                // Fetches from the network only when the icon table is empty. A fetch that returns
                // no icons leaves it empty, so the next call fetches again.
                if (!hasCachedIcons()) {
                    fetchAndSaveOverlayInfoIcons()
                }
                overlayInfoIconDao.getAllIcons()
            } catch (e: Exception) {
                Timber.e(e, this::class.simpleName)
                emptyList()
            }
        }
    }

    override suspend fun hasCachedIcons(): Boolean {
        return withContext(dispatcherProvider.io) {
            try {
                // Any read failure is reported as no cached icons, which makes getOverlayInfoIcons
                // attempt a fetch.
                overlayInfoIconDao.iconsCount() != 0
            } catch (e: Exception) {
                Timber.e(e, this::class.simpleName)
                false
            }
        }
    }

    override suspend fun fetchAndSaveOverlayInfoIcons() {
        withContext(dispatcherProvider.io) {
            try {
                val result = overlaysService.getOverlaysInfoIcons()
                // Flattens the response map of group key to entry into one icon per item, tagged
                // with that key. For {"a": two items, "b": null items} this yields two icons with
                // overlayGroupId "a", and a null response yields an empty list.
                val layerInfoIcons: List<OverlayInfoIcon> = result?.flatMap { entry ->
                    entry.value.items?.map { layerKeyItem ->
                        OverlayInfoIcon(
                            overlayGroupId = entry.key,
                            name = layerKeyItem.name,
                            iconUrl = layerKeyItem.icon,
                            key = layerKeyItem.key,
                            type = layerKeyItem.type,
                            suffix = layerKeyItem.suffix
                        )
                    } ?: emptyList()
                } ?: emptyList()
                // Icons are inserted without clearing the table first, and an empty list is still
                // passed to the DAO.
                overlayInfoIconDao.insertOverlayInfoIcons(layerInfoIcons)
            } catch (e: Exception) {
                Timber.e(e, this::class.simpleName)
            }
        }
    }

    companion object {
        /**
         * A Char that the string template in getOverlays places on both sides of the abbreviation.
         */
        private const val SQL_WILDCARD = '%'
    }
}
