// R8 name of Facebook's com.facebook.appevents.codeless.internal.EventBinding.
package sb

typealias c_2 = com.facebook.appevents.codeless.internal.EventBinding
