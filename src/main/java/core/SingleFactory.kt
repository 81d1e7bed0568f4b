// R8 name of the app's one-dependency switching provider app.auth.ServiceFactory2 (dependency, kind): kind 20 builds
// the explore filter's FilterViewModel, kind 29 the add-channel screen's StateHelper.
package core

typealias SingleFactory = app.auth.ServiceFactory2
