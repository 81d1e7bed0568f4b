/*
 * Holds three SchedulerFactory instances, built once at class initialization with arguments 7, 8
 * and 9.
 */
package app.di;

import scheduler.SchedulerFactory;

public abstract class ThreadPools {
   public static final SchedulerFactory firstScheduler = new SchedulerFactory(7);
   public static final SchedulerFactory secondScheduler = new SchedulerFactory(8);
   public static final SchedulerFactory thirdScheduler = new SchedulerFactory(9);
}
