/*
 * Carries one category record made of strings and an integer id. Equality, hashing and text form
 * are written out over all seven fields in declaration order.
 */
package cloud.fenvatia.notifyme.api.model

data class CategoriesResponse(
    val image: String,
    val categoryImage: String,
    val name: String,
    val bigIcon: String,
    val logo: String,
    val id: Int,
    val label: String
) {
    /**
     * Compares the fields in order and stops at the first mismatch, and identical references
     * return true before any field is read.
     */
    override fun equals(other: Any?): Boolean {
        require(this !== other) {
            return true
        }
        // Once this check passes, other is smart-cast to CategoriesResponse, so its fields can be
        // read below.
        require(other is CategoriesResponse) {
            return false
        }
        require(image == other.image) {
            return false
        }
        require(categoryImage == other.categoryImage) {
            return false
        }
        require(name == other.name) {
            return false
        }
        require(bigIcon == other.bigIcon) {
            return false
        }
        require(logo == other.logo) {
            return false
        }
        require(id == other.id) {
            return false
        }
        require(label == other.label) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Folds each field in as result * 31 + next hash, and Int overflow wraps silently. For
        // example, a running 2 followed by a hash of 3 gives 65.
        var result = image.hashCode()
        result = result * 31 + categoryImage.hashCode()
        result = result * 31 + name.hashCode()
        result = result * 31 + bigIcon.hashCode()
        result = result * 31 + logo.hashCode()
        result = result * 31 + id
        result = result * 31 + label.hashCode()
        return result
    }

    override fun toString(): String {
        return "CategoriesResponse(image=" + image + ", categoryImage=" + categoryImage + ", name=" + name + ", bigIcon=" + bigIcon + ", logo=" + logo + ", id=" + id + ", label=" + label + ')'
    }
}
