/*
 * Wraps Mapbox geocoding in suspend functions that return Kotlin Result values: one text search
 * and three reverse lookups from a point, each reverse lookup limited to one geocoding type. Each
 * public method moves to the IO dispatcher and builds a MapboxGeocoding request against
 * BuildConfig.BACKEND_URL. It then hands the request to executeGeocodingCall, which turns
 * Retrofit's enqueue callback into a cancellable suspension. The reverse lookups share
 * getFeatureOnPoint, which checks the token first and keeps only the first returned feature.
 * Failures are logged, and the reverse lookups wrap them in a not-found exception of their own
 * type that keeps the original error as its cause.
 */
package com.garritix.android.service.directions

import com.mapbox.api.geocoding.v5.MapboxGeocoding
import com.mapbox.api.geocoding.v5.models.CarmenFeature
import com.mapbox.api.geocoding.v5.models.GeocodingResponse
import com.garritix.android.BuildConfig
import com.garritix.android.R
import com.garritix.android.helper.toMapboxPoint
import com.garritix.android.model.geocoding.LandIdGeocodingFeature
import com.garritix.android.ui.common.ExceptionWithResource
import com.garritix.common.provider.DispatcherProvider
import com.garritix.model.map.geometry.LandIdPoint
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * The injected access token is sent with every request, but only the reverse lookups reject a
 * blank token before calling out.
 */
