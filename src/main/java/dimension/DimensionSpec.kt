package dimension

/** Stands for constraintlayout-core's androidx.constraintlayout.core.state.Dimension. */
typealias DimensionSpec = androidx.constraintlayout.core.state.Dimension
