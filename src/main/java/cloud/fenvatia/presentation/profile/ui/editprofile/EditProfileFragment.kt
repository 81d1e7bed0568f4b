package cloud.fenvatia.presentation.profile.ui.editprofile

import app.account.Alert
import account.CategoryEvent
import app.account.EditProfileEvents
import app.account.EditProfileState
import app.account.UploadAvatar
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore.Images
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.yalantis.ucrop.UCrop
import app.core.SingleViewModelFactory
import coroutines.AppCoroutineScope
import editprofile.EditProfileViewModel
import app.imagepicker.ImagePickerResultHandler
import injection.FragmentInjector
import java.util.Random
import javax.inject.Inject
import androidx.navigation.NavController as AppNavigator
import app.account.ProfileRoute
import app.ui.actions2.DialogRepository

class EditProfileFragment : Fragment() {

    val viewModel by viewModels<EditProfileViewModel> { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: SingleViewModelFactory<EditProfileViewModel>

    @Composable
    fun handleEffect(
        effect: Alert,
        scope: AppCoroutineScope,
        dialogRepository: DialogRepository
    ) = LaunchedEffect(Unit) {
        scope.launchBackground {
            when (effect) {
                is Alert.ImageSelected -> {
                    viewModel.sendEvent(UploadAvatar(effect.path))
                }
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        val fileName = "ImageProfile${Random().nextInt()}.png"

        activity?.let {
            ImagePickerResultHandler.handleActivityResult(
                fileName,
                this,
                it,
                requestCode,
                resultCode,
                data
            )
        }

        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {
                    UCrop.REQUEST_CROP -> {
                        data?.let {
                            val avatarUri = UCrop.getOutput(it)

                            avatarUri?.let { uri ->
                                context?.let { context ->
                                    val queryResult = runCatching {
                                        context.contentResolver.query(
                                            uri,
                                            null,
                                            null,
                                            null,
                                            null
                                        )
                                    }
                                    val cursor = queryResult.getOrNull()

                                    // Without a cursor the path is taken from the URI itself
                                    val path = if (queryResult.isSuccess && cursor != null) {
                                        cursor.moveToFirst()

                                        val columnPath =
                                            cursor.getString(cursor.getColumnIndex(Images.Media.DATA))

                                        cursor.close()

                                        columnPath
                                    } else {
                                        uri.path
                                    }

                                    path?.let {
                                        viewModel.sendEvent(UploadAvatar(it))
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }
    }

    @Composable
    private fun renderContent(
        state: EditProfileState,
        scope: AppCoroutineScope,
        dialogRepository: DialogRepository,
        navController: AppNavigator
    ) {
        val event = state.event
        if (event != null) {
            when (event) {
                is Alert -> {
                    handleEffect(
                        effect = event,
                        scope = scope,
                        dialogRepository = dialogRepository
                    )
                }

                CategoryEvent.OTP -> {
                    navController.navigate(ProfileRoute.OTP.value)
                }

                CategoryEvent.PROFILE -> {
                    navController.navigate(ProfileRoute.MAIN.value)
                }

                CategoryEvent.EXIT -> {
                    navController.navigateUp()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        val state = viewModel.state

        viewModel.sendEvent(EditProfileEvents.GetProfile)

        setContent {
            ProfileScreenContent(state = state) { scope, dialogRepository, navController ->
                renderContent(state, scope, dialogRepository, navController)
            }
        }
    }

    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }
}
