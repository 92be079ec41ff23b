/*
 * Removes one tool instance from a map entity in memory and records the deletion. The matching
 * geometry is looked up first so that its featureId can go into a DELETE audit, which is written
 * on the injected scope without waiting. The geometry list is then replaced and an analytics event
 * is sent.
 */
package com.garritix.android.domain.map.edit

import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase
import com.garritix.android.model.map.MapEntity
import com.garritix.android.provider.ToolInstanceProvider
import com.garritix.model.map.FeatureAudit
import com.garritix.model.map.MapFeatureEditType
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.threeten.bp.ZonedDateTime

@Singleton
class RemoveToolInstanceUseCase @Inject constructor(
    private val toolInstanceProvider: ToolInstanceProvider,
    private val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase,
    private val scope: CoroutineScope
) {

    fun removeFeature(
        featureInstanceId: String,
        mapEntity: MapEntity
    ) {
        // The lookup has to come before the filter below, because afterwards the instance is gone;
        // an instance with no featureId gets no audit.
        mapEntity.geoJson.firstOrNull { geometry ->
            geometry.instanceId == featureInstanceId
        }?.let { instance ->
            instance.featureId?.let {
                val newAudit = FeatureAudit(
                    editId = UUID.randomUUID().toString(),
                    mapId = mapEntity.id,
                    featureId = it,
                    editType = MapFeatureEditType.DELETE,
                    originatedAt = ZonedDateTime.now(),
                    geoJson = null
                )

                // Runs asynchronously, so removeFeature can return before the audit is stored.
                scope.launch {
                    toolInstanceProvider.insertToolInstanceFeatureAudit(newAudit)
                }
            }
        }

        mapEntity.geoJson = mapEntity.geoJson.filterNot { geometry ->
            geometry.instanceId == featureInstanceId
        }

        // Sent even when no geometry matched the given id.
        sendAnalyticsEventUseCase(
            AnalyticsEvent.RemoveToolInstance(mapEntity.id.toString())
        )
    }
}
