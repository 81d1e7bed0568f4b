package picker

/** Where the edit-profile image picker's photo comes from (the EasyImage request it answers). */
enum class PickerSource { DOCUMENTS, GALLERY, CAMERA }
