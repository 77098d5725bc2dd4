/*
 * Creates the binding for an inflated root. mapBindings fills four slots: the root at 0 and the
 * views listed in sViewsWithIds at 1 to 3. The private constructor hands slots 1 to 3 up and keeps
 * the root. One dirty bit is used; invalidateAll sets it and executeBindings clears it without
 * writing anything.
 */
package com.qc.nyb.toc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds app_layout010, which has a single CardView root and no variables.
 */
public class AppLayout010BindingImpl extends AppLayout010Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.qc.nyb.toc.R.id.ly10v1, 1);
        sViewsWithIds.put(com.qc.nyb.toc.R.id.ly10v2, 2);
        sViewsWithIds.put(com.qc.nyb.toc.R.id.ly10v3, 3);
    }
    @NonNull
    private final androidx.cardview.widget.CardView rootCardView;

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1, and
     * hasPendingBindings reports true until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public AppLayout010BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppLayout010BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange has no slot to
        // report.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's binding tag; setRootTag then attaches this binding to the root view.
        this.rootCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts every variable id as handled while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
