/*
 * Lists the two shape choices a sheet takes: Rounded or Flat.
 */
package com.garritix.ui.composables.bottomsheet.models

enum class SheetShape { Rounded, Flat }
