package error

/** Why adding a channel failed (AddChannelUseCase): carried by [TypedException]. */
enum class ChannelErrorType { ApiError, ChannelExistsError, NetworkError, UnknownError }
