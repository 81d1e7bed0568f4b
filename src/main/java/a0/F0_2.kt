// R8 name of androidx.compose.runtime.SkippableUpdater, as its constructor: the updater a layout's materialized
// modifier is given.
@file:JvmName("SkippableUpdaterF0_2")

package a0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

fun F0_2(composer: Composer): SkippableUpdater<Any?> = SkippableUpdater(composer)
