/*
 * A one-argument callback that registers a single action class with an ActionDispatcher, chosen by
 * the kind fixed at construction; it ignores the argument it receives. ReactiveStoreViewModel
 * wraps kind 0 in a ConsumerAdapter and passes it to doOnSubscribe, so the registration runs each
 * time the action stream is subscribed.
 */
package app.reactive

import actions.ActionDispatcher
import category.OnCheckCategory as Filter
import category.InitialInput as FilterLockEvent
import category.OnConfirmCategories as OnCheckCategoryEvent
import app.filter.FilterEvent as LoginAction
import app.filter.ReceiveFilterIntent as ProfileModifyAction
import app.functions.GetSettingStatus as BaseProfileAction
import app.placedetails.SubscriptionAction as PlaceSearchAction
import app.feed.rx.LoadFeedDetailsById as SettingOption
import app.feed.rx.ShowAction as SettingSelection
import app.ui.changelanguage.ToggleAction as UserActionHandler
import kotlin.jvm.internal.Lambda
import profile.ContentStateEvent

class ClassRegistrationLambda(val registrar: ActionDispatcher, val kind: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        // Registers the action class selected by kind with the dispatcher.
        when (kind) {
            // Kinds 0 and 9 both register ContentStateEvent.
            0 -> registrar.register(ContentStateEvent::class)
            1 -> registrar.register(FilterLockEvent::class)
            2 -> registrar.register(Filter::class)
            3 -> registrar.register(OnCheckCategoryEvent::class)
            4 -> registrar.register(SettingOption::class)
            5 -> registrar.register(SettingSelection::class)
            6 -> registrar.register(LoginAction::class)
            7 -> registrar.register(ProfileModifyAction::class)
            8 -> registrar.register(BaseProfileAction::class)
            9 -> registrar.register(ContentStateEvent::class)
            // Kinds 10 to 13, 15 and above, and negative kinds all fall to the else branch, which
            // registers PlaceSearchAction.
            14 -> registrar.register(UserActionHandler::class)
            else -> registrar.register(PlaceSearchAction::class)
        }
    }
}
