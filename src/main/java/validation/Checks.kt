package validation

/** threetenbp's Jdk8Methods (requireNonNull, ...). */
typealias Checks = org.threeten.bp.jdk8.Jdk8Methods
