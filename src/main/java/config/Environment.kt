package config

/** The backend environment the app talks to; AppPreferences keeps the chosen one under "ENV". */
enum class Environment { DEV, QA, UAT, PROD, MOCK }
