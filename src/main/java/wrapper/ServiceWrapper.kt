package wrapper

import source.ServiceSource

/** app.auth.ServiceFactory's last binding: the service source it was given. */
class ServiceWrapper(@JvmField val source: ServiceSource)
