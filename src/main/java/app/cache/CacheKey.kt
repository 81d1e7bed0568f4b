/*
 * Gives a value-plus-owner key value equality, so two keys built separately from matching data
 * count as the same key in hashed collections. A CacheEntry value is compared and hashed field by
 * field; any other value uses its own equals and hashCode. The owner takes part in both. The
 * converter is read in both but never affects the result.
 */
package app.cache

import app.entry.CacheEntry
import app.feed.query2.ValueUtils
import app.owner.CacheOwner
import java.util.Arrays

class CacheKey(
    val value: Any?,
    val converter: ConsumerAction,
    val owner: CacheOwner,
) {
    /**
     * Returns true for the same instance, or for another CacheKey whose value matches and whose
     * owner is equal by ==. Anything else, including null, gives false.
     */
    override fun equals(other: Any?): Boolean {
        var matched = true
        if (this === other) {
            return true
        }
        if (other is CacheKey) {
            val key = other as CacheKey
            val otherValue = key.value
            converter.javaClass

            // Check if this.value and otherValue are equal
            val thisValue = this.value
            
            // Identical references match at once, including two null values. Otherwise two
            // CacheEntry values are compared field by field, and any other pair falls back to ==.
            val areEqual = if (thisValue !== otherValue) {
                if (thisValue is CacheEntry && otherValue is CacheEntry) {
                    val entry = thisValue as CacheEntry
                    val context = entry.context
                    val otherEntry = (otherValue as CacheEntry)
                    // Every checked field must agree. Context, label, items, payload, style and
                    // extra use equals. Index, color, icon, shape, size and level must be the same
                    // reference, so separate but equal objects in those fields make the keys
                    // differ.
                    !(context != otherEntry.context || entry.label != otherEntry.label ||
                            null != null || null != null || null != null ||
                            entry.index !== otherEntry.index || null != null ||
                            entry.items != otherEntry.items || entry.payload != otherEntry.payload ||
                            entry.isPinned != otherEntry.isPinned || entry.isHidden != otherEntry.isHidden ||
                            entry.isLocked != otherEntry.isLocked || entry.isSticky != otherEntry.isSticky ||
                            entry.color !== otherEntry.color || entry.icon !== otherEntry.icon ||
                            entry.shape !== otherEntry.shape ||
                            entry.style != otherEntry.style || entry.size !== otherEntry.size ||
                            entry.level !== otherEntry.level ||
                            entry.extra != otherEntry.extra)
                } else {
                    thisValue == otherValue
                }
            } else {
                true
            }

            if (areEqual && owner == key.owner) {
                return matched
            }
        }
        return false
    }

    override fun hashCode(): Int {
        val valueHash: Int
        val value = this.value
        converter.javaClass

        // Folds the entry fields in a fixed order: each step adds the next field's hash to the
        // running total and multiplies by a constant. The same field values therefore give the
        // same hash, which keeps it in line with equals.
        if (value is CacheEntry) {
            val contextHash = value.context.hashCode() * 31
            val labelHash = (value.label.hashCode() + contextHash) * 923521
            val indexHash = (value.index.hashCode() + labelHash) * 961
            
            val flagsHash = ValueUtils.hashBoolean(
                ValueUtils.hashBoolean(
                    ValueUtils.hashBoolean(
                        ValueUtils.hashBoolean(
                            (ValueUtils.hashList(value.items, indexHash, 31) + Arrays.hashCode(value.payload.values)) * 31,
                            31,
                            value.isPinned
                        ),
                        31,
                        value.isHidden
                    ),
                    31,
                    value.isLocked
                ),
                31,
                value.isSticky
            )
            
            val colorHash = (value.color.hashCode() + flagsHash) * 31
            val iconHash = (value.icon.hashCode() + colorHash) * 31
            val shapeHash = (value.shape.hashCode() + iconHash) * 31
            val styleHash = (value.style.hashCode() + shapeHash) * 31
            val sizeHash = (value.size.hashCode() + styleHash) * 31
            val levelHash = (value.level.hashCode() + sizeHash) * 31
            valueHash = value.extra.data.hashCode() + levelHash
        } else {
            valueHash = value?.hashCode() ?: 0
        }

        // A null value hashes to 0, so such a key hashes to owner.hashCode(). A String value "a"
        // (hash 97) gives 97 * 31 = 3007 plus the owner's hash.
        val scaledHash = valueHash * 31
        return owner.hashCode() + scaledHash
    }
}
