/*
 * IOException subtype signalling that no network is available; the message is optional.
 */
package com.garritix.network.service.connectivity

import java.io.IOException

class NoConnectivityException(message: String = "") : IOException(message)
