/*
 * Empty holder class used as UserRole's Companion; it declares no members.
 */
package app.message;

public final class RoleCompanion {
}
