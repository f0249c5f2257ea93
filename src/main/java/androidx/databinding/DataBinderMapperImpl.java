package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil creates: the app's mapper, which answers first, and,
 * through its collectDependencies, the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.draririo.wuguofreeshortplays.DataBinderMapperImpl());
  }
}
