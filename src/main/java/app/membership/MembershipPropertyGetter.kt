/*
 * Two shared function objects read a MembershipCard's id (index 0) or its cardName (any other
 * index); the private constructor limits callers to these two instances.
 */
package app.membership

import app.membership2.MembershipCard

internal class MembershipPropertyGetter private constructor(public val index: Int) : (MembershipCard) -> Any? {
  override fun invoke(card: MembershipCard): Any? = when (index) {
      0 -> card.id
     else -> card.cardName
  }

  companion object {
    public val ID_GETTER: MembershipPropertyGetter = MembershipPropertyGetter(0)

    public val TITLE_GETTER: MembershipPropertyGetter = MembershipPropertyGetter(1)
  }
}
