// R8 name of Facebook's com.facebook.appevents.codeless.internal.ParameterComponent.
package sb

typealias d_2 = com.facebook.appevents.codeless.internal.ParameterComponent
