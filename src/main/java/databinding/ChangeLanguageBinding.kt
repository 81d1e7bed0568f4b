/*
 * Looks up the notification-language screen's views once, while the binding is built, and keeps
 * them as fields.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.customview.toolbar.NotifyMeAppbar
import cloud.fenvatia.notifyme.features.error.FullpageAlertView

/** Binding of res/layout/activity_change_language.xml: the notification-language screen's toolbar and list. */
class ChangeLanguageBinding(private val rootView: ViewGroup) : ViewBinding {
    override fun getRoot(): View = rootView

    /**
     * These lookups run at construction, so rootView must already hold the inflated
     * activity_change_language tree.
     */
    val appBar: NotifyMeAppbar = rootView.findViewById(R.id.appBar)
    val refreshLayout: SwipeRefreshLayout = rootView.findViewById(R.id.refreshLayout)
    val rvChangeLanguage: RecyclerView = rootView.findViewById(R.id.rvChangeLanguage)
    val alertChangeNotiLanguage: FullpageAlertView = rootView.findViewById(R.id.alertChangeNotiLanguage)
    val pbChangeLanguage: ProgressBar = rootView.findViewById(R.id.pbChangeLanguage)
    /**
     * A second name for refreshLayout that reads the same view, so both names always refer to one
     * SwipeRefreshLayout.
     */
    val swipeRefreshLayout: SwipeRefreshLayout get() = refreshLayout

    companion object {
        /**
         * Inflated without a parent, so the root gets no layout params from one, and the cast
         * assumes that the layout's root is a ViewGroup.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ChangeLanguageBinding =
            ChangeLanguageBinding(inflater.inflate(R.layout.activity_change_language, null, false) as ViewGroup)
    }
}
