// Stands for Glide's VideoDecoder.MediaInitializer (initialize(retriever, data)) as R8 renamed it.
package media

import android.media.MediaMetadataRetriever

interface ConversationListViewModel {
    fun setDataSource(retriever: MediaMetadataRetriever, source: Any?)
}
