package app.reactive

import actions.ActionDispatcher
import app.category.Filter
import app.category.FilterLockEvent
import category.OnCheckCategoryEvent
import app.coupons.ApartmentFilterEffectRegistrationMaybe
import app.coupons.CouponMetadata
import app.filter.LoginAction
import app.filter.ProfileModifyAction
import app.functions.BaseProfileAction
import app.messages.MessageGroupDetailEvent
import app.messages.MessageGroupListEvent
import app.place.search.PlaceSearchAction
import app.settings.SettingOption
import app.settings.SettingSelection
import app.ui.changelanguage.UserActionHandler
import events.ConversationRefreshEvent
import kotlin.jvm.internal.Lambda
import profile.ContentStateEvent

class ClassRegistrationLambda(val registrar: ActionDispatcher, val kind: Int) : Lambda<Unit>(1), Function1<ConversationRefreshEvent, Unit> {

    override fun invoke(p1: ConversationRefreshEvent) {
        // Registers the action class selected by kind with the dispatcher.
        when (kind) {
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
            10 -> registrar.register(ApartmentFilterEffectRegistrationMaybe::class)
            11 -> registrar.register(MessageGroupListEvent::class)
            12 -> registrar.register(CouponMetadata::class)
            13 -> registrar.register(MessageGroupDetailEvent::class)
            14 -> registrar.register(UserActionHandler::class)
            else -> registrar.register(PlaceSearchAction::class)
        }
    }
}
