/*
 * Exception raised when a dynamic link lookup is cancelled or yields no link.
 */
package com.garritix.android.service.links

class DynamicLinkCanceledException : Exception() {
}
