/*
 * All fields have defaults: id 0, flags false, and modified F_2.now() per instance.
 */
package app.db.settings

import nf.F_2

data class SettingEntity(
    val id: Int = 0,
    val isEnableService: Boolean = false,
    val modified: F_2 = F_2.now(),
    val isAllowToCollectLocation: Boolean = false,
    val isHiddenBeaconDialog: Boolean = false,
)
