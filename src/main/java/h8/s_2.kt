// R8 name of androidx.datastore.core.Serializer.
package h8

typealias s_2 = androidx.datastore.core.Serializer<*>
