package di

/** The module of the chat room's subcomponent (ChatComponentImpl): it has no state of its own. */
class ChatModule
