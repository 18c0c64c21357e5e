// Stand-in replacement for androidx.databinding.MergedDataBinderMapper, whose library is
// unavailable here.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Asks a list of mappers in turn and returns the first answer. Base class of the app-level
 * androidx.databinding.DataBinderMapperImpl; with no mappers added it knows no layouts. Mappers
 * named by module (addMapper(String)) join once their class is present.
 */
public class MergedDataBinderMapper extends DataBinderMapper {
    private final List<DataBinderMapper> mMappers = new ArrayList<>();
    private final Set<Class<?>> mMapperClasses = new HashSet<>();

    private final List<String> mFeatureMappers = new ArrayList<>();

    /**
     * Adds the mapper of the module featureName by class name (featureName.DataBinderMapperImpl):
     * it joins when a layout is not found among the mappers added so far and the class is there.
     */
    protected void addMapper(String featureName) {
        mFeatureMappers.add(featureName + ".DataBinderMapperImpl");
    }

    /** Adds the named mappers whose classes are present; true when one was added. */
    private boolean loadFeatures() {
        boolean added = false;
        for (Iterator<String> names = mFeatureMappers.iterator(); names.hasNext(); ) {
            try {
                Class<?> type = Class.forName(names.next());
                names.remove();
                addMapper((DataBinderMapper) type.getDeclaredConstructor().newInstance());
                added = true;
            } catch (ClassNotFoundException e) {
                // That module is not part of this build.
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return added;
    }

    /** Adds mapper and, recursively, its dependencies; a mapper class is added only once. */
    public void addMapper(DataBinderMapper mapper) {
        if (mMapperClasses.add(mapper.getClass())) {
            mMappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addMapper(dependency);
            }
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return loadFeatures() ? getDataBinder(bindingComponent, view, layoutId) : null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return loadFeatures() ? getDataBinder(bindingComponent, views, layoutId) : null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mMappers) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return loadFeatures() ? getLayoutId(tag) : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mMappers) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return loadFeatures() ? convertBrIdToString(id) : null;
    }
}
