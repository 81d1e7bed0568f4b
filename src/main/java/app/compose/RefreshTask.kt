package app.compose

import async.TaskScope
import async.runScoped
import input.Presenter
import input.PresenterRefresh

// Runs the presenter's refresh in its own scope.
suspend fun TaskScope.refreshTask(presenter: Presenter)
{
    runScoped(PresenterRefresh(presenter, null))
}
