/*
 * Implements the scrap binding, which connects a ScrapVM to the scrap form. One-way reads show the
 * farm, crop name, batch and date of the view model's inventory ObservableField. Two-way text
 * links tie the quantity and reason edit texts to the view model's getters and setters. The cancel
 * and save buttons call cancel and submit. mDirtyFlags uses three input bits: 0x1 for a change
 * notified by the inventory field, 0x2 for a new view model and 0x4 for a full refresh.
 * executeBindings reads those bits to decide which views to touch, and during that pass it also
 * records null checks in higher bits of its local copy.
 */
package com.qcloud.production.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qcloud.production.BR;
import com.qcloud.production.R;
import com.qcloud.production.ui.inventory.vm.ScrapVM;

public class ActivityScrapBindingImpl extends ActivityScrapBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts, so every slot holds a plain view.
    sIncludes = null;
    // Slots 9 to 11 hold views with ids and no binding expressions. The remaining slots up to 8
    // are filled from expression tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 9);
    sViewsWithIds.put(R.id.layoutBase, 10);
    sViewsWithIds.put(R.id.guideline, 11);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final com.qcloud.production.widgets.DisplayLayout mboundView1;
  @NonNull
  private final com.qcloud.production.widgets.DisplayLayout mboundView2;
  @NonNull
  private final com.qcloud.production.widgets.DisplayLayout mboundView3;
  @NonNull
  private final com.qcloud.common.widgets.custom.UnderlineEditText mboundView5;
  @NonNull
  private final com.qcloud.common.widgets.custom.UnderlineEditText mboundView6;
  @NonNull
  private final com.qcloud.common.widgets.custom.WhiteButton mboundView7;
  // variables
  @Nullable
  private OnClickListenerImpl mViewModelCancelAndroidViewViewOnClickListener;
  @Nullable
  private OnClickListenerImpl1 mViewModelSubmitAndroidViewViewOnClickListener;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Runs when the quantity edit text's text changes. It copies the current text back through
    // viewModel.setQuantity.
    @Override
    public void onChange() {
      // Inverse of viewModel.quantity
      //         is viewModel.setQuantity((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
      // viewModel
      com.qcloud.production.ui.inventory.vm.ScrapVM viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;



      // With no view model bound, the edited text stays only in the view and nothing is written
      // back.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModel.setQuantity(((java.lang.String) callbackArg_0));
      }
    }
  };
  private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Same write-back as for quantity, but for the reason edit text, going through
    // viewModel.setReason.
    @Override
    public void onChange() {
      // Inverse of viewModel.reason
      //         is viewModel.setReason((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
      // viewModel
      com.qcloud.production.ui.inventory.vm.ScrapVM viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModel.setReason(((java.lang.String) callbackArg_0));
      }
    }
  };

  // state
  private long mDirtyFlags = -1L;

  public ActivityScrapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: 0 to 8 are views with expressions and 9 to 11 are the id-only views listed in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityScrapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable field slot. Slot 0 is used for the view model's inventory ObservableField.
    super(bindingComponent, root, 1
      , (com.qcloud.common.widgets.custom.ThemeButton) bindings[8]
      , (com.qcloud.production.widgets.DisplayLayout) bindings[4]
      , (androidx.constraintlayout.widget.Guideline) bindings[11]
      , (android.widget.LinearLayout) bindings[10]
      , (com.qcloud.common.widgets.custom.CustomToolbar) bindings[9]
      );
    // btnSave and dlBase carry binding expressions too, so their lookup tags are cleared just like
    // the private views.
    this.btnSave.setTag(null);
    this.dlBase.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.qcloud.production.widgets.DisplayLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.qcloud.production.widgets.DisplayLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.qcloud.production.widgets.DisplayLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (com.qcloud.common.widgets.custom.UnderlineEditText) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (com.qcloud.common.widgets.custom.UnderlineEditText) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (com.qcloud.common.widgets.custom.WhiteButton) bindings[7];
    this.mboundView7.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only 0x4 still matches both masks 0x6 and 0x7, and 0x4 is the only bit that
        // installs the text watchers.
        mDirtyFlags = 0x4L;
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
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.qcloud.production.ui.inventory.vm.ScrapVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ScrapVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 makes the next pass reread the listeners, the quantity, the reason and the
      // inventory field.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the inventory ObservableField that executeBindings registers with
        // updateRegistration(0, ...).
        return onChangeViewModelInventoryObservableField((androidx.databinding.ObservableField<com.qcloud.production.beans.InventoryBean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelInventoryObservableField(androidx.databinding.ObservableField<com.qcloud.production.beans.InventoryBean> ViewModelInventoryObservableField, int fieldId) {
    // Reacts only to BR._all, which is the id an ObservableField sends when its value changes. It
    // then sets bit 0x1, and the true return makes the base class schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a change arriving during this pass is
      // kept for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelInventoryCropNameNull = false;
    java.lang.String viewModelReason = null;
    com.qcloud.production.ui.inventory.vm.ScrapVM viewModel = mViewModel;
    boolean viewModelInventoryFarmNameNull = false;
    boolean viewModelInventoryDateNull = false;
    boolean viewModelInventoryBatchNull = false;
    java.lang.String viewModelQuantity = null;
    java.lang.String viewModelInventoryDate = null;
    OnClickListenerImpl viewModelCancelAndroidViewViewOnClickListener = null;
    OnClickListenerImpl1 viewModelSubmitAndroidViewViewOnClickListener = null;
    java.lang.String viewModelInventoryBatch = null;
    java.lang.String viewModelInventoryFarmName = null;
    java.lang.String viewModelInventoryCropName = null;
    androidx.databinding.ObservableField<com.qcloud.production.beans.InventoryBean> viewModelInventoryObservableField = null;
    com.qcloud.production.beans.InventoryBean viewModelInventory = null;

    // Any of the three input bits causes the inventory values to be read again.
    if ((dirtyFlags & 0x7L) != 0) {


        // An inventory-only change (0x1) skips this block. The edit texts and button listeners are
        // then left untouched, and only the four display rows refresh.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel::cancel
                viewModelCancelAndroidViewViewOnClickListener = (((mViewModelCancelAndroidViewViewOnClickListener == null) ? (mViewModelCancelAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelCancelAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel.reason
                viewModelReason = viewModel.getReason();
                // read viewModel.quantity
                viewModelQuantity = viewModel.getQuantity();
                // read viewModel::submit
                viewModelSubmitAndroidViewViewOnClickListener = (((mViewModelSubmitAndroidViewViewOnClickListener == null) ? (mViewModelSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelSubmitAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        // The field is fetched again on every pass, so if the view model returns a different
        // ObservableField, that one is the field watched.
        if (viewModel != null) {
            // read viewModel.inventoryObservableField
            viewModelInventoryObservableField = viewModel.getInventoryObservableField();
        }
        // Moves the slot-0 listener to the current field. With no view model, the value is null,
        // which leaves nothing watched.
        updateRegistration(0, viewModelInventoryObservableField);


        if (viewModelInventoryObservableField != null) {
            // read viewModel.inventoryObservableField.get()
            viewModelInventory = viewModelInventoryObservableField.get();
        }


        // A null view model, a null field or an empty field all leave these four strings null.
        if (viewModelInventory != null) {
            // read viewModel.inventoryObservableField.get().date
            viewModelInventoryDate = viewModelInventory.getDate();
            // read viewModel.inventoryObservableField.get().cropName
            viewModelInventoryCropName = viewModelInventory.getCropName();
            // read viewModel.inventoryObservableField.get().farmName
            viewModelInventoryFarmName = viewModelInventory.getFarmName();
            // read viewModel.inventoryObservableField.get().batch
            viewModelInventoryBatch = viewModelInventory.getBatch();
        }


        // Each null result is kept in a boolean and also in a pair of dirtyFlags bits below.
        viewModelInventoryDateNull = (viewModelInventoryDate) == (null);
        viewModelInventoryCropNameNull = (viewModelInventoryCropName) == (null);
        viewModelInventoryFarmNameNull = (viewModelInventoryFarmName) == (null);
        viewModelInventoryBatchNull = (viewModelInventoryBatch) == (null);
        // These inner checks repeat the enclosing mask, so each pair sets exactly one bit. For
        // example, a null date sets 0x40 and otherwise 0x20; crop name uses 0x10 or 0x8, farm name
        // 0x100 or 0x80, and batch 0x400 or 0x200.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModelInventoryDateNull) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModelInventoryCropNameNull) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModelInventoryFarmNameNull) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModelInventoryBatchNull) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
    }

    // Null values are replaced with empty strings before display. For example, an inventory with a
    // null batch shows an empty batch row, and with no view model all four rows are empty.
    if ((dirtyFlags & 0x7L) != 0) {
        // read value == null ? "" : value
        if (viewModelInventoryCropNameNull) {
            viewModelInventoryCropName = "";
        }
        if (viewModelInventoryDateNull) {
            viewModelInventoryDate = "";
        }
        if (viewModelInventoryFarmNameNull) {
            viewModelInventoryFarmName = "";
        }
        if (viewModelInventoryBatchNull) {
            viewModelInventoryBatch = "";
        }
    }
    // Runs only for a new view model or a full refresh. A null view model gives null listeners,
    // which removes the button handlers, and null text for both edit texts.
    if ((dirtyFlags & 0x6L) != 0) {
        this.btnSave.setOnRealButtonClickListener(viewModelSubmitAndroidViewViewOnClickListener);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelQuantity);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelReason);
        this.mboundView7.setOnRealButtonClickListener(viewModelCancelAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Row order: dlBase shows the farm name, view 1 the crop name, view 2 the batch and view 3
        // the date.
        this.dlBase.setContentText(viewModelInventoryFarmName);
        this.mboundView1.setContentText(viewModelInventoryCropName);
        this.mboundView2.setContentText(viewModelInventoryBatch);
        this.mboundView3.setContentText(viewModelInventoryDate);
    }
    // The watchers are installed only on a full refresh, such as the first pass after construction
    // or a call to invalidateAll. The listener objects they wrap are assigned once, so they do not
    // need reinstalling when the view model changes.
    if ((dirtyFlags & 0x4L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.qcloud.production.ui.inventory.vm.ScrapVM value;
    public OnClickListenerImpl setValue(com.qcloud.production.ui.inventory.vm.ScrapVM value) {
        this.value = value;
        // Returns null for a null view model, so the button loses its handler instead of keeping
        // one with nothing to call. Otherwise the same object is reused across rebinds.
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        // Calls cancel on the view model captured at the last bind.
        this.value.cancel(arg0); 
    }
}
  /**
   * A separate listener class is needed because this one calls submit instead of cancel, with the
   * same reuse and null rule.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private com.qcloud.production.ui.inventory.vm.ScrapVM value;
    public OnClickListenerImpl1 setValue(com.qcloud.production.ui.inventory.vm.ScrapVM value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        // Calls submit on the captured view model, passing the clicked save button.
        this.value.submit(arg0); 
    }
}
}
