package forgotpassword

data class Alert(val data: Triple<Boolean, Int, Int?>) : ForgotPasswordEffect() {

    override fun toString(): String = "Alert(data=" + data + ")"
}
