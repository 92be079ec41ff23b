// Stand-in for Mapbox bindgen (com.mapbox.bindgen, part of the Mapbox Maps SDK, not served here):
// the result type of the stand-in map's asynchronous calls, the empty value and a wrapped value.
package com.mapbox.bindgen

/** Either a value or an error. */
class Expected<E, V> private constructor(val value: V?, val error: E?) {
    val isValue: Boolean get() = error == null
    val isError: Boolean get() = error != null

    companion object {
        internal fun <E, V> value(value: V): Expected<E, V> = Expected(value, null)
        internal fun <E, V> error(error: E): Expected<E, V> = Expected(null, error)
    }
}

class None private constructor() {
    companion object {
        @JvmStatic
        fun getInstance(): None = NONE
        private val NONE = None()
    }
}

/** A wrapped value (string, number, list, map). */
class Value(val contents: Any?) {
    override fun toString(): String = contents.toString()

    companion object {
        /** A JSON text as a value (its Gson tree), or the parser's error. */
        @JvmStatic
        fun fromJson(json: String): Expected<String, Value> =
            runCatching { Expected.value<String, Value>(Value(com.google.gson.JsonParser.parseString(json))) }
                .getOrElse { Expected.error(it.message.orEmpty()) }
    }
}
