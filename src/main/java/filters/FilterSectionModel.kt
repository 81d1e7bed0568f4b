package filters

// The explore filter sheet's models under the package the compose screens import them from.
typealias FilterSectionModel = filtermodel.FilterSectionModel
typealias FilterCategoryModel = filtermodel.FilterCategoryModel
