// Invented name of androidx.activity.result.IntentSenderRequest.
package activityresult

typealias IntentSenderRequest = androidx.activity.result.IntentSenderRequest
