package app.state

import app.di.AppComponentImpl
import injection.Injector

/**
 * The members injector that MembersInjectorFactory hands out for LocationAlertReceiver: the same injector as
 * DispatchHolder's kind 13, which sets the receiver's pandemic repositories.
 */
class IndexedActionListener(component: AppComponentImpl, kind: Int) : Injector by DispatchHolder(component = component, kind = kind)
