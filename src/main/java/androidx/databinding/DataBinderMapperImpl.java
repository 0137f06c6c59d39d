package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil loads by this name. It adds the app module's mapper;
 * MergedDataBinderMapper then adds the mappers that one lists in collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new net.quarotro.android.DataBinderMapperImpl());
  }
}
