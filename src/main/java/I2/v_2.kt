// The predicate that the paging filter collector takes (PagingData.filter's suspend (T) -> Boolean), under its R8 name.
package I2

typealias v_2 = suspend (Any?) -> Boolean
