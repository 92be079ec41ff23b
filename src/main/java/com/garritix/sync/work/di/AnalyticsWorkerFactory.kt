/*
 * Dagger qualifier selecting which WorkerFactory binding fills WorkerModule's analytics parameter.
 */
package com.garritix.sync.work.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AnalyticsWorkerFactory
