package source

/** The upstream flow SwitchingFlow's single-source kinds collect (kotlinx.coroutines.flow.Flow). */
typealias SourceFlow = kotlinx.coroutines.flow.Flow<Any?>
