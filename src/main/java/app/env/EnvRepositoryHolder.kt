package app.env

import g6.EnvRepository

class EnvRepositoryHolder (val envRepositorySyntax: EnvRepository)
