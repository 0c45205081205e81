// Stand-in for the android.databinding runtime (com.android.databinding:library), which is not
// served in a version that fits this app's generated binding code.
package android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the generated bindings: holds the root view, finds the layout's views and runs
 * executeBindings when a rebind is pending. Rebinds run at once on the calling thread.
 */
public abstract class ViewDataBinding extends BaseObservable {

    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final String LAYOUT_TAG_PREFIX = "layout";

    private final View mRoot;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;

    /**
     * The component and the count of observed fields are not needed here: the app has no
     * component adapters and its bindings observe no fields.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /**
     * Marks a rebind pending and runs it now; a request made during executeBindings runs right
     * after that pass.
     */
    protected void requestRebind() {
        mPendingRebind = true;
        executePendingBindings();
    }

    /**
     * Runs executeBindings while anything is pending (a setter or invalidateAll marked it).
     */
    public void executePendingBindings() {
        if (mIsExecutingPendingBindings) {
            mPendingRebind = true;
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            do {
                mPendingRebind = false;
                if (hasPendingBindings()) {
                    executeBindings();
                }
            } while (mPendingRebind);
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /**
     * Stores this binding on the root, so the root is skipped when another binding walks a tree
     * that contains it.
     */
    protected void setRootTag(View view) {
        view.setTag(com.android.databinding.library.R.id.dataBinding, this);
    }

    /**
     * Walks the tree under root: the root's tag "layout/<name>_N" gives slot N, a tag "binding_N"
     * slot N, and an untagged view whose id is in viewsWithIds the slot stored for that id.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (view.getTag(com.android.databinding.library.R.id.dataBinding) instanceof ViewDataBinding) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith(LAYOUT_TAG_PREFIX)) {
            index = parseIndex(tag, tag.lastIndexOf('_') + 1);
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            index = parseIndex(tag, BINDING_TAG_PREFIX.length());
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                mapBindings(viewGroup.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static int parseIndex(String tag, int start) {
        if (start <= 0 || start >= tag.length()) {
            return -1;
        }
        try {
            return Integer.parseInt(tag.substring(start));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Included layouts of a binding; no layout of this app includes another, so it carries nothing.
     */
    protected static class IncludedLayouts {
    }
}
