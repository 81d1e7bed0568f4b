// R8 name of kotlinx.coroutines.Job.
package He

typealias M0_2 = kotlinx.coroutines.Job
