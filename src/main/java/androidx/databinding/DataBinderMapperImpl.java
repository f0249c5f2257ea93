package androidx.databinding;

import android.view.View;

/**
 * The merged mapper that DataBindingUtil creates: the app's mapper, which answers first, and,
 * through its collectDependencies, the mappers of the modules it depends on. The app, the casting
 * module and the novel reader each name a layout fragment_vip; the one layout built under that
 * name is the casting module's VIP page, so its mapper answers for it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  private final DataBinderMapper castVip = new com.belnevel.shisy.DataBinderMapperImpl();

  DataBinderMapperImpl() {
    addMapper(new com.draririo.wuguofreeshortplays.DataBinderMapperImpl());
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == com.belnevel.shisy.R.layout.fragment_vip) {
      return castVip.getDataBinder(component, view, layoutId);
    }
    return super.getDataBinder(component, view, layoutId);
  }
}
