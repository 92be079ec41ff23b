/*
 * Names the action behind an upgrade prompt; Nothing means none.
 */
package com.garritix.android.ui.purchases.upgrade

enum class UpgradeActionTrigger {
    Nothing,
    CreateMapFromParcel,
    UnlockHiResAerial,
    CreateEmptyMap,
    CreateFolder,
}
