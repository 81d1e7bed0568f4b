package forgotpassword

data class Alert(val data: Triple<Boolean, Int, Int?>) : ForgotPasswordEffect() {
    /** The alert's text: its detail, else its title. */
    val messageId: Int get() = data.third ?: data.second

    override fun toString(): String = "Alert(data=" + data + ")"
}
