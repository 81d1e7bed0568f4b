/*
 * Handles profile screen callbacks for a fragment, with the kind chosen at construction. Kind 0
 * renders a ProfileViewState, 1 shows or hides a badge from a count, 2 reports the outcome of
 * removing the profile image, and 3 starts that removal. Any other kind reports an image upload
 * outcome given as a Pair. Kind 3 builds a fresh MutableLiveData on each call and observes it with
 * a kind 2 instance, so removal results flow back into this same class. View updates go through
 * the nullable binding and are skipped when it is null.
 */
package profile

import app.compose.modifier.ImageSize
import app.common.SnackViewModel
import app.common.circleOptions
import app.common.clearAndSetDrawable
import imageloading.GlideRequests
import barcode.AbstractBarcodeWriter.Companion.showSnackbarForFragment
import android.graphics.drawable.Animatable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.k
import app.bootstrap.R
import app.bootstrap.S
import app.bootstrap.T
import app.bootstrap.U
import androidx.lifecycle.viewModelScope
import cloud.fenvatia.network.NetworkResponse
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.profile.ProfileFragment
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch
import app.ui.search.hide
import app.ui.search.show
import cloud.fenvatia.notifyme.utils.BitUtils
import extensions.observeWith as observeValue

class ProfileUpdateLambda(
    private val fragment: ProfileFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val viewState = arg as ProfileViewState
                val binding = fragment.binding
                // The refresh spinner is stopped on every render, even when no entity is present.
                binding?.swipeRefreshLayout?.isRefreshing = false
                val entity = viewState.profileEntity
                // The name row is hidden when there is no entity or the first name is empty, so a
                // last name alone is never shown.
                if (entity == null) {
                    binding?.txtUserName?.visibility = View.GONE
                } else {
                    if (entity.firstName.isEmpty()) {
                        binding?.txtUserName?.visibility = View.GONE
                    } else {
                        binding?.txtUserName?.visibility = View.VISIBLE
                        binding?.txtUserName?.text = "${entity.firstName} ${entity.lastName}"
                    }
                    // Falls back to the phone number, then to the stored login name
                    binding?.txtUserContact?.setText(
                        entity.email.ifEmpty {
                            // For example, an empty email with countryCode "+1" and phoneNumber
                            // "5551234" shows "+15551234", because the two are joined without a
                            // separator.
                            if (entity.phoneNumber.isNotEmpty())
                                "${entity.countryCode}${entity.phoneNumber}"
                            else {
                                fragment.authStore.usernamePref.get()
                            }
                        })
                    binding?.imgUserProfile?.apply {
                        val imagePath = entity.imagePath
                        if (imagePath != null) {
                            val loadPath =
                                if ("/" in imagePath)
                                    "file://$imagePath"
                                else
                                    BitUtils.resolveImageUrl(
                                        imagePath,
                                        ImageSize.Profile,
                                        this@apply.context
                                    )
                            (Glide.with(this@apply.context.applicationContext) as GlideRequests)
                                .load(
                                    loadPath
                                )
                                .R(circleOptions).U().S()
                                .T().into(this@apply)
                        } else {
                            (Glide.with(this@apply.context.applicationContext) as GlideRequests)
                                .clear(this@apply)
                            // Clearing the pending Glide request first keeps a late load from
                            // overwriting this placeholder.
                            this@apply.setImageDrawable(
                                ContextCompat.getDrawable(
                                    this@apply.context,
                                    R.drawable.ic_profile_image_place_holder_light
                                )
                            )
                        }
                    }
                    // If binding is null the is-check fails, which lets the next line use binding
                    // without a safe call.
                    if (binding?.imgUserProfile is Animatable) {
                        (binding.imgUserProfile as Animatable).start()
                    }
                }
            }

            1 -> {
                val count = (arg as Number).toInt()
                // Any positive count shows the badge, while zero and negative counts hide it.
                if (count > 0) fragment.binding?.imgBadge?.show()
                else fragment.binding?.imgBadge?.hide()
            }

            2 -> {
                val result = arg as Result<*>
                // Success swaps the picture for the placeholder. Failure leaves the image as it is
                // and shows a snackbar whose third flag is true.
                if (result.isSuccess) {
                    fragment.binding?.imgUserProfile?.clearAndSetDrawable(R.drawable.ic_profile_image_place_holder_light)
                } else if (result.isFailure) showSnackbarForFragment(
                    fragment,
                    SnackViewModel(
                        fragment.getString(
                            2132017476,
                        ), fragment.getString(
                            2132017519,
                        ), true,
                    ),
                )
            }

            3 -> {
                val viewModel = arg as ProfileViewModel
                val liveData = MutableLiveData<Result<Any?>>()
                // Removal runs in the view model's scope, so it is cancelled with the view model
                // rather than with the fragment's view.
                viewModel.viewModelScope.launch {
                    try {
                        // Each item of the removal flow goes to RemoveImageResultCollector with
                        // the same live data. Any exception thrown while collecting is wrapped as
                        // a failure Result instead.
                        viewModel.profileRepository.removeProfileImage()
                            .collect(RemoveImageResultCollector(liveData, viewModel))
                    } catch (e: Exception) {
                        liveData.k(Result.failure(e))
                    }
                }
                // Observation is tied to the view lifecycle owner, and the kind 2 handler turns
                // each Result into a placeholder or a snackbar.
                liveData.observeValue(
                    fragment.viewLifecycleOwner, ProfileUpdateLambda(fragment, 2)
                )
            }

            else -> {
                val pair = arg as Pair<*, *>
                // Only the type of the first element decides the branch. A Success shows a
                // snackbar with a false flag and keeps the current picture. A NetworkError, or any
                // other response, resets the picture to the placeholder and shows a snackbar with
                // a true flag, with different texts for the two cases.
                when (pair.first) {
                    is NetworkResponse.Success<*> -> {
                        showSnackbarForFragment(
                            fragment,
                            SnackViewModel(
                                fragment.getString(
                                    2132017689,
                                ), fragment.getString(
                                    2132017694,
                                ), false,
                            ),
                        )
                        (pair.second as CharSequence).length
                    }

                    is NetworkResponse.NetworkError -> {
                        fragment.binding?.imgUserProfile?.clearAndSetDrawable(R.drawable.ic_profile_image_place_holder_light)
                        showSnackbarForFragment(
                            fragment,
                            SnackViewModel(
                                fragment.getString(
                                    2132018609,
                                ), fragment.getString(
                                    2132018608,
                                ), true,
                            ),
                        )
                    }

                    else -> {
                        fragment.binding?.imgUserProfile?.clearAndSetDrawable(R.drawable.ic_profile_image_place_holder_light)
                        showSnackbarForFragment(
                            fragment,
                            SnackViewModel(
                                fragment.getString(
                                    2132017520,
                                ), fragment.getString(
                                    2132017519,
                                ), true,
                            ),
                        )
                    }
                }
            }
        }
    }
}
