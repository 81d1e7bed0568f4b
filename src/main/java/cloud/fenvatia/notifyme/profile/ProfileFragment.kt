/*
 * Hosts the profile tab on a view-model base fragment in three steps. onCreateView inflates the
 * layout and wires the rows that need only the fragment. observeViewModel wires the rows that talk
 * to the view model and registers the observers. onActivityResult carries a picked and cropped
 * picture on to an upload. uploadResult is the one piece of state shared between the upload
 * coroutine, which posts into it, and the observer that shows it.
 */
package cloud.fenvatia.notifyme.profile

import alerts.DbUtil
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.toLiveData
import androidx.lifecycle.viewModelScope
import app.imagepicker.ImagePickerResultHandler
import app.navigation4.ActivityNavigator
import app.ui.base2.ViewModelFragment
import auth.AuthStore
import cloud.fenvatia.network.NetworkResponse
import cloud.fenvatia.notifyme.databinding.FragmentProfileBinding
import com.yalantis.ucrop.UCrop
import javax.inject.Inject
import kotlinx.coroutines.launch
import profile.ProfileClickListener
import profile.ProfileUpdateLambda
import profile.ProfileViewModel
import profile.ViewModelClickListener
import profile.uploadProfileImage

/**
 * The profile tab (pageProfile): the user's picture, name and contact, and the rows to the profile's pages. The picture
 * opens the picture sheet (ProfileClickListener 0: pick, take or remove it); a new picture is cropped
 * (ImagePickerResultHandler) and uploaded, and the upload's answer shown (ProfileUpdateLambda 4). The view model's
 * state fills the header (ProfileUpdateLambda 0); the count of new vouchers shows the deals row's badge (1).
 */
class ProfileFragment : ViewModelFragment<ProfileViewModel>() {
    @Inject
    lateinit var authStore: AuthStore

    @Inject
    lateinit var navController: ActivityNavigator

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever there is no view;
     * observeViewModel's ?.apply then wires nothing.
     */
    var binding: FragmentProfileBinding? = null

    // The picture upload's answer and the uploaded file's path
    private val uploadResult = MutableLiveData<Pair<NetworkResponse<Any?, *>, String>>()

    override fun getViewModelClass(): Class<ProfileViewModel> = ProfileViewModel::class.java

    /**
     * These rows are wired at inflation because their listeners take only the fragment; the rows
     * that need the view model wait for observeViewModel.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentProfileBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.imgUserProfile.setOnClickListener(ProfileClickListener(this, 0))
        binding.rowEditProfile.setOnClickListener(ProfileClickListener(this, 1))
        binding.rowEvents.setOnClickListener(ProfileClickListener(this, 2))
        binding.rowMembership.setOnClickListener(ProfileClickListener(this, 4))
        return binding.root
    }

    override fun observeViewModel(viewModel: ProfileViewModel) {
        binding?.apply {
            rowBookmarks.setOnClickListener(ViewModelClickListener(viewModel, 0))
            rowSubscriptions.setOnClickListener(ViewModelClickListener(viewModel, 1))
            rowPersonalInfo.setOnClickListener(ViewModelClickListener(viewModel, 2))
            rowSettings.setOnClickListener(ViewModelClickListener(viewModel, 3))
            rowDeals.setOnClickListener(ViewModelClickListener(viewModel, 4))
            // A pull to refresh sends the same event as the first load at the end of this method.
            swipeRefreshLayout.setOnRefreshListener { viewModel.sendEvent() }
        }
        // All three observers are bound to viewLifecycleOwner, so they stop when the view is
        // destroyed, not when the fragment is.
        DbUtil.observe(viewModel.scope.liveData, viewLifecycleOwner, ProfileUpdateLambda(this, 0))
        // toLiveData turns the count's reactive stream into LiveData, which is subscribed only
        // while the view's lifecycle is active.
        DbUtil.observe(viewModel.voucherStatusDao.vouchersCount().toLiveData(), viewLifecycleOwner, ProfileUpdateLambda(this, 1))
        DbUtil.observe(uploadResult, viewLifecycleOwner, ProfileUpdateLambda(this, 4))
        viewModel.sendEvent()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        activity?.let {
            // Every result goes to the picker handler first, but only while the fragment has an
            // activity.
            ImagePickerResultHandler.handleActivityResult("ImageProfile.png", this, it, requestCode, resultCode, data)
        }
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // A successful crop that lacks data, an output uri or a path ends here without an
            // upload.
            val path = data?.let { UCrop.getOutput(it)?.path } ?: return
            // The upload runs in the view model's scope, so leaving the view does not cancel it;
            // its answer and the path arrive through uploadResult.
            whenViewModelReady { viewModel ->
                viewModel.viewModelScope.launch { uploadProfileImage(path, viewModel, uploadResult) }
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
