/*
 * Supplies a pair of Predicate2 filters, one for exclusion and one for inclusion.
 */
package app.filter2;

public interface FilterSource {
    Predicate2 getExcludeFilter();

    Predicate2 getIncludeFilter();
}
