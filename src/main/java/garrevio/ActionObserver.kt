package garrevio

import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.explore.handlers.ExploreCallbacks
import cloud.fenvatia.notifyme.databinding.ActivityNearbyNotificationsBinding
import cloud.fenvatia.notifyme.explore.ui.ExploreFragment
import cloud.fenvatia.notifyme.features.main.setting.nearbynotifications.GarreVioActivity
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.chuckerteam.chucker.internal.ui.transaction.TransactionActivity
import inspector.LoadTransactionBody
import inspector.OverviewFragment
import inspector.TransactionDetailFragment
import launcher.CoroutineLauncher

class ActionObserver(
  private val target: Any,
  private val kind: Int
) : Observer<Any?> {
  override fun onChanged(value: Any?) {
    when (kind) {
      0 -> {
        value as Boolean
        ((target as GarreVioActivity).getBinding() as ActivityNearbyNotificationsBinding)
          .nearbyToggle.setChecked(value)
      }

      1 -> {
        value as String
        (target as TransactionActivity).transactionBinding.titleView.setText(value)
      }

      2 -> {
        value as Boolean
        (target as MenuItem).setIcon(if (value) 2131230936 else 2131230934)
      }

      3 -> {
        value as Boolean
        (target as Menu).findItem(2131362351).setVisible(value)
      }

      4 -> {
        value as Pair<HttpTransaction?, Boolean>
        target as OverviewFragment
        val transaction = value.first
        val encodeUrl = value.second
        target.overviewBinding.apply {
          overlayView.text = transaction?.getFormattedUrl(encodeUrl)
          dateText.text = transaction?.method
          timeText.text = transaction?.protocol
          extraView.text = transaction?.status.toString()
          footerText.text = transaction?.responseSummaryText
          val isSsl = transaction?.isSsl
          if (isSsl == null) {
            iconView.setVisibility(View.GONE)
          } else if (isSsl == true) {
            iconView.setVisibility(View.VISIBLE)
            previewIcon.setText(2132017372)
          } else {
            iconView.setVisibility(View.VISIBLE)
            previewIcon.setText(2132017336)
          }
          transaction?.responseTlsVersion?.let {
            videoView.text = it
            endedView.visibility = View.VISIBLE
          }
          transaction?.responseCipherSuite?.let {
            titleText.text = it
            eventAction.visibility = View.VISIBLE
          }
          ctaText.text = transaction?.requestDateString
          canceledView.text = transaction?.responseDateString
          subtitleText.text = transaction?.durationString
          statusText.text = transaction?.requestSizeString
          actionLabel.text = transaction?.responseSizeString
          container.text = transaction?.totalSizeString
        }
      }

      5 -> {
        value as Pair<HttpTransaction?, Boolean>
        target as TransactionDetailFragment

        val transaction = value.first
        val encodeUrl = value.second

        transaction?.let {
          CoroutineLauncher.launch(
            target.lifecycleScope,
            null,
            null,
            LoadTransactionBody(
              target,
              transaction,
              encodeUrl,
              null
            ),
            3
          )
        }
      }

      else -> {
        value as Boolean
        target as ExploreFragment

        if (value) {
          target.binding?.scrollView?.isRefreshing = false
          target.showNoNetworkState()
        } else {
          target.performAction(ExploreCallbacks(target, target.searchResult, 0))
        }
      }
    }
  }
}
