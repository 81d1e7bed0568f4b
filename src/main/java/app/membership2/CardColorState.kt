package app.membership2

/** The colour of a membership card, from the card's template number (1 = gold ... 6 = light green). */
enum class CardColorState {
    GOLD, PLATINUM, BRONZE, DARK_GREEN, SILVER, LIGHT_GREEN;

    companion object {
        @JvmStatic fun fromTemplate(template: Int): CardColorState? = entries.getOrNull(template - 1)
    }
}
