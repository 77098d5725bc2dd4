/*
 * Binds one planting-plan row to a PlantingPlanBean item and a DrawUpVM, keeping two text fields
 * and two option pickers in step with the item in both directions. Setters and item property
 * notifications set bits in mDirtyFlags and request a rebind. executeBindings then copies and
 * clears those bits and pushes only the affected item values into the views. Edits in the views
 * flow back through four inverse listeners that write into mItem. The two pickers ask the view
 * model for their option lists through callbacks keyed by source id, and the action picker passes
 * the key of the currently chosen category.
 */
package com.qcloud.production.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qcloud.production.BR;
import com.qcloud.production.R;

/**
 * Also serves as the listener for both picker callbacks, which come back into
 * _internalCallbackInvoke with their source id.
 */
public class ItemPlantingPlanBindingImpl extends ItemPlantingPlanBinding implements com.qcloud.production.generated.callback.IRefreshEventWithParams.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expression get slots 5 to 8 of the bindings array,
        // after the root and the four bound views in slots 0 to 4.
        sViewsWithIds.put(R.id.layoutContainer, 5);
        sViewsWithIds.put(R.id.layout1, 6);
        sViewsWithIds.put(R.id.layoutDelete, 7);
        sViewsWithIds.put(R.id.tvAdd, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final com.qcloud.production.widgets.option.interfaces.IRefreshEventWithParams mCallback1;
    /**
     * mCallback1 (source id 1) feeds flCategory and mCallback2 (source id 2) feeds flAction; both
     * are created once in the constructor and installed only on a full refresh.
     */
    private final com.qcloud.production.widgets.option.interfaces.IRefreshEventWithParams mCallback2;

    public ItemPlantingPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root's view tree into a 9-slot array, placing tagged views by
        // their tag index and the views listed in sViewsWithIds by their mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemPlantingPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields, and item uses slot 0. The casts pass slots 4,
        // 3, 2, 1 to etEnd, etStart, flAction, flCategory and slots 6, 5, 7, 8 to the unbound
        // views, so this order must match sViewsWithIds and the layout's tags.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (com.qcloud.production.widgets.option.FilterLayout) bindings[2]
            , (com.qcloud.production.widgets.option.FilterLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[7]
            , (com.qcloud.production.widgets.DrawableTextView) bindings[8]
            );
        // Each bound view's mapping tag is cleared once the view has been captured.
        this.etEnd.setTag(null);
        this.etStart.setTag(null);
        this.flAction.setTag(null);
        this.flCategory.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.qcloud.production.generated.callback.IRefreshEventWithParams(this, 1);
        mCallback2 = new com.qcloud.production.generated.callback.IRefreshEventWithParams(this, 2);
        // Sets only the 0x40 bit, which forces every view update and the one-time listener
        // installation on the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit layout of mDirtyFlags: 0x1 item replaced, 0x2 vm replaced, 0x4 category, 0x8 action,
        // 0x10 start, 0x20 end, 0x40 full refresh. Assigning instead of OR-ing drops pending bits,
        // which loses nothing because 0x40 is part of every view mask.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including 0x2 from setVm, even though no view reads vm.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than item and vm, so a caller can tell the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.qcloud.production.beans.PlantingPlanBean) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.qcloud.production.ui.crop.vm.DrawUpVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.qcloud.production.beans.PlantingPlanBean Item) {
        // Registers the new item in observable slot 0, replacing any earlier item there, so its
        // later property notifications reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in all four view masks, so a new item refreshes both text fields and both
            // pickers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.qcloud.production.ui.crop.vm.DrawUpVM Vm) {
        // vm is not observed and its bit 0x2 appears in no view mask; the callbacks read mVm when
        // they fire, so a new vm takes effect on the next picker refresh.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 (item) is registered. A true result means a bit was set and a rebind
                // is needed, and false means the property is not shown here.
                return onChangeItem((com.qcloud.production.beans.PlantingPlanBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.qcloud.production.beans.PlantingPlanBean Item, int fieldId) {
        // BR._all means the whole item changed and is marked like a new item, while each named
        // property sets only its own bit. Example: a start change sets 0x10, which matches only
        // 0x51, so only etStart is reread and rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.category) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.action) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.start) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.end) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemStart = null;
        com.qcloud.common.interfaces.IOption ItemAction = null;
        java.lang.String ItemEnd = null;
        com.qcloud.production.beans.PlantingPlanBean Item = mItem;
        com.qcloud.common.interfaces.IOption ItemCategory = null;
        com.qcloud.production.ui.crop.vm.DrawUpVM Vm = mVm;

        // 0x7d is every bit except 0x2, so a change to vm alone reads nothing and leaves all views
        // as they are.
        if ((dirtyFlags & 0x7dL) != 0) {

                // With a null item all four values stay null and are still pushed, which clears
                // the fields and pickers.
                if (Item != null) {
                    // Each mask is the property's own bit plus 0x1 (new item) and 0x40 (full
                    // refresh): 0x51 start, 0x49 action, 0x45 category, 0x61 end.
                    if ((dirtyFlags & 0x51L) != 0) {
                        // read item.start
                        ItemStart = Item.getStart();
                    }
                    if ((dirtyFlags & 0x49L) != 0) {
                        // read item.action
                        ItemAction = Item.getAction();
                    }
                    if ((dirtyFlags & 0x45L) != 0) {
                        // read item.category
                        ItemCategory = Item.getCategory();
                    }
                    if ((dirtyFlags & 0x61L) != 0) {
                        // read item.end
                        ItemEnd = Item.getEnd();
                    }
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEnd, ItemEnd);
        }
        // Text watchers, option-change listeners and picker callbacks are installed only on a full
        // refresh (0x40), because they do not change after construction.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEnd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEndandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etStart, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etStartandroidTextAttrChanged);
            com.qcloud.production.widgets.option.adapter.FilterLayoutBindingAdapter.setOnChangeListener(this.flAction, flActionsetOnOptionChangeListener);
            com.qcloud.production.widgets.option.adapter.FilterLayoutBindingAdapter.setSelectionPick(this.flAction, mCallback2);
            com.qcloud.production.widgets.option.adapter.FilterLayoutBindingAdapter.setOnChangeListener(this.flCategory, flCategorysetOnOptionChangeListener);
            com.qcloud.production.widgets.option.adapter.FilterLayoutBindingAdapter.setSelectionPick(this.flCategory, mCallback1);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etStart, ItemStart);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            com.qcloud.production.widgets.option.adapter.FilterLayoutBindingAdapter.setOption(this.flAction, ItemAction);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            com.qcloud.production.widgets.option.adapter.FilterLayoutBindingAdapter.setOption(this.flCategory, ItemCategory);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackInvoke(int sourceId , androidx.lifecycle.MutableLiveData<java.util.List<com.qcloud.common.interfaces.IOption>> liveOptions, java.lang.Object[] args) {
        switch(sourceId) {
            // Category picker: asks the vm to fill liveOptions, and does nothing while no vm is
            // set.
            case 1: {
                // localize variables for thread safety
                // vm
                com.qcloud.production.ui.crop.vm.DrawUpVM Vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (Vm) != (null);
                if (vmJavaLangObjectNull) {


                    Vm.onCategoryOptionRefresh(liveOptions);
                }
                break;
            }
            // Action picker: its options depend on the chosen category, so the vm is asked only
            // when vm, item and item.category are all non-null, and it receives the category key.
            case 2: {
                // localize variables for thread safety
                // item.category
                com.qcloud.common.interfaces.IOption ItemCategory = null;
                // vm
                com.qcloud.production.ui.crop.vm.DrawUpVM Vm = mVm;
                // item.category != null
                boolean ItemCategoryJavaLangObjectNull = false;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // item != null
                boolean ItemJavaLangObjectNull = false;
                // item
                com.qcloud.production.beans.PlantingPlanBean Item = mItem;



                vmJavaLangObjectNull = (Vm) != (null);
                ItemJavaLangObjectNull = (Item) != (null);
                if (vmJavaLangObjectNull && ItemJavaLangObjectNull) {


                    ItemCategory = Item.getCategory();
                    ItemCategoryJavaLangObjectNull = (ItemCategory) != (null);
                    if (ItemCategoryJavaLangObjectNull) {


                        Vm.onActionOptionRefresh(liveOptions, ItemCategory.getKey());
                    }
                }
                break;
            }
        }
    }
    /**
     * Inverse binding for etEnd copies the typed text into item.end; when no item is set, the edit
     * is not stored.
     */
    private androidx.databinding.InverseBindingListener etEndandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.end
            String ItemEnd = TextViewBindingAdapter.getTextString(etEnd);
            // item != null
            boolean ItemJavaLangObjectNull = false;
            // item
            com.qcloud.production.beans.PlantingPlanBean Item = mItem;



            ItemJavaLangObjectNull = (Item) != (null);
            if (ItemJavaLangObjectNull) {




                Item.setEnd(((String) ItemEnd));
            }
        }
    };
    /**
     * Inverse binding for etStart copies the typed text into item.start, skipped while item is
     * null.
     */
    private androidx.databinding.InverseBindingListener etStartandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.start
            String ItemStart = TextViewBindingAdapter.getTextString(etStart);
            // item != null
            boolean ItemJavaLangObjectNull = false;
            // item
            com.qcloud.production.beans.PlantingPlanBean Item = mItem;



            ItemJavaLangObjectNull = (Item) != (null);
            if (ItemJavaLangObjectNull) {




                Item.setStart(((String) ItemStart));
            }
        }
    };
    /**
     * Copies the option chosen in flAction into item.action, skipped while item is null.
     */
    private androidx.databinding.InverseBindingListener flActionsetOnOptionChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.action
            com.qcloud.common.interfaces.IOption ItemAction = com.qcloud.production.widgets.option.adapter.FilterLayoutBindingAdapter.getOption(flAction);
            // item != null
            boolean ItemJavaLangObjectNull = false;
            // item
            com.qcloud.production.beans.PlantingPlanBean Item = mItem;



            ItemJavaLangObjectNull = (Item) != (null);
            if (ItemJavaLangObjectNull) {




                Item.setAction(ItemAction);
            }
        }
    };
    /**
     * Copies the option chosen in flCategory into item.category, which the action picker's
     * callback then reads to get the category key.
     */
    private androidx.databinding.InverseBindingListener flCategorysetOnOptionChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.category
            com.qcloud.common.interfaces.IOption ItemCategory = com.qcloud.production.widgets.option.adapter.FilterLayoutBindingAdapter.getOption(flCategory);
            // item != null
            boolean ItemJavaLangObjectNull = false;
            // item
            com.qcloud.production.beans.PlantingPlanBean Item = mItem;



            ItemJavaLangObjectNull = (Item) != (null);
            if (ItemJavaLangObjectNull) {




                Item.setCategory(ItemCategory);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
