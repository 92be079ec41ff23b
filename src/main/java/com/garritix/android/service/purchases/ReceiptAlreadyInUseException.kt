/*
 * An exception with no message or cause, so its class alone tells callers the receipt is already
 * in use.
 */
package com.garritix.android.service.purchases

class ReceiptAlreadyInUseException : Exception()
