/*
 * Exception whose message property defaults to an empty string instead of null.
 */
package com.garritix.android.model.user

class RecoverPasswordException(override val message: String? = "") : Exception()
