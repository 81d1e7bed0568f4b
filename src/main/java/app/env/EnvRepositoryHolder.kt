/*
 * Wraps one EnvRepository instance so it can be passed around as a single value.
 */
package app.env

import config.EnvRepository

class EnvRepositoryHolder (val envRepositorySyntax: EnvRepository)
