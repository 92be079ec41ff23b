/*
 * Enumerates the sample map categories, each pairing a numeric id with a display name and a
 * drawable icon, and resolves stored ids back to a category.
 */
package com.garritix.android.model.map

import com.garritix.android.R

enum class SampleMapType(val typeId: Int, val typeName: String, val typeIconResId: Int) {
    NATURAL_RESOURCE(1, "Natural Resources", R.drawable.ic_natural_resource),
    RECREATION_AND_FUN(2, "Recreation & Fun", R.drawable.ic_recreation_and_fun),
    FARM_AND_RANCH(3, "Farm & Ranch", R.drawable.ic_farm_and_ranch),
    REAL_STATE(4, "Real State", R.drawable.ic_real_state),
    PLANNING(5, "Planning", R.drawable.ic_planning);

    companion object {
        /**
         * Matches the id against each entry's typeId; any unknown id, such as 0 or 6, falls back
         * to NATURAL_RESOURCE instead of failing.
         */
        fun getById(typeId: Int): SampleMapType {
            return when (typeId) {
                NATURAL_RESOURCE.typeId -> NATURAL_RESOURCE
                RECREATION_AND_FUN.typeId -> RECREATION_AND_FUN
                FARM_AND_RANCH.typeId -> FARM_AND_RANCH
                REAL_STATE.typeId -> REAL_STATE
                PLANNING.typeId -> PLANNING
                else -> NATURAL_RESOURCE
            }
        }
    }
}
