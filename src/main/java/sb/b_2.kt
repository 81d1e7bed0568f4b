// R8 name of Facebook's com.facebook.appevents.codeless.internal.EventBinding.MappingMethod.
package sb

typealias b_2 = com.facebook.appevents.codeless.internal.EventBinding.MappingMethod
