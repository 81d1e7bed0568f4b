package alerts

/** The error mapper as FunctionRefAdapter's function references name it (toSnackbarDisplay, toFullPageError). */
typealias AlertStateMapper = ErrorViewStateMapper
