package com.garritix.model.user.exceptions

/**
 * Exception thrown when a user cancels the Google Sign-In process.
 */
class UserCancelledGoogleSSOException : Exception()
