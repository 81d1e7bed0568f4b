package cloud.fenvatia.notifyme.databinding

/** The notification-language screen's binding under its generated name: [databinding.ChangeLanguageBinding]. */
typealias ActivityChangeLanguageBinding = databinding.ChangeLanguageBinding
