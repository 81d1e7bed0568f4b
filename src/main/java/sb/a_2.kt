// R8 name of Facebook's com.facebook.appevents.codeless.internal.EventBinding.ActionType.
package sb

typealias a_2 = com.facebook.appevents.codeless.internal.EventBinding.ActionType
