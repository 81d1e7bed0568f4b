package callbacks

/** [action] bound to [argument]: an alert button's click that runs it with what the screen gave. */
fun <T> bindAction(action: (T) -> Any?, argument: T): () -> Unit = { action(argument) }
