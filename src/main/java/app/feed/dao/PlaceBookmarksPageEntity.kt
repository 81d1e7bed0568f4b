/*
 * Holds one stored copy of the bookmarks list's paging [meta] under the primary key [id].
 * AppComponents.saveBookmarksPage writes it with id 1, and BOOKMARKS_PAGE reads a single row back.
 * Two instances are equal only when both id and meta are equal.
 */
package app.feed.dao

import androidx.room.Entity
import androidx.room.PrimaryKey
import cloud.fenvatia.component.share.model.data.paging.PageMeta

@Entity
public class PlaceBookmarksPageEntity(
  meta: PageMeta,
  id: Int,
) {
  @PrimaryKey()
  public val id: Int
  public val meta: PageMeta

  init {
    this.id = id
    this.meta = meta
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PlaceBookmarksPageEntity) return false
    if (id != other.id) return false
    if (meta != other.meta) return false
    return true
  }

  public override fun hashCode(): Int {
    var _result: Int = id.hashCode()
    _result = 31 * _result + meta.hashCode()
    return _result
  }

  public override fun toString(): String = "PlaceBookmarksPageEntity(id=$id, meta=$meta)"
}
