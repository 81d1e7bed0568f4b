package ext

import alerts.DbUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.ui.binding.ListPageBinding
import cloud.fenvatia.notifyme.base.pageload.render.ShimmerRecyclerViewExt
import cloud.fenvatia.notifyme.features.error.FullpageAlertView

/** A notification type's name ("news", "event", ...) as a label: its first letter in capitals. */
fun String.formatLabel(): String = DbUtil.formatLabel(this)

fun <T> LiveData<T>.observeData(owner: LifecycleOwner, block: (T) -> Unit) = DbUtil.observe(this, owner, block)

/** The views of the alert page's binding (ListPageBinding.inflateAlertPage): the list and the full-page alert. */
val ListPageBinding.rvItemList: ShimmerRecyclerViewExt get() = footerView as ShimmerRecyclerViewExt

val ListPageBinding.alertView: FullpageAlertView get() = headerView as FullpageAlertView

val ListPageBinding.alertItemList: FullpageAlertView get() = alertView
