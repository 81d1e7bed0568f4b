package app.conversation

import profile.local.ProfileEntity
import profile.Content
import profile.ProfileViewState

object FilterMapLambda : (ProfileViewState) -> Boolean {
    override fun invoke(p1: ProfileViewState): Boolean {
        return p1.profileEntity != null
    }
}

object ProfileIdLambda : (ProfileViewState) -> Int? {
    override fun invoke(p1: ProfileViewState): Int? {
        return p1.profileEntity?.id
    }
}

object UnitLambda : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
    }
}

object ContentLambda : (ProfileEntity) -> Content {
    override fun invoke(p1: ProfileEntity): Content {
        return Content(p1)
    }
}

/** The four singletons above under the names fetchConversationList reads them by. */
object FetchLambdas {
    @JvmField val isLoaded = FilterMapLambda
    @JvmField val toLoaded = ProfileIdLambda
    @JvmField val toContentChange = ContentLambda
    @JvmField val onResult = UnitLambda
}

/** The profile sync's start and end as state changes (fetchConversationList folds the sync into them). */
object StreamLambdas {
    @JvmField val mapValue = profile.ProfileFragmentFactory.primaryProvider
    @JvmField val mapError = profile.ProfileFragmentFactory.secondaryProvider
}
