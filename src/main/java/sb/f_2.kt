// R8 name of Facebook's com.facebook.appevents.codeless.internal.PathComponent.
package sb

typealias f_2 = com.facebook.appevents.codeless.internal.PathComponent
