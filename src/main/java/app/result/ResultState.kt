package app.result

// The option type of result/ResultState.kt under the package PdfResultMapper names.
typealias ResultState = result.ResultState<*>
typealias SuccessState<T> = result.SuccessState<T>
