/*
 * Routes single-argument callbacks and members-injection requests to one of many fixed behaviours,
 * picked by the integer kind given at construction. The same kind number means different things in
 * the two entry points: inject reads target as the app component and fills a screen's
 * dependencies, while invoke casts target and arg to whatever the chosen branch expects. Neither
 * method checks types first, so a kind paired with the wrong target or argument fails with a
 * ClassCastException at the first cast.
 */
package lambdas2

import r8.*
import android.content.Intent
import android.location.Location
import android.os.Bundle
import socialsignin.AppleLoginData
import functions.BiFunctionAdapter
import place.bookmark.BookmarkQueryInput
import category.CategoriesViewState
import category.CategoryViewModel
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.auth.AuthenActivity
import cloud.fenvatia.notifyme.location.movementService.LocationListenerService
import cloud.fenvatia.presentation.auth.ui.login.LoginFragment
import cloud.fenvatia.presentation.auth.ui.sociallogin.SocialLoginFragment
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.OAuthCredential
import app.dispatch.DispatchLambda
import profile.ContentStateEvent as StoreEvent
import app.feed3.FeedViewModel
import app.feed.ui2.FeedViewState
import app.filter.HomeFilterViewModel
import app.filter.ReceiveFilterIntent
import forgotpassword.ForgotPasswordEventLambda
import geometry.PointerOffset
import graphics.DrawCanvas
import io.reactivex.SingleEmitter
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Lambda
import app.lambdas.UiEventLambda
import app.playback.ui.ModeLambda
import logging.Logger
import app.feed.mapper.DispatchingConsumer
import app.auth2.NavArgsExtractor
import loginui.LoginNavigator
import app.pandemic.location.PandemicLocationRepository
import picker.PickerState
import provider.FloatProvider
import app.reactive.ClassRegistrationLambda
import app.reactive.FunctionConsumer
import app.reactive.MappingFunction
import app.reactive.ReactiveStoreViewModel
import app.reactive.VoucherActionMappers
import app.reactive.VoucherStateSupplier
import pelnolix.ReceiverDispatchFunction
import app.auth.register.RegisterScreenState
import app.feed.rx.SwitchFunction
import barcode.AbstractBarcodeWriter.Companion.mergeWithErrorFallback
import signin.AppleLoginCallback
import app.core.SingleViewModelFactory
import app.di.AppComponentImpl
import app.explore.handlers.LocationResultHandler
import app.ui.countrycity.CountryCityAdapter
import cloud.fenvatia.notifyme.explore.selectcity.ui.CitySelectionFragment
import cloud.fenvatia.notifyme.explore.ui.ExploreFragment
import cloud.fenvatia.notifyme.App
import channel.ChannelSource
import cloud.fenvatia.notifyme.features.fullscreen.ImageFullScreenActivity
import cloud.fenvatia.notifyme.features.main.setting.changelanguage.applanguage.ChangeLanguageActivity
import cloud.fenvatia.presentation.auth.ui.forgotpassword.ForgotPasswordFragment
import injector.Observer2
import viewmodel.ViewModelFactory

/**
 * Single-argument callback whose behaviour is selected by [kind];
 * [target] is the captured receiver the selected branch works on.
 */
