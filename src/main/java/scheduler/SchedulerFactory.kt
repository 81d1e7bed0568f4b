package scheduler

/**
 * One of the three schedulers that app.di.ThreadPools creates when it is first loaded; [kind] (7, 8, 9) tells which.
 */
class SchedulerFactory(@JvmField val kind: Int)
