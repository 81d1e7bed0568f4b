package logging

import app.bootstrap.Logger as Tree

/** The planted loggers (Timber's forest): [forest] forwards every call to each of [loggers]. */
object LoggerRegistry {

    @JvmField
    @Volatile
    var loggers: Array<Tree> = emptyArray()

    @JvmField
    val forest = Tree(1)

    @JvmStatic
    fun plant(logger: Tree) {
        require(logger !== forest) { "Cannot plant the forest into itself." }
        synchronized(this) { loggers += logger }
    }

    /** Sets a one-time tag on every planted logger, used by their next call on this thread. */
    @JvmStatic
    fun tag(tag: String): Tree {
        for (logger in loggers) logger.type.set(tag)
        return forest
    }

    @JvmStatic
    fun error(t: Throwable?) = forest.errorThrowable(t)
}
