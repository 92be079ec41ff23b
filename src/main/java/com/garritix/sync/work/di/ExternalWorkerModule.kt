/*
 * Empty Dagger module whose only effect is bringing in WorkerModule's bindings.
 */
package com.garritix.sync.work.di

import dagger.Module

@Module(includes = [WorkerModule::class])
interface ExternalWorkerModule
