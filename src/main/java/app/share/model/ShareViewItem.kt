/*
 * Share view data holding a title, description and link, plus an image field that is never set.
 * toString, equals and hashCode include image alongside the three constructor fields.
 */
package app.share.model

class ShareViewItem(
	val title: String?,
	val description: String?,
	val link: String?,
) {

	override fun toString(): String {
		return "ShareViewItem(title=$title, description=$description, image=$image, link=$link)"
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ShareViewItem) return false

		if (title != other.title) return false
		if (description != other.description) return false
		if (image != other.image) return false
		if (link != other.link) return false

		return true
	}

	override fun hashCode(): Int {
		// Null fields contribute 0 through Kotlin's nullable hashCode.
		var result = title.hashCode()
		result = 31 * result + description.hashCode()
		result = 31 * result + image.hashCode()
		result = 31 * result + link.hashCode()
		return result
	}

	/**
	 * Initialised when the object is constructed and never assigned elsewhere, so it is always
	 * null.
	 */
	val image: String? = null

}
