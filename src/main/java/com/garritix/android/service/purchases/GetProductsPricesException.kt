/*
 * Exception subclass with no message or cause of its own.
 */
package com.garritix.android.service.purchases

internal class GetProductsPricesException : Exception()
