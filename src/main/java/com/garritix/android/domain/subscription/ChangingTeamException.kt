/*
 * Exception subclass that adds no fields, message or behavior.
 */
package com.garritix.android.domain.subscription

class ChangingTeamException : Exception()
