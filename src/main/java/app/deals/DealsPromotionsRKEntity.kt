package app.deals

data class DealsPromotionsRKEntity(val id: Int,
                                   val nextPageKey: Int?)
