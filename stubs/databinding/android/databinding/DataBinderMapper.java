// Stand-in for the android.databinding runtime (com.android.databinding:library), which is not
// served in a version that fits this app's generated binding code.
package android.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Finds the binding class for a layout; each module's generated DataBinderMapperImpl extends it.
 */
public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /**
     * Layout id for a root tag "layout/<name>_0", or 0 when this mapper does not know it.
     */
    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /**
     * Mappers of the libraries this one depends on; none by default.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
