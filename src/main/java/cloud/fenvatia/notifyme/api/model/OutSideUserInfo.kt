/*
 * Holds one OutSideDataModel as userInfo; a wrapper with no logic.
 */
package cloud.fenvatia.notifyme.api.model

data class OutSideUserInfo(
    val userInfo: OutSideDataModel
)
