// Invented name of androidx.activity.result.ActivityResult.
package activityresult

typealias ActivityResult = androidx.activity.result.ActivityResult
