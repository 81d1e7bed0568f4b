// Invented name of dagger.internal.Factory as the app's switching providers implement it (get() returns Object).
package provider

interface Factory : dagger.internal.Factory<Any?>
