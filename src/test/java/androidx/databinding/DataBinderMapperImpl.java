package androidx.databinding;

import android.view.View;

/**
 * Test copy of the merged mapper that DataBindingUtil creates, while the main one is out of the
 * build: the app's mapper chain when it is built, else each layout's binding found by its root tag
 * ("layout/fragment_create_0" -> FragmentCreateBindingImpl) in the modules' binding packages.
 * Delete this file once androidx/databinding/DataBinderMapperImpl.java is in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  private static final String[] PACKAGES = {"com.ralveza.ast", "com.draririo.wuguofreeshortplays",
      "com.belnevel.shisy", "io.legado.app", "com.tools", "com.welsalia.base", "com.welsalia.common",
      "com.welsalia.modulecommon", "com.welsalia.idcardcheck", "com.welsalia.teenager", "com.rainy.dialog"};

  DataBinderMapperImpl() {
    try {
      addMapper((DataBinderMapper) Class.forName("com.draririo.wuguofreeshortplays.DataBinderMapperImpl")
          .getDeclaredConstructor().newInstance());
    } catch (ReflectiveOperationException absent) {
      // the app's mapper is not in the build yet
    }
    addMapper(new ByTag());
  }

  private static final class ByTag extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      Object tag = view.getTag();
      if (!(tag instanceof String) || !((String) tag).startsWith("layout/")) {
        return null;
      }
      String name = ((String) tag).substring(7, ((String) tag).lastIndexOf('_'));
      StringBuilder camel = new StringBuilder();
      for (String part : name.split("_")) {
        camel.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
      }
      for (String pkg : PACKAGES) {
        try {
          return (ViewDataBinding) Class.forName(pkg + ".databinding." + camel + "BindingImpl")
              .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
        } catch (ClassNotFoundException | NoSuchMethodException next) {
          // not this module's
        } catch (ReflectiveOperationException e) {
          throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
        }
      }
      return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      return null;
    }

    @Override
    public int getLayoutId(String tag) {
      return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
      return null;
    }
  }
}
