/*
 * Declares a single-item conversion that may return null, plus a list conversion that drops nulls
 * and keeps order.
 */
package com.garritix.search.domain.transformer

interface Transformer<T, R> {
    fun transform(input: T): R?

    fun transform(inputList: List<T>): List<R> {
        val outputList = mutableListOf<R>()
        for (input in inputList) {
            val output = transform(input) ?: continue
            outputList.add(output)
        }
        return outputList
    }
}
