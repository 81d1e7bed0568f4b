package model

import filter.FilterCategory
import filter.FilterGroup

/** The explore filter's groups and categories as the server sent them (ExploreFilterRepository.loadFilters). */
data class FilterGroupModel(val groups: List<FilterGroup>?, val categories: List<FilterCategory>?)
