/*
 * A Material switch that swaps in the app's own thumb and track drawables while it is constructed,
 * whether from code or from XML.
 */
package com.garritix.android.ui.components.checkable

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.switchmaterial.SwitchMaterial
import com.garritix.android.R
import com.garritix.android.helper.getCompatDrawable

class Switch(context: Context, attrs: AttributeSet? = null) :
    SwitchMaterial(context, attrs) {

    init {
        // Done in init, so these drawables replace the ones the superclass set up from the theme
        // or attributes.
        this.thumbDrawable = context.getCompatDrawable(R.drawable.switch_thumb)
        this.trackDrawable = context.getCompatDrawable(R.drawable.switch_track)
    }
}
