package pandemic

import env.EnvRepository

class EnvRepositoryHolder(
  val envRepositorySyntax: EnvRepository
)
