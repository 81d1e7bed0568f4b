package review

/** Sends the report that the report dialog picked (MultiCaseLambda 11): the reason's value and its text. */
typealias ReviewController = (Int, String) -> Any?
