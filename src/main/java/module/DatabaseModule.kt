package module

/** The database module of the DI graph: app.auth.ServiceFactory's DAO bindings (kind 3 on) take it with the database provider. */
class DatabaseModule
