/*
 * Turns the fused location client's callback-based last-known-location task into a suspend call.
 * The coroutine suspends until the task completes, then either resumes with a point built from
 * that location or throws.
 */
package com.garritix.android.service.directions

import android.annotation.SuppressLint
import com.google.android.gms.location.FusedLocationProviderClient
import com.garritix.model.map.geometry.LandIdPoint
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

internal class GoogleLocationServiceImpl(
    private val fusedLocationProviderClient: FusedLocationProviderClient,
) : GoogleLocationService {
    /**
     * Lint's permission check is suppressed, so callers must already hold location permission.
     */
    @SuppressLint("MissingPermission")
    override suspend fun getCurrentLocation(): LandIdPoint {
        return suspendCancellableCoroutine { continuation ->
            fusedLocationProviderClient.lastLocation.addOnCompleteListener { task ->
                if (task.isSuccessful && task.result != null) {
                    continuation.resume(
                        LandIdPoint.fromLngLat(
                            task.result.longitude,
                            task.result.latitude,
                            task.result.altitude
                        )
                    )
                } else {
                    // Reached on task failure and on a successful task with no cached location,
                    // where task.exception is null.
                    continuation.resumeWithException(Exception(task.exception))
                }
            }
        }
    }
}
