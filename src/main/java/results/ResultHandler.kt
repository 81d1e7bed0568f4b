package results

/** The home filter screen's result handler (HomeFilterActivity.resultHandler); the screen hands its result back itself. */
class ResultHandler
