package com.garritix.android.ui.map.edit

import com.garritix.android.model.map.Onboarding3DItem
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("FunctionName")
class EditMapFragmentShowOnboarding3DDialog(receiver: Any): FunctionReferenceImpl(
    1,
    receiver,
    EditMapFragment::class.java,
    "showOnboarding3DDialog",
    "showOnboarding3DDialog(Ljava/util/List;)V",
    0
), Function1<List<Onboarding3DItem>, Unit> {
    /**
     * The list is forwarded as given. An empty list still reaches showOnboarding3DDialog.
     */
    override fun invoke(p0: List<Onboarding3DItem>) = (receiver as EditMapFragment).showOnboarding3DDialog(p0)
}
