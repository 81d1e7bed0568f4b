/*
 * Fetches the version list from the remote API and reduces it to one Android entry, flagged when
 * it is newer than a fixed version string. fetchAndroidVersion maps each server model to an
 * ActionPayload, keeps the Android ones and rebuilds the first with the flag from isLatest.
 * Missing data and error responses come back as Result.failure. The companion turns dotted version
 * names into integers for that comparison.
 */
package app.version

import app.filter3.RequestBuilder
import app.version.model.ActionPayload
import app.version.model.DeviceType
import cloud.fenvatia.network.NetworkResponse
import notify.remote.VersionApi
import java.util.Locale
import javax.inject.Inject

class VersionsRepository @Inject constructor(
    private val versionsService: VersionApi,
    private val versionsApiMapper: RequestBuilder,
) {
    suspend fun fetchAndroidVersion(): Result<ActionPayload> {
        // Asks for the list in the device's default language code.
        val response = versionsService.getVersions(Locale.getDefault().language);
        when (response) {
            is NetworkResponse.Success -> {
                val versionsResponse = response.body
                val versions = versionsResponse?.data
                // The body and its data list must both be present, otherwise data stays null and
                // the call fails.
                val data = if (versionsResponse != null && versions != null) {
                    // index is the position in the server list. A deviceType of "android" maps to
                    // ANDROID, an empty string to IOS and anything else to OTHER. The last flag
                    // starts false.
                    versions.mapIndexed { index, apiModel ->
                        ActionPayload(
                            index,
                            when (apiModel.deviceType) {
                                "android" -> DeviceType.ANDROID; "" -> DeviceType.IOS; else -> DeviceType.OTHER
                            }, apiModel.version, apiModel.isForceUpdate, apiModel.appChangeList, false
                        )
                    }
                } else {
                    null
                }
                if (data == null) {
                    return Result.failure(Error("Versions not found"))
                }

                val androidVersions = data.filter {
                    it.deviceType == DeviceType.ANDROID
                }
                val androidVersion: ActionPayload
                if (androidVersions.isNotEmpty()) {
                    // Only the first Android entry counts, even when the server sends several.
                    val version = androidVersions.first().version
                    if (version != null) {
                        val isLatest = isLatest("5.149.0", version)

                        androidVersion =
                            androidVersions.first().let {
                                ActionPayload(
                                    it.index,
                                    it.deviceType,
                                    it.version,
                                    it.forceUpdate,
                                    it.appChangeList,
                                    isLatest
                                )
                            }
                    } else {
                        // With no version string the entry is returned as mapped, so its flag
                        // stays false.
                        androidVersion = androidVersions.first()
                    }
                } else {
                    return Result.failure(Error("Android version not found"))
                }
                return Result.success(androidVersion)

            }

            else -> {
                // Any non-success response becomes a failure whose message is the response's
                // toString.
                return Result.failure(Error(response.toString()))
            }
        }
    }

    companion object {
        /**
         * Accepts three dot-separated digit groups, optionally followed by a suffix that starts
         * with a hyphen.
         */
        private val regex = "\\d+\\.\\d+\\.\\d+(-.*)?".toRegex()

        // True when versionCheck is a higher version than version
        fun isLatest(version: String, versionCheck: String): Boolean {
            val mainRegex =
                if (versionCheck.isNotEmpty() && regex.matches(version) && regex.matches(versionCheck)) {
                    // Drops everything after the first hyphen, so "5.150.0-beta" compares as
                    // 5.150.0.
                    val mainVersion = version.split('-').first().split('.')
                    val versionNameCheck = versionCheck.split('-').first().split('.')
                    val versionCode = toVersionCode(mainVersion)
                    val checkCode = toVersionCode(versionNameCheck)
                    // For example, 5.149.0 gives 5×100000000 + 149×10000 + 0 = 501490000, and
                    // 5.150.0 gives 501500000, so the result is true.
                    versionCode < checkCode
                } else {
                    false
                }
            return mainRegex
        }

        // Packs major, minor and build into one comparable number
        fun toVersionCode(version: List<String>): Int =
            version[VersionPart.MAJOR.index].toInt() * 100_000_000 +
                    version[VersionPart.MINOR.index].toInt() * 10_000 +
                    version[VersionPart.BUILD.index].toInt()
    }
}
