package app.version.model

// The platform a published app version is for (VersionsResponse.deviceType)
enum class DeviceType { ANDROID, IOS, OTHER }