class GeocodingServiceImpl @Inject constructor(
    private val mapboxAccessToken: String,
    private val dispatcherProvider: DispatcherProvider,
) : GeocodingService {

    /**
     * Forward search: an empty feature list still counts as success and is only logged, while a
     * failure is passed up unchanged rather than wrapped.
     */
    override suspend fun search(
        query: String,
    ): Result<List<LandIdGeocodingFeature>> = withContext(dispatcherProvider.io) {
        val geocoding = MapboxGeocoding.builder()
            .accessToken(mapboxAccessToken)
            .baseUrl(BuildConfig.BACKEND_URL)
            .query(query)
            .build()

        executeGeocodingCall(geocoding).fold(
            onSuccess = { response ->
                response.features()
                    .map { LandIdGeocodingFeature(it) }
                    .also { features ->
                        if (features.isEmpty()) {
                            Timber.i("No features found for query: $query")
                        }
                    }
                    .let { Result.success(it) }
            },
            onFailure = { exception ->
                Timber.e(exception, "Failed to search for query: $query")
                Result.failure(exception)
            },
        )
    }

    /**
     * Returns the feature's placeName, the full formatted name. A missing feature, a null name or
     * a request failure all end as AddressNotFoundException, so callers can handle one type.
     */
    override suspend fun getAddress(
        point: LandIdPoint,
    ): Result<String> = withContext(dispatcherProvider.io) {
        getFeatureOnPoint(point, "address").fold(
            onSuccess = { feature ->
                feature?.placeName()?.let {
                    Result.success(it)
                } ?: Result.failure<String>(
                    exception = AddressNotFoundException(
                        "No address found for point: $point"
                    )
                )
            },
            onFailure = { exception ->
                Timber.e("Failed to get address for point: $point with error $exception")
                Result.failure(
                    exception = AddressNotFoundException(
                        message = "Failed to get address",
                        cause = exception,
                    )
                )
            }
        )
    }

    /**
     * Returns text(), the short name of the first "region" feature, rather than its placeName;
     * every failure becomes a StateNotFoundException.
     */
    override suspend fun getState(
        point: LandIdPoint,
    ): Result<String> = withContext(dispatcherProvider.io) {
        getFeatureOnPoint(point, "region").fold(
            onSuccess = { feature ->
                feature?.text()?.let {
                    Result.success(it)
                } ?: Result.failure<String>(
                    exception = StateNotFoundException(
                        "No state found for point: $point"
                    )
                )
            },
            onFailure = { exception ->
                Timber.e(exception, "Failed to get state for point: $point")
                Result.failure(
                    exception = StateNotFoundException(
                        message = "Failed to get state",
                        cause = exception,
                    )
                )
            }
        )
    }

    /**
     * Returns the whole country feature wrapped as LandIdGeocodingFeature, not just a name string.
     */
    override suspend fun getCountryName(
        latitude: Double,
        longitude: Double,
    ): Result<LandIdGeocodingFeature> = withContext(dispatcherProvider.io) {
        // fromLngLat takes longitude first, so the arguments swap order: latitude 40.7 and
        // longitude -74.0 become fromLngLat(-74.0, 40.7).
        val point = LandIdPoint.fromLngLat(longitude, latitude)

        getFeatureOnPoint(point, "country").fold(
            onSuccess = { feature ->
                feature?.let {
                    Result.success(LandIdGeocodingFeature(it))
                } ?: Result.failure<LandIdGeocodingFeature>(
                    CountryNotFoundException(
                        "No country found for coordinates: $latitude, $longitude"
                    )
                )
            },
            onFailure = { exception ->
                Timber.e(
                    "Failed to get country for coordinates: " +
                        "$latitude, $longitude with error $exception"
                )
                Result.failure(
                    CountryNotFoundException(
                    message = "Failed to get country",
                    cause = exception,
                    )
                )
            }
        )
    }

    /**
     * Yields success(null) when the response has no features, and each caller maps that null to
     * its own not-found exception.
     */
    private suspend fun getFeatureOnPoint(
        point: LandIdPoint,
        criteria: String,
    ): Result<CarmenFeature?> {
        // A blank token fails at once without a network call, carrying a string resource so the UI
        // can show a localized message.
        if (mapboxAccessToken.isBlank()) {
            Timber.e("mapbox access token is blank")
            return Result.failure(
                exception = ExceptionWithResource(R.string.mapbox_access_token_error)
            )
        }

        val mapboxPoint = point.toMapboxPoint()

        // geocodingTypes restricts results to the given type, such as "address", "region" or
        // "country", so the first feature is of that type.
        return MapboxGeocoding.builder()
            .accessToken(mapboxAccessToken)
            .baseUrl(BuildConfig.BACKEND_URL)
            .query(mapboxPoint)
            .geocodingTypes(criteria)
            .build().let { geocoding ->
                executeGeocodingCall(geocoding).map { response ->
                    response.features().firstOrNull()
                }
            }
    }

    // Bridges the callback-based Mapbox call into a cancellable suspend call.
    private suspend fun executeGeocodingCall(
        geocoding: MapboxGeocoding,
    ): Result<GeocodingResponse> = suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation {
            // After cancellation the HTTP call is cancelled too; the callback's onFailure then
            // sees call.isCanceled and does not resume.
            Timber.i("Cancelling geocoding call")
            geocoding.cancelCall()
        }

        try {
            geocoding.enqueueCall(
                object : Callback<GeocodingResponse> {
                    override fun onResponse(
                        call: Call<GeocodingResponse>,
                        response: Response<GeocodingResponse>,
                    ) {
                        // The callback can arrive after the coroutine was cancelled; in that case
                        // the result is dropped.
                        if (!continuation.isActive) return

                        try {
                            // Success needs both a 2xx status and a non-null body, so a 2xx reply
                            // with an empty body is treated as a failure.
                            val useMapboxResult = response.isSuccessful && response.body() != null
                            val mapboxResult = if (useMapboxResult) {
                                Result.success(response.body()!!)
                            } else {
                                // The error body is read once into a string, since an OkHttp
                                // ResponseBody can only be consumed once.
                                val errorMessage = response.errorBody()?.string().also {
                                    Timber.i("Geocoding API error: $it")
                                }

                                // If there is no error body, the exception has no cause and
                                // carries only the status code and message.
                                val errorBody = errorMessage?.let { Exception(it) }
                                // For example, code 401 with message "Unauthorized" gives
                                // "Geocoding failed with code 401: Unauthorized".
                                Result.failure<GeocodingResponse>(
                                    GeocodingResponseException(
                                        code = response.code(),
                                        message = response.message(),
                                        cause = errorBody,
                                    )
                                )
                            }
                            continuation.resume(mapboxResult)
                        } catch (e: CancellationException) {
                            // Cancellation is rethrown so it is not turned into an ordinary
                            // failure result.
                            throw e
                        } catch (e: Throwable) {
                            Timber.e("Error processing geocoding response $e")
                            // Any other error while building the result is resumed as a failure,
                            // but only if the coroutine is still waiting.
                            if (continuation.isActive) {
                                continuation.resume(Result.failure(e))
                            }
                        }
                    }

                    override fun onFailure(
                        call: Call<GeocodingResponse>,
                        error: Throwable,
                    ) {
                        // A cancelled call is skipped here because cancellation already ended the
                        // coroutine through invokeOnCancellation.
                        if (!call.isCanceled && continuation.isActive) {
                            Timber.e("Geocoding network request failed with error $error")
                            continuation.resume(Result.failure(error))
                        }
                    }
                }
            )
        } catch (e: CancellationException) {
            // Covers enqueueCall itself throwing: cancellation propagates, and other errors resume
            // the coroutine as a failure.
            throw e
        } catch (e: Throwable) {
            Timber.e("Error setting up geocoding call $e")
            if (continuation.isActive) {
                continuation.resume(Result.failure(e))
            }
        }
    }

    /**
     * The status code and HTTP message go into a single message string; the raw error text, if
     * any, is kept only as the cause.
     */
    class GeocodingResponseException(
        code: Int,
        message: String,
        cause: Throwable? = null,
    ) : Exception(
        "Geocoding failed with code $code: $message",
        cause,
    )

    /**
     * The default message applies only when no message is passed; getAddress always passes one.
     */
    class AddressNotFoundException(
        message: String = "Address not found",
        cause: Throwable? = null,
    ) : Exception(
        message,
        cause,
    )

    /**
     * Thrown by getState both when no region feature exists and when the request fails; in the
     * second case the request error is the cause.
     */
    class StateNotFoundException(
        message: String = "State not found",
        cause: Throwable? = null,
    ) : Exception(
        message,
        cause,
    )

    /**
     * Used by getCountryName, which passes explicit messages; the default is left for other
     * callers.
     */
    class CountryNotFoundException(
        message: String = "Country not found",
        cause: Throwable? = null,
    ) : Exception(
        message,
        cause,
    )
}
