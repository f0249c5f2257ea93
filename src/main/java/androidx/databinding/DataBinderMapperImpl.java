package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil creates: the app's mapper, which answers first, and,
 * through its collectDependencies, the mappers of the modules it depends on. The app's mapper
 * compiles only once every module mapper it collects does; until then the module mappers that
 * compile are added here directly (addMapper takes each mapper class once).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.belnevel.shisy.DataBinderMapperImpl());
  }
}
