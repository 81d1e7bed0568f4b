package di

/** The module of the conversation list's subcomponent (ViewModelComponent): it has no state of its own. */
class ViewModelModule
