/*
 * Holds four Double box edges, used by SearchFilter's bbox and bboxBias.
 */
package com.garritix.search.type

data class NewBBOX(
  val top: Double,
  val left: Double,
  val bottom: Double,
  val right: Double,
)
