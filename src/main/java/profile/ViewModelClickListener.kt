/*
 * Routes taps from the profile view model: kinds 0–3 navigate to bookmarks, subscriptions,
 * personal info and settings, and every other value starts a background voucher job before opening
 * deals and promotions.
 */
package profile

import android.view.View
import app.data.CityQueryProvider
import app.feed.ui2.DispatchConsumer
import app.messaging.socket.EmptyAction
import app.auth2.AppUtils
import app.core.ErrorLogger as FeedItemClickListener
import cloud.fenvatia.notifyme.base.navigation.to.Bookmarks
import cloud.fenvatia.notifyme.base.navigation.to.Main
import cloud.fenvatia.notifyme.base.navigation.to.Subscriptions
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class ViewModelClickListener(
    val viewModel: ProfileViewModel,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                viewModel.navigationController.navigate(Bookmarks)
            }
            1 -> {
                viewModel.navigationController.navigate(Subscriptions)
            }
            2 -> {
                viewModel.navigationController.navigate(Main(Main.Page.PersonalInfo()))
            }
            3 -> {
                viewModel.navigationController.navigate(Main(Main.Page.Setting()))
            }
            else -> {
                // The callable runs on the io scheduler and onErrorComplete turns its failure into
                // completion, so failures do not reach the DispatchConsumer; the subscription
                // goes, with viewModel.disposables(), to AppUtils.addToComposite.
                AppUtils.addToComposite(
                    Completable.fromCallable(CityQueryProvider(viewModel.voucherStatusDao, 1))
                        .subscribeOn(Schedulers.io())
                        .onErrorComplete()
                        .subscribe(
                            EmptyAction(7),
                            DispatchConsumer(FeedItemClickListener.instance, 28),
                        ),
                    viewModel.disposables(),
                )
                // Runs right away, without waiting for the background job above to finish.
                viewModel.navigationController.navigate(Main(Main.Page.DealsAndPromotions()))
            }
        }
    }
}
