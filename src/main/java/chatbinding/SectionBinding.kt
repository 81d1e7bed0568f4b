package chatbinding

import android.view.View
import app.databinding.ItemCardBinding

/**
 * The view bindings of the parts that the chat module's notification rows include (a header; an image, PDF or text
 * content), as its DataBinderMapperImpl binds them: the card binding that R8 merged them into, ItemCardBinding.
 */
object SectionBinding {
    @JvmStatic fun bindHeader(view: View): ItemCardBinding = ItemCardBinding.bind(view)

    @JvmStatic fun bindImage(view: View): ItemCardBinding = ItemCardBinding.bindLandscape(view)

    @JvmStatic fun bindPdf(view: View): ItemCardBinding = ItemCardBinding.bind(view)
}

/** The text content of a notification row (see [SectionBinding]). */
object TextSectionBinding {
    @JvmStatic fun bind(view: View): ItemCardBinding = ItemCardBinding.bind(view)
}
