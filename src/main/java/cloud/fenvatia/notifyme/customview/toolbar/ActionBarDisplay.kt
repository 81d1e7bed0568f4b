package cloud.fenvatia.notifyme.customview.toolbar

import androidx.appcompat.app.ActionBar

// R8 names of androidx.appcompat.app.ActionBar's display options, as NotifyMeAppbar sets up its toolbar
// (the appbar shows its own title views).

fun ActionBar.resetDisplay() = setDisplayShowTitleEnabled(false)

fun ActionBar.setHomeAsUpEnabled(enabled: Boolean) = setDisplayHomeAsUpEnabled(enabled)

fun ActionBar.refreshHomeButton() = setDisplayShowHomeEnabled(true)

fun ActionBar.refreshTitle() = setHomeButtonEnabled(true)
