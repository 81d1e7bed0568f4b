/*
 * Single-method test over a FilterContext, returning whether the context passes.
 */
package app.filter2;

import filtering.FilterContext;

public interface Predicate2 {
    boolean test(FilterContext filterContext);
}
