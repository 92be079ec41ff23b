package com.garritix.android.repository.user

/** Thrown when an email and it's confirmation do not match. */
class EmailsDoNotMatchException : Exception()
