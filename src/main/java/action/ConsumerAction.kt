package action

import app.di.AppComponentImpl
import app.dispatch2.TaggedHolder
import injector.Observer2

/**
 * The members injector that MemberInjectorFactory hands out for GarreVioActivity (23), PlaceDetailsActivity (24) and
 * TalsaViaFragment (25): TaggedHolder's kinds of the same ids, which set those screens' @Inject fields.
 */
class ConsumerAction(component: AppComponentImpl, kind: Int) : Observer2 by TaggedHolder(component, kind)
