// Invented name of androidx.compose.foundation.layout.BoxScope: the receiver of a BadgedBox's badge (BadgeContentLambda).
package htmlWebViewInjector

typealias ConsumerAction = androidx.compose.foundation.layout.BoxScope
