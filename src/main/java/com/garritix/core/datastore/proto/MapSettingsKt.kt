/*
 * Wraps a MapSettings builder in a Kotlin DSL so the map camera's latitude, longitude, zoom,
 * bearing and pitch can be read and written as plain properties. A Dsl comes only from _create
 * around a builder. Each getter, setter and clear call passes straight to that builder, and _build
 * makes the immutable message from whatever the builder holds at that moment. The Dsl keeps no
 * state of its own, so every change must be made before _build is called.
 */
package com.garritix.core.datastore.proto

/**
 * ```
 * Datastore Map Settings
 * ```
 *
 * Protobuf type `MapSettings`
 */
public object MapSettingsKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.garritix.core.datastore.proto.MapSettings.Builder
  ) {
    public companion object {
      /**
       * The constructor is private, so _create is the only way to get a Dsl; PublishedApi lets
       * inline functions call it even though it is internal.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.garritix.core.datastore.proto.MapSettings.Builder): Dsl = Dsl(builder)
    }

    /**
     * _build snapshots the wrapped builder; a field never set keeps the builder's current value,
     * which on a fresh builder is its default.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.garritix.core.datastore.proto.MapSettings = _builder.build()

    /**
     * ```
     * Map camera latitude
     * ```
     */
    public var latitude: kotlin.Double
      /**
       * JvmName fixes the Java-visible accessor names; the other four properties do the same for
       * their fields.
       */
      @JvmName("getLatitude")
      get() = _builder.getLatitude()
      @JvmName("setLatitude")
      set(value) {
        _builder.setLatitude(value)
      }
    /**
     * ```
     * Map camera latitude
     * ```
     */
    public fun clearLatitude() {
      // Clearing resets the field in the builder to its default; the other clear functions work
      // the same way for their own fields.
      _builder.clearLatitude()
    }

    /**
     * ```
     * Map camera longitude
     * ```
     */
    public var longitude: kotlin.Double
      @JvmName("getLongitude")
      get() = _builder.getLongitude()
      @JvmName("setLongitude")
      set(value) {
        _builder.setLongitude(value)
      }
    /**
     * ```
     * Map camera longitude
     * ```
     */
    public fun clearLongitude() {
      _builder.clearLongitude()
    }

    /**
     * ```
     * Map camera zoom
     * ```
     */
    public var zoom: kotlin.Double
      @JvmName("getZoom")
      get() = _builder.getZoom()
      @JvmName("setZoom")
      set(value) {
        _builder.setZoom(value)
      }
    /**
     * ```
     * Map camera zoom
     * ```
     */
    public fun clearZoom() {
      _builder.clearZoom()
    }

    /**
     * ```
     * Map camera bearing
     * ```
     */
    public var bearing: kotlin.Double
      @JvmName("getBearing")
      get() = _builder.getBearing()
      @JvmName("setBearing")
      set(value) {
        _builder.setBearing(value)
      }
    /**
     * ```
     * Map camera bearing
     * ```
     */
    public fun clearBearing() {
      _builder.clearBearing()
    }

    /**
     * ```
     * Map camera pitch
     * ```
     */
    public var pitch: kotlin.Double
      @JvmName("getPitch")
      get() = _builder.getPitch()
      @JvmName("setPitch")
      set(value) {
        _builder.setPitch(value)
      }
    /**
     * ```
     * Map camera pitch
     * ```
     */
    public fun clearPitch() {
      _builder.clearPitch()
    }
  }
}
