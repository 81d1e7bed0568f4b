// Invented name of dagger.internal.Provider as the component's cached bindings are typed.
package provider

fun interface ValueProvider : dagger.internal.Provider<Any?>
