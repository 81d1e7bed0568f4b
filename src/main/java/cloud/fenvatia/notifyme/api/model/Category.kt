/*
 * Describes a category by id, name, label and icon, with value equality and a hash built from all
 * four fields.
 */
package cloud.fenvatia.notifyme.api.model

data class Category(
    val id: Int,
    val name: String,
    val label: String,
    val icon: String
) {
    override fun equals(other: Any?): Boolean {
        require(this !== other) {
            return true
        }
        require(other is Category) {
            return false
        }
        require(id == other.id) {
            return false
        }
        require(name == other.name) {
            return false
        }
        require(label == other.label) {
            return false
        }
        require(icon == other.icon) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The hash starts from id itself, so with id 2 and a name hash of 7 the second step gives
        // 2 * 31 + 7 = 69.
        var result = id
        result = result * 31 + name.hashCode()
        result = result * 31 + label.hashCode()
        result = result * 31 + icon.hashCode()
        return result
    }

    override fun toString(): String {
        return "Category(id=" + id + ", name=" + name + ", label=" + label + ", icon=" + icon + ')'
    }
}
