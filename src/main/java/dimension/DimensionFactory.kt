package dimension

import androidx.constraintlayout.core.state.Dimension

/** Stands for the statics of constraintlayout-core's Dimension: a dimension from its symbol ("wrap", "parent", ...). */
object DimensionFactory {
    @JvmStatic
    fun fromString(symbol: String): DimensionSpec = Dimension.createFixed(symbol as Any)
}
