// Invented name of androidx.lifecycle.ViewModelProvider as app.helper.CommonHelpers.getChecked takes it: get(class)
// (in kotlin/HelperNames.kt) is its view model of that class.
package client

typealias ApiClient = androidx.lifecycle.ViewModelProvider
