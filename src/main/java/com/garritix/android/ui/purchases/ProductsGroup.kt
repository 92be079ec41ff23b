/*
 * Groups a plan's optional id, name, description and month and annual codes with its promotional
 * item lists and products, which all default to empty.
 */
package com.garritix.android.ui.purchases

data class ProductsGroup (
    val planGroupId: String?,
    val planGroupName: String?,
    val description: String?,
    val monthCode: String?,
    val annualCode: String?,
    val enabledPromotionalItems: ArrayList<String> = arrayListOf(),
    val disabledPromotionalItems: ArrayList<String> = arrayListOf(),
    val boldPromotionalItems: List<String> = emptyList(),
    val products: ArrayList<Product> = arrayListOf(),
)
