// Stands for androidx.appcompat.view.SupportMenuInflater (inflate: a menu resource into a popup's menu).
@file:Suppress("RestrictedApi")
package menuinflater

typealias CompatMenuInflater = androidx.appcompat.view.SupportMenuInflater
