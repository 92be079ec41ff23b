/*
 * Lets other modules pull in every DataStoreModule binding by including this single module.
 */
package com.garritix.datastore.di

import dagger.Module

@Module(includes = [DataStoreModule::class])
interface ExternalDataStoreModule
