/*
 * Wraps a Predicate2 as a FilterBase whose test behaviour is picked by a mode number fixed at
 * construction. Mode 0 tests the delegate directly, and mode 1 defers to FilterBase.test. Any
 * other mode accepts a context when either the delegate passes or its code is in the TreeSet held
 * by a FilterMask target. The target field is cast to o0_2 on the failing paths of modes 0 and 1
 * and to FilterMask in the other mode, so it must hold the matching type when those paths run.
 */
package app.filter2;

import filters.FilterBase;

import masks.FilterMask;

import androidx.lifecycle.o0_2;

import java.util.TreeSet;

import filtering.FilterContext;

public final class CompositePredicate extends FilterBase {
    // Selects which of the three predicate behaviours test() uses.
    public final int $switch;
    public Object target;

    public CompositePredicate(Predicate2 predicate, int mode) {
        super(predicate, 5);
        this.$switch = mode;
    }

    @Override
    public final boolean test(FilterContext ctx) {
        switch (this.$switch) {
            case 0:
                if (!((Predicate2) this.delegate).test(ctx)) {
                    ctx.getClass();
                    ((o0_2) this.target).getClass();
                    return false;
                }
                return true;
            case 1:
                if (!super.test(ctx)) {
                    // A zero code skips the target access entirely.
                    if (ctx.code != 0) {
                        ((o0_2) this.target).getClass();
                    }
                    return false;
                }
                return true;
            default:
                // The mask lookup runs before the delegate, so it happens even when the delegate
                // would accept; e.g. a context with code 7 passes if 7 is in the set, whatever the
                // delegate says.
                boolean contains = ((TreeSet) ((FilterMask) this.target).values).contains(ctx.code);
                if (((Predicate2) this.delegate).test(ctx) || contains) {
                    return true;
                }
                return false;
        }
    }
}
