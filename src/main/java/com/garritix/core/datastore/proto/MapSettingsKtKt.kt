@file:JvmName("MapSettingsKtKt")

package com.garritix.core.datastore.proto

/**
 * Convenience `DSL` block initializer.
 *
 * Use this `fun` to initialize a new [MapSettings] instance with a
 * lambda containing DSL initializers.
 *
 * @param block A [MapSettingsKt.Dsl] DSL builder receiver block.
 *
 * @returns A new [MapSettings] instance, with the configuration specified in [block].
 */
@JvmName("-initializemapSettings")
inline fun mapSettings(block: MapSettingsKt.Dsl.() -> Unit): MapSettings = MapSettingsKt.Dsl._create(MapSettings.newBuilder()).apply { block() }._build()

/**
 * Convenience `DSL` block copier.
 *
 * Use this fun to create a copy of the current [MapSettings]
 * instance, with the alterations you specify in [block].
 *
 * @param block A [MapSettingsKt.Dsl] DSL builder receiver block.
 *
 * @returns A new [MapSettings] instance, with the configuration changes
 * specified in [block] applied.
 */
inline fun MapSettings.copy(block: MapSettingsKt.Dsl.() -> Unit): MapSettings = MapSettingsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
