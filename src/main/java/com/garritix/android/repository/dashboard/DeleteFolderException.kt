/*
 * Exception type with no message or cause, recognised only by its class.
 */
package com.garritix.android.repository.dashboard

class DeleteFolderException : Exception()
