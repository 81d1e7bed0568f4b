package androidx.databinding;

/**
 * What the data-binding build step generates for the app: the mapper DataBindingUtil loads, the app module's
 * mapper, which adds those of the modules it depends on, and the chat module's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cloud.fenvatia.notifyme.DataBinderMapperImpl());
    addMapper(new cloud.fenvatia.notifyme.chat.DataBinderMapperImpl());
  }
}
