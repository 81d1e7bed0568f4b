package app.request

import yf.Logger

object NewEntitiesLogger : Function1<List<*>, Unit> {
    override fun invoke(data: List<*>) {
        Logger.log("new entities: $data")
    }
}
