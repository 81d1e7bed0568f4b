// Invented name of dagger.internal.Factory as the app's dagger-generated factories (api.error.*_Factory) implement it.
package di

interface Factory<T> : dagger.internal.Factory<T>, inject.Provider<T>
