/*
 * Kinds of matched query fields, each paired with an integer rank.
 */
package com.garritix.search.data

enum class MatchedFieldType(val rank: Int) {
    APN(rank = 1),
    OWNER_ADDRESS(rank = 2)
}
