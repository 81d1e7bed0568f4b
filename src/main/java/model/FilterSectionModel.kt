package model

// The explore filter sheet's section model under the package app.notify.ui2.ComposeContentLambda imports it from.
typealias FilterSectionModel = filtermodel.FilterSectionModel
