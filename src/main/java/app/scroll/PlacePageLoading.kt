package app.scroll

import app.flows.PlaceDetailViewModel
import app.placedetails.PlaceDetailsFragment2

/** Runs [task] on the place list's view model once it is there (PageLoadScrollListener's next page). */
fun PlaceDetailsFragment2.runTask(task: (PlaceDetailViewModel) -> Unit) = whenViewModelReady(task)