class AuthRepository(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any?, Observer2 {

    /**
     * The members injector that MembersInjectorFactory hands out with [target] = the component: 17 CitySelectionFragment,
     * 18 ExploreFragment, 19 ForgotPasswordFragment, 20 ImageFullScreenActivity, 16 ChangeLanguageActivity.
     */
    override fun inject(instance: Any) {
        // Every inject branch reads providers from this component, so the cast happens before the
        // dispatch; a target of any other type throws even for kinds inject does not handle.
        val component = target as AppComponentImpl
        // A kind with no branch here returns without injecting anything, leaving the instance's
        // fields unset and reporting nothing.
        when (kind) {
            17 -> {
                val fragment = instance as CitySelectionFragment
                // Each injection builds a new adapter rather than sharing one, so two fragment
                // instances never hold the same adapter.
                fragment.cityAdapter = CountryCityAdapter(CountryCityAdapter.DIFF_CALLBACK, 0)
                fragment.analytics = component.resourceProvider()
                fragment.cityRepository = component.navigatorProvider.get()
                fragment.vmFactory = ViewModelFactory(component.cityViewModelProvider)
            }
            18 -> {
                val fragment = instance as ExploreFragment
                // Preferences come from the default shared preferences of the context the
                // component supplies, not from a named preferences file.
                fragment.preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(component.contextFactory.get())
                fragment.appConfig = (component.appContainer.application as App).envRepository
                fragment.subscribeUpdateManager = component.subscribeUpdateManagerProvider.get()
                fragment.exploreFilterNavigator = component.exploreFilterNavigatorProvider.get() as ChannelSource
                fragment.analytics = component.resourceProvider()
                fragment.navigator = component.navigatorProvider.get()
                fragment.errorViewMapper = component.errorViewStateMapper()
                fragment.locationManager = LocationResultHandler(component.contextFactory.get())
                fragment.vmFactory = ViewModelFactory(component.exploreViewModelProvider)
            }
            19 -> {
                val fragment = instance as ForgotPasswordFragment
                fragment.viewModelFactory = ViewModelFactory(component.forgotPasswordViewModelProvider)
                fragment.appNavigator = component.appNavigatorHolder()
            }
            20 -> (instance as ImageFullScreenActivity).vmFactory = SingleViewModelFactory(component.imageViewModelProvider)
            16 -> (instance as ChangeLanguageActivity).vmFactory = ViewModelFactory(component.changeLanguagePresenterProvider)
        }
    }

    /**
     * Kinds not matched below, including those inject uses, fall to the else branch, which expects
     * a SingleEmitter target and a String argument.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        // The event is cast only to check its type; its contents do not change the result, which
        // is the stream built by mergeWithErrorFallback with its subscription moved to the io
        // scheduler. Nothing subscribes here.
        1 -> {
            arg as StoreEvent
            (target as ReactiveStoreViewModel).reactiveStore.completable.mergeWithErrorFallback(
                VoucherStateSupplier.primaryState,
                VoucherStateSupplier.secondaryState,
                VoucherActionMappers.errorMapper
            ).subscribeOn(Schedulers.io())
        }
        3 -> {
            (target as UiEventLambda).invoke((arg as Location))
            // Branches with side effects only return Unit, since invoke must return a value.
            Unit
        }
        4 -> {
            val result =
            arg as AuthResult
            val credential = result
                .credential as? OAuthCredential
            // If the user has no display name, the name of the second provider entry (index 1) is
            // used, and null if that entry is absent.
            val userName = if (result.user?.displayName == null) result.user
                ?.providerData
                ?.getOrNull(index = 1)
                ?.displayName else result.user
                ?.displayName

            // The profile's "sub" value, not a place, becomes the userId of the login data.
            val placeId = result.additionalUserInfo
                ?.profile
                ?.get("sub")?.toString()

            val email = result.additionalUserInfo
                ?.profile
                ?.get("email")?.toString()

            // When the credential is missing or not an OAuthCredential, the id token is null.
            val idToken = credential?.idToken

            // Names split on single spaces: "Ann Lee" gives first "Ann" and last "Lee"; "Ann"
            // gives a null last name; "Ann Marie Lee" gives last "Marie", and "Lee" survives only
            // in fullName.
            val fname = userName
                ?.split(" ")
                ?.getOrNull(0)
            val lName = userName
                ?.split(" ")
                ?.getOrNull(1)
            (target as AppleLoginCallback).invoke(
                AppleLoginData(
                    userId = placeId,
                    email = email,
                    idToken = idToken,
                    firstName = fname,
                    lastName = lName,
                    fullName = userName
                )
            )
            Unit
        }
        9 -> {
            // The canvas is forwarded with null as the second argument.
            arg as DrawCanvas
            (target as DispatchLambda).invoke(arg, null)
            Unit
        }
        10 -> {
            // the screen's first state, as CategoryViewModel builds it
            (target as CategoryViewModel).initialState(arg as List<Any>?)
        }
        11 -> {
            arg as Boolean
            // Only false stops the location service and logs it; true does nothing.
            if (!arg) {
                target as PandemicLocationRepository
                target.context.stopService(
                    Intent(target.context, LocationListenerService::class.java)
                )
                Logger.e("Service is Stopped")
            }
            Unit
        }
        15 -> {
            // Builds a new query for the page in arg while keeping the filter of the captured
            // query, so paging never alters filtering.
            BookmarkQueryInput(
                page = arg as Int,
                filter = (target as BookmarkQueryInput).filter
            )
        }
        16 -> {
            (arg as Number).toInt()
            val fm = (target as LoginFragment).loginNavigator as LoginNavigator
            // A safe cast is used, so when the hosting activity is not an AuthenActivity, or it
            // has no navigator, navigation is skipped silently.
            val activity = (target).requireActivity() as? AuthenActivity
            activity?.authenNavigator?.let {
                it.navController.navigate(
                    R.id.navigate_to_login_otp,
                    null,
                    null
                )
            }
            Unit
        }
        19 -> {
            (arg as MutableList<Any?>).add(
                (target as FloatProvider)
                    .invoke() as Float
            )
            true
        }
        20 -> {
            // The pointer offset is cast but not used; the mode callback takes no argument.
            arg as PointerOffset
            (target as ModeLambda).invoke()
            Unit
        }
        24 -> {
            (arg as Number).toInt()
            (target as ForgotPasswordEventLambda).invoke()
            Unit
        }
        25 -> {
            (target as RegisterScreenState).inputText.setValue(
                arg as String
            )
            Unit
        }
        26 -> {
            (target as ReceiverDispatchFunction).invoke(arg as String)
            Unit
        }
        27 -> {
            (arg as Number).toInt()
            val fragment = target as SocialLoginFragment
            val navigator = fragment.socialLoginNavigator
            val activity = fragment.requireActivity() as? AuthenActivity
            val arguments = fragment.arguments
            activity?.authenNavigator?.let {
                // Place id and invitation are read from the fragment's own arguments and passed on
                // to the next destination.
                val placeId = NavArgsExtractor.getPlaceId(arguments)
                val invitation = NavArgsExtractor.getInvitation(arguments)
                val bundle = Bundle()
                // PLACE_ID is added only when a place id exists, whereas PLACE_INVITATION is
                // always put, possibly as null.
                if (placeId != null) {
                    bundle.putInt("PLACE_ID", placeId.toInt())
                }
                bundle.putParcelable("PLACE_INVITATION", invitation)
                it.navController.navigate(2131361944, bundle, null)
            }
            Unit
        }
        28 -> {
            // Selects the first key of the captured map.
            val state = arg as PickerState
            state.copy(
                selectedKey = (target as LinkedHashMap<*, *>).entries.first().key as String
            )
        }
        else -> {
            // The value completes the captured emitter through onSuccess, so a second call on the
            // same emitter delivers nothing further.
            val value = arg as String
            (target as SingleEmitter<String>).onSuccess(value)
            Unit
        }
    }
}
