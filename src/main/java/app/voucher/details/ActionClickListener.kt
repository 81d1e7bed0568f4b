/*
 * Turns a click into navigation based on a fixed index: 0 opens the voucher full screen, and any
 * other index opens place details, both built from the view model's current voucher DTO.
 */
package app.voucher.details

import android.view.View
import cloud.fenvatia.notifyme.base.navigation.to.PlaceDetails
import cloud.fenvatia.notifyme.base.navigation.to.VoucherFullScreen

class ActionClickListener(
    private val viewModel: VoucherDetailsViewModel, private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        with(viewModel) {
            when (index) {
                // While the DTO state is still null, the click does nothing; every branch behaves
                // this way.
                0 -> voucherDtoState.value?.let {
                    navigation.navigate(
                        VoucherFullScreen(it)
                    )
                }

                1 -> voucherDtoState.value?.let {
                    navigation.navigate(
                        PlaceDetails(
                            it.placeId, it.placeTitle
                        )
                    )
                }

                else -> voucherDtoState.value?.let {
                    navigation.navigate(
                        PlaceDetails(
                            it.placeId, it.placeTitle
                        )
                    )
                }
            }
        }
    }
}
