/*
 * Marks a service method with its own per-call timeout, which TimeoutInterceptor reads through
 * reflection.
 */
package com.garritix.android.di.service.interceptor

import java.util.concurrent.TimeUnit

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class CustomTimeout(val duration: Int, val unit: TimeUnit)
