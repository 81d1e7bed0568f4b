package app.version

// Position of each part in a "major.minor.build" version name
enum class VersionPart(val index: Int) { MAJOR(0), MINOR(1), BUILD(2) }
