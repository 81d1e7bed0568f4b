/*
 * The two user roles, plus one shared empty Companion instance.
 */
package app.message;

import org.jetbrains.annotations.NotNull;

public enum UserRole {
    ADMIN,
    USER;
    
    @NotNull
    public static final RoleCompanion Companion = new RoleCompanion();
}
