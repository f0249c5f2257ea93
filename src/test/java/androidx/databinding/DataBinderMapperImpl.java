package androidx.databinding;

import android.view.View;
import java.util.Arrays;
import java.util.List;
import org.robolectric.RuntimeEnvironment;

/**
 * Test stand-in for the merged mapper of src/main/java (which stays out of the build until the
 * app mapper's module mappers compile; remove this file then): the app mapper when it is built,
 * else the binding that a layout's name gives, {@code <module>.databinding.<Name>BindingImpl}.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    private static final List<String> MODULES = Arrays.asList("com.ralveza.ast",
            "com.draririo.wuguofreeshortplays", "com.welsalia.common", "com.welsalia.teenager",
            "com.belnevel.shisy", "com.tools", "com.rainy.mvvm", "io.legado.app");

    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName("com.draririo.wuguofreeshortplays.DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException absent) {
            addMapper(new ByName());
        }
    }

    static final class ByName extends DataBinderMapper {
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            StringBuilder name = new StringBuilder();
            for (String part : view.getResources().getResourceEntryName(layoutId).split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            for (String module : MODULES) {
                try {
                    return (ViewDataBinding) Class.forName(module + ".databinding." + name + "BindingImpl")
                            .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
                } catch (ClassNotFoundException notThere) {
                    // next module
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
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
            android.content.Context app = RuntimeEnvironment.getApplication();
            return app.getResources().getIdentifier(tag.substring(tag.indexOf('/') + 1, tag.lastIndexOf('_')),
                    "layout", app.getPackageName());
        }

        @Override
        public String convertBrIdToString(int id) {
            return null;
        }
    }
}
