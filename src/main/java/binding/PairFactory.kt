// R8 name of the app's two-dependency switching provider app.feed.click.ServiceFactory (provider, factory, kind):
// kind 2 builds ExploreFilterRepository, kind 10 the explore filter's FilterStateStore.
package binding

typealias PairFactory = app.feed.click.ServiceFactory
