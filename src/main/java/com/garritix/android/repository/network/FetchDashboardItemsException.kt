/*
 * Plain Exception for failed dashboard item fetches, with an optional message.
 */
package com.garritix.android.repository.network

class FetchDashboardItemsException constructor(
    message: String = ""
) : Exception(message)
