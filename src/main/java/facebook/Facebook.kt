// Invented names of the Facebook SDK's com.facebook.AccessToken, AccessTokenSource and FacebookException, and of
// AccessTokenManager as inlined SDK code reaches its singleton (instanceHolder.getInstance()).
package facebook

typealias AccessToken = com.facebook.AccessToken
typealias AccessTokenSource = com.facebook.AccessTokenSource
typealias FacebookException = com.facebook.FacebookException

object AccessTokenManager {
    @JvmField val instanceHolder = InstanceHolder()

    class InstanceHolder {
        fun getInstance(): com.facebook.AccessTokenManager = com.facebook.AccessTokenManager.getInstance()
    }
}
