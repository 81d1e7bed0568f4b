/*
 * Adds itself to context.trackedFilters on every check, then passes only when the wrapped node
 * accepts and matchCount has reached minCount; matchCount is read only if accepts succeeds.
 */
package app.filter3;

import filterbase.FilterBase;

import filtercontext.FilterContext;

public final class CountAtLeastFilter extends FilterBase {
   public final int minCount;
   public int matchCount;

   public CountAtLeastFilter(FilterNode node, int minCount) {
      super(node, 6);
      this.minCount = minCount;
   }

   @Override
   public final boolean matches(FilterContext context) {
      context.trackedFilters.add(this);
      return ((FilterNode)this.node).accepts(context) && this.matchCount >= this.minCount;
   }
}
