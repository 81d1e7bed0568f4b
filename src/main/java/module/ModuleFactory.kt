// R8 name of the app's Retrofit service provider app.inject.factory.ServiceProvider (module, retrofit, service):
// service 7 is the explore filter's categories service.
package module

typealias ModuleFactory = app.inject.factory.ServiceProvider
