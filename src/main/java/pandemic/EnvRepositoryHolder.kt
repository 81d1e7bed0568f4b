package pandemic

import config.EnvRepository

class EnvRepositoryHolder(
  val envRepositorySyntax: EnvRepository
) {
  // the name the pandemic service factory reads it under
  val envRepository: EnvRepository get() = envRepositorySyntax
}
