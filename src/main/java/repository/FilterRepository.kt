package repository

/** The home filter's repository (HomeFilterActivity.filterRepository); the filter travels in the screen's intent. */
class FilterRepository
