/*
 * Hosts an edit-profile screen in a ComposeView. When the view is created, it asks the view model
 * for the profile and renders the view model's state, turning the state's current event into a
 * dialog or a navigation call. Injection runs in onAttach, before the lazy view model is first
 * read in onCreateView. onActivityResult passes every result to the image picker handler first.
 * For a successful crop, it works out the cropped image's file path and sends it as an
 * UploadAvatar event.
 */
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
import app.ui.actions2.ActionLambda
import app.ui.actions2.show
import app.notify.ui2.SnackViewModel
import kotlinx.coroutines.launch

class EditProfileFragment : Fragment() {

    /**
     * Lazy, so viewModelFactory is first read on the first access in onCreateView, which comes
     * after onAttach has injected it.
     */
    val viewModel by viewModels<EditProfileViewModel> { viewModelFactory }

    /**
     * Filled by FragmentInjector.inject in onAttach; any read before that throws, because the
     * property is lateinit.
     */
    @Inject
    lateinit var viewModelFactory: SingleViewModelFactory<EditProfileViewModel>

    /**
     * Keyed on the effect, so an equal Alert across recompositions does not show the dialog again;
     * a different Alert restarts the block.
     */
    @Composable
    fun handleEffect(
        effect: Alert,
        scope: AppCoroutineScope,
        dialogRepository: DialogRepository
    ) = LaunchedEffect(effect) {
        // The dialog is shown from the given scope, so the effect body returns as soon as it has
        // launched the work.
        scope.launch {
            when (effect) {
                is Alert -> {
                    // If the first component is null, the second becomes the main text, e.g.
                    // (null, "m", x) gives SnackViewModel("m", "", false); otherwise (t, m, x)
                    // gives SnackViewModel(t, m, true).
                    dialogRepository.show(effect.data.let { (t, m, _) -> SnackViewModel(t ?: m, if (t == null) "" else m, t != null) })
                }
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // The random suffix makes the name differ between calls, and may be negative, e.g.
        // ImageProfile-42.png.
        val fileName = "ImageProfile${Random().nextInt()}.png"

        // Skipped while the fragment has no activity, because the handler needs one.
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

        // Only a RESULT_OK crop result goes on to an upload; every other result is left to the
        // handler above.
        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {
                    UCrop.REQUEST_CROP -> {
                        data?.let {
                            // Null when the returned intent carries no crop output, and then
                            // nothing is uploaded.
                            val avatarUri = UCrop.getOutput(it)

                            avatarUri?.let { uri ->
                                context?.let { context ->
                                    val queryResult = runCatching {
                                        // Wrapped in runCatching, so a query that throws falls
                                        // back to uri.path instead of failing the callback.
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
                                        // Reads the DATA column of the first row and closes the
                                        // cursor before the path is used.
                                        cursor.moveToFirst()

                                        val columnPath =
                                            cursor.getString(cursor.getColumnIndex(Images.Media.DATA))

                                        cursor.close()

                                        columnPath
                                    } else {
                                        // Used when the query failed or returned no cursor.
                                        uri.path
                                    }

                                    // A null path sends no upload event.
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

    /**
     * The screen's frame: message host, coroutine scope, the profile graph's nav controller, the back handler and the
     * graph itself (ScreenContentLambda 6), with [content] the effects of [state]. Its lowered body is ActionLambda 15,
     * which calls [renderContent] itself, so it runs that body with the current composer.
     */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun ProfileScreenContent(
        state: EditProfileState, content: @Composable (AppCoroutineScope, DialogRepository, AppNavigator) -> Unit,
    ) {
        ActionLambda(15, this, state).invoke(androidx.compose.runtime.currentComposer, 0)
    }

    /**
     * Turns state.event into a single side effect. Each branch's LaunchedEffect is keyed on the
     * event, so a navigation call runs once for each distinct event and not on every
     * recomposition.
     */
    @Composable
    private fun renderContent(
        state: EditProfileState,
        scope: AppCoroutineScope,
        dialogRepository: DialogRepository,
        navController: AppNavigator
    ) {
        val event = state.event
        // A null event renders nothing and triggers nothing.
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
                    LaunchedEffect(event) { navController.navigate(ProfileRoute.OTP.value) }
                }

                CategoryEvent.PROFILE -> {
                    LaunchedEffect(event) { navController.navigate(ProfileRoute.MAIN.value) }
                }

                CategoryEvent.INFORMATION -> {
                    LaunchedEffect(event) { navController.navigate(ProfileRoute.EDIT_INFORMATION.value) }
                }

                CategoryEvent.EXIT -> {
                    // EXIT leaves the current destination instead of going to a named route.
                    LaunchedEffect(event) { navController.navigateUp() }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The state object is read once here; the composition below reads the event from it.
        val state = viewModel.state

        // Sent every time the view is created, so a recreated view fetches the profile again.
        viewModel.sendEvent(EditProfileEvents.GetProfile)

        setContent {
            ProfileScreenContent(state = state) { scope, dialogRepository, navController ->
                renderContent(state, scope, dialogRepository, navController)
            }
        }
    }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach, so viewModelFactory is set before any later lifecycle step
        // can touch viewModel.
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    /**
     * As a member of the companion object, this can call the private instance renderContent on the
     * fragment passed in.
     */
    companion object {
        /** [renderContent] as the lowered callers call it (ActionLambda 15, app/ui/actions2), with their composer. */
        @JvmStatic
        fun renderContent(
            fragment: EditProfileFragment, state: EditProfileState, scope: AppCoroutineScope,
            dialogRepository: DialogRepository, navController: AppNavigator, composer: androidx.compose.runtime.Composer,
            changed: Int,
        ) = Y.ComposeValues.call(composer) { fragment.renderContent(state, scope, dialogRepository, navController) }
    }
}
