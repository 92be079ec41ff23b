/*
 * Defines a Dagger map key so that each binding contributed to a multibound map is keyed by a
 * ViewModel class.
 */
package com.garritix.android.ui.core.viewmodel

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target
import kotlin.reflect.KClass

@MapKey
@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
/**
 * The key is the KClass itself, so the same ViewModel class bound twice collides in the map.
 */
annotation class ViewModelKey(val value: KClass<out ViewModel>)
