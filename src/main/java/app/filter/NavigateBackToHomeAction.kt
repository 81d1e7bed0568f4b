/*
 * When invoked, navigates with HomeFilterNav.ResultBackToHome, carrying the filter from the state
 * captured at construction.
 */
package app.filter

import cloud.fenvatia.notifyme.base.navigation.to.HomeFilterNav
import cloud.fenvatia.notifyme.features.main.home.filter.HomeFilterActivity

internal class NavigateBackToHomeAction(
    private val activity: HomeFilterActivity,
    private val state: HomeFilterState
) : () -> Unit {

    override fun invoke() {
        activity.navigationController.navigate(HomeFilterNav.ResultBackToHome(state.filter))
    }
}
