/*
 * Holds a ContextMenuStatus that starts at Idle, and bases equality, hash and text on its current
 * value.
 */
package app.compose.screens

import a0.j0_2

public class ContextMenuState {
  public val status: j0_2<ContextMenuStatus> = a0.d_2.B(ContextMenuStatus.Idle)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    val other = other as? ContextMenuState ?: return false
    return other.status.value == status.value
  }

  /**
   * The hash follows status.value, so it changes whenever status is reassigned.
   */
  public override fun hashCode(): Int {
    return status.value.hashCode()
  }

  public override fun toString(): String {
    return "ContextMenuState(status=${this.status.value})"
  }
}
