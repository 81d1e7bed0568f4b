package databinding

/** The profile-export screen's binding under the name the screen imports. */
typealias ExportProfileBinding = cloud.fenvatia.notifyme.databinding.ActivityExportProfileBinding
