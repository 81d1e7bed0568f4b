package source

/** The source that app.auth.ServiceFactory's last binding wraps into a [wrapper.ServiceWrapper]. */
interface ServiceSource
