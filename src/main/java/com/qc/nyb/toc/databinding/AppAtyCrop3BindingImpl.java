/*
 * Finds the eight named views of app_aty_crop3 in one tree pass and passes them to
 * AppAtyCrop3Binding. The layout declares no variables or observed fields. The dirty flag
 * therefore only records that a rebind was requested by invalidateAll and cleared by
 * executeBindings, and hasPendingBindings reads it. All flag access locks on this.
 */
package com.qc.nyb.toc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.toc.R;

public class AppAtyCrop3BindingImpl extends AppAtyCrop3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the root, and the ids take 1 to 8 in the order of the fields. For example,
        // R.id.v4 maps to 4, and bindings[4] is cast to ThemeBlankLayout for v4.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v1, 1);
        sViewsWithIds.put(R.id.v2, 2);
        sViewsWithIds.put(R.id.v3, 3);
        sViewsWithIds.put(R.id.v4, 4);
        sViewsWithIds.put(R.id.v5, 5);
        sViewsWithIds.put(R.id.v6, 6);
        sViewsWithIds.put(R.id.v7, 7);
        sViewsWithIds.put(R.id.v8, 8);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public AppAtyCrop3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is the root plus eight ids. Anything smaller would leave index 8 (v8) outside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AppAtyCrop3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.qc.nyb.plus.widget.SearchLayout2) bindings[3]
            , (com.qc.nyb.plus.widget.ThemeBlankLayout) bindings[4]
            , (com.qc.nyb.plus.widget.TagsLayout) bindings[5]
            , (com.qc.nyb.plus.widget.ThemeBlankLayout) bindings[6]
            , (com.qc.nyb.plus.widget.TagsLayout) bindings[7]
            , (com.qc.nyb.plus.widget.ThemeButton4) bindings[8]
            );
        // The root here is a NestedScrollView. Its tag is cleared and root is tagged with this
        // binding so the binding can be found from the view.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a rebind as pending, and this layout uses only bit
                // 0x1L.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so nothing is stored and any id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
