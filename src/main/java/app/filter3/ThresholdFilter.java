/*
 * Passes only when the wrapped node accepts and a bound holds: mode 0 needs highValue above
 * limits.lower() plus matchCount, any other mode needs lowValue below limits.upper() minus
 * matchCount.
 */
package app.filter3;

import filterbase.FilterBase;

import filtercontext.FilterContext;

public final class ThresholdFilter extends FilterBase {
   public final int mode;
   public int matchCount;

   public ThresholdFilter(FilterNode target, int mode) {
      super(target, 6);
      this.mode = mode;
   }

   @Override
   public final boolean matches(FilterContext context) {
      switch (this.mode) {
         case 0:
            int lower = context.limits.lower();
            // With lower 10 and matchCount 3, highValue must be 14 or more.
            return ((FilterNode)this.node).accepts(context) && context.highValue > lower + this.matchCount;
         default:
            int upper = context.limits.upper();
            return ((FilterNode)this.node).accepts(context) && context.lowValue < upper - this.matchCount;
      }
   }
}
