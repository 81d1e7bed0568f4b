package app.network.converter

/** The shared converter factory that reads an empty response body as null (BodyConverterFactory kind 0). */
object BodyConverterFactoryHolder {
    private val instance = BodyConverterFactory(0)

    @JvmStatic
    fun getInstance(): BodyConverterFactory = instance
}
