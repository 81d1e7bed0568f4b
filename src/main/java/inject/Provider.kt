// Invented name of javax.inject.Provider as the app's dagger-generated factories (api.error.*_Factory) take their
// dependencies.
package inject

interface Provider<T> : dagger.internal.Provider<T>
