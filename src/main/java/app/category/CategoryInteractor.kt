package app.category

/**
 * What the category screen's view model works through (ServiceFactory2 7 builds it): the category repository, which
 * CategoryViewModel's state flow (LambdaDispatcher 15) reads as `store` for its DAO and the categories' fetch.
 */
class CategoryInteractor(val repository: CategoryRepository) {
    val store: CategoryRepository get() = repository
}
