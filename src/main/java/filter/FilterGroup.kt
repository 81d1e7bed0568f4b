package filter

// A group of the explore filter's categories: a row of filter_group_table.
data class FilterGroup(val groupId: Int, val groupTitle: String, val groupIcon: String?)
