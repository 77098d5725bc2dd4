/*
 * Keeps the purchase screen's views and a PurchaseVM in step in both directions. Forward binding
 * reads the MaterialPurchaseVo held in viewModel.purchaseOF and pushes price, quantity, three date
 * options and the supplier into the views, while inverse listeners copy user edits back into that
 * same object. The long mDirtyFlags mask records what changed: 0x1 the purchaseOF field, 0x2 the
 * view model, 0x4 the first binding. Setters and field callbacks set bits and request a rebind,
 * and executeBindings takes and clears the mask under lock, then refreshes only the groups whose
 * bits are set. Click and pick handlers are small reusable wrapper objects that forward to
 * whichever view model is current.
 */
package com.qcloud.production.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.qcloud.production.BR;
import com.qcloud.production.R;
import com.qcloud.production.ui.material.vm.PurchaseVM;

/**
 * Observes one field, purchaseOF, at local id 0, and keeps the three date layouts as private
 * fields because the base type exposes only the supplier layout.
 */
public class MaterialsPurchaseBindingImpl extends MaterialsPurchaseBinding {

  /**
   * This layout has no included layouts, so mapBindings gets nothing to expand.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps ids of views that carry no binding expressions to their slot in the bindings array. Views
   * with expressions are found by their tags instead, which is why the constructor clears those
   * tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 8 to 11 follow the eight tagged slots 0 to 7, and mapBindings is asked for 12 slots in
    // total.
    sViewsWithIds.put(R.id.toolbar, 8);
    sViewsWithIds.put(R.id.tvName, 9);
    sViewsWithIds.put(R.id.tvUnit, 10);
    sViewsWithIds.put(R.id.tvPriceUnit, 11);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // variables
  @Nullable
  private MaterialsPurchaseBindingImpl.OnClickListenerImpl1 mViewModelSubmitAndroidViewViewOnClick;
  /**
   * Cached handler wrappers, reused across rebinds by calling setValue; each is null whenever no
   * view model is set.
   */
  @Nullable
  private MaterialsPurchaseBindingImpl.OnClickListenerImpl mViewModelOnDatePickAndroidViewViewOnClick;
  @Nullable
  private IRefreshEventWithLiveDataImpl mViewModelOnSupplierOptionRefreshAndroidArchLifecycleMutableLiveDataMIOption;
  // Inverse Binding Event Handlers
  private InverseBindingListener etPriceandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.purchaseOF.unitPrice
      //         is viewModel.purchaseOF.setUnitPrice((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPrice);
      // localize variables for thread safety
      // androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialPurchaseVo> viewModelPurchaseOF
      androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialPurchaseVo> viewModelPurchaseOF = null;
      // viewModel
      com.qcloud.production.ui.material.vm.PurchaseVM viewModel = mViewModel;
      // viewModel.purchaseOF.get()
      com.qcloud.production.beans.MaterialPurchaseVo viewModelPurchaseOFGet = null;
      // viewModel != null
      boolean viewModelPurchaseOFJavaLangObjectNull = false;
      // viewModel.purchaseOF.get() != null
      boolean viewModelPurchaseOFGetJavaLangObjectNull = false;



      // Each link of viewModel.purchaseOF.get() is checked before the next is read, so a missing
      // view model or empty field ends the callback quietly instead of throwing.
      viewModelPurchaseOFJavaLangObjectNull = (viewModel) != (null);
      if (viewModelPurchaseOFJavaLangObjectNull) {


        viewModelPurchaseOF = viewModel.getPurchaseOF();

        viewModelPurchaseOFGetJavaLangObjectNull = (viewModelPurchaseOF) != (null);
        if (viewModelPurchaseOFGetJavaLangObjectNull) {


          viewModelPurchaseOFGet = viewModelPurchaseOF.get();

          viewModelPurchaseOFGetJavaLangObjectNull = (viewModelPurchaseOFGet) != (null);
          if (viewModelPurchaseOFGetJavaLangObjectNull) {




            // Changes the object held by purchaseOF rather than calling purchaseOF.set, so no
            // BR._all change from purchaseOF reaches onFieldChange here.
            viewModelPurchaseOFGet.setUnitPrice(((java.lang.String) (callbackArg_0)));
          }
        }
      }
    }
  };
  /**
   * Same guarded chain as the price listener, writing the quantity text through setQuantity.
   */
  private InverseBindingListener etQuantityandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.purchaseOF.quantity
      //         is viewModel.purchaseOF.setQuantity((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etQuantity);
      // localize variables for thread safety
      // androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialPurchaseVo> viewModelPurchaseOF
      androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialPurchaseVo> viewModelPurchaseOF = null;
      // viewModel
      com.qcloud.production.ui.material.vm.PurchaseVM viewModel = mViewModel;
      // viewModel.purchaseOF.get()
      com.qcloud.production.beans.MaterialPurchaseVo viewModelPurchaseOFGet = null;
      // viewModel != null
      boolean viewModelPurchaseOFJavaLangObjectNull = false;
      // viewModel.purchaseOF.get() != null
      boolean viewModelPurchaseOFGetJavaLangObjectNull = false;



      viewModelPurchaseOFJavaLangObjectNull = (viewModel) != (null);
      if (viewModelPurchaseOFJavaLangObjectNull) {


        viewModelPurchaseOF = viewModel.getPurchaseOF();

        viewModelPurchaseOFGetJavaLangObjectNull = (viewModelPurchaseOF) != (null);
        if (viewModelPurchaseOFGetJavaLangObjectNull) {


          viewModelPurchaseOFGet = viewModelPurchaseOF.get();

          viewModelPurchaseOFGetJavaLangObjectNull = (viewModelPurchaseOFGet) != (null);
          if (viewModelPurchaseOFGetJavaLangObjectNull) {




            viewModelPurchaseOFGet.setQuantity(((java.lang.String) (callbackArg_0)));
          }
        }
      }
    }
  };
  /**
   * Reads the selected IOption from the purchase date layout through
   * ExhibitionLayoutBindingAdapter.getOption and stores it with setPurchaseDate, under the same
   * three null checks.
   */
  private InverseBindingListener olPurchaseDateAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.purchaseOF.purchaseDate
      //         is viewModel.purchaseOF.setPurchaseDate((com.qcloud.common.interfaces.IOption) callbackArg_0)
      com.qcloud.common.interfaces.IOption callbackArg_0 = com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.getOption(olPurchaseDate);
      // localize variables for thread safety
      // androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialPurchaseVo> viewModelPurchaseOF
      androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialPurchaseVo> viewModelPurchaseOF = null;
      // viewModel.purchaseOF.get()
      com.qcloud.production.beans.MaterialPurchaseVo viewModelPurchaseOFGet = null;
      // viewModel
      com.qcloud.production.ui.material.vm.PurchaseVM viewModel = mViewModel;
      // viewModel != null
      boolean viewModelPurchaseOFJavaLangObjectNull = false;
      // viewModel.purchaseOF.get() != null
      boolean viewModelPurchaseOFGetJavaLangObjectNull = false;



      viewModelPurchaseOFJavaLangObjectNull = (viewModel) != (null);
      if (viewModelPurchaseOFJavaLangObjectNull) {


        viewModelPurchaseOF = viewModel.getPurchaseOF();

        viewModelPurchaseOFGetJavaLangObjectNull = (viewModelPurchaseOF) != (null);
        if (viewModelPurchaseOFGetJavaLangObjectNull) {


          viewModelPurchaseOFGet = viewModelPurchaseOF.get();

          viewModelPurchaseOFGetJavaLangObjectNull = (viewModelPurchaseOFGet) != (null);
          if (viewModelPurchaseOFGetJavaLangObjectNull) {




            viewModelPurchaseOFGet.setPurchaseDate(((com.qcloud.common.interfaces.IOption) (callbackArg_0)));
          }
        }
      }
    }
  };
  /**
   * Same pattern for the production date layout, stored with setProductionDate.
   */
  private InverseBindingListener olProductionDateAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.purchaseOF.productionDate
      //         is viewModel.purchaseOF.setProductionDate((com.qcloud.common.interfaces.IOption) callbackArg_0)
      com.qcloud.common.interfaces.IOption callbackArg_0 = com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.getOption(olProductionDate);
      // localize variables for thread safety
      // androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialPurchaseVo> viewModelPurchaseOF
      androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialPurchaseVo> viewModelPurchaseOF = null;
      // viewModel.purchaseOF.get()
      com.qcloud.production.beans.MaterialPurchaseVo viewModelPurchaseOFGet = null;
      // viewModel
      com.qcloud.production.ui.material.vm.PurchaseVM viewModel = mViewModel;
      // viewModel != null
      boolean viewModelPurchaseOFJavaLangObjectNull = false;
      // viewModel.purchaseOF.get() != null
      boolean viewModelPurchaseOFGetJavaLangObjectNull = false;



      viewModelPurchaseOFJavaLangObjectNull = (viewModel) != (null);
      if (viewModelPurchaseOFJavaLangObjectNull) {


        viewModelPurchaseOF = viewModel.getPurchaseOF();

        viewModelPurchaseOFGetJavaLangObjectNull = (viewModelPurchaseOF) != (null);
        if (viewModelPurchaseOFGetJavaLangObjectNull) {


          viewModelPurchaseOFGet = viewModelPurchaseOF.get();

          viewModelPurchaseOFGetJavaLangObjectNull = (viewModelPurchaseOFGet) != (null);
          if (viewModelPurchaseOFGetJavaLangObjectNull) {




            viewModelPurchaseOFGet.setProductionDate(((com.qcloud.common.interfaces.IOption) (callbackArg_0)));
          }
        }
      }
    }
  };
  /**
   * Same pattern for the validity date layout, stored with setValidityDate.
   */
  private InverseBindingListener olValidityDateAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.purchaseOF.validityDate
      //         is viewModel.purchaseOF.setValidityDate((com.qcloud.common.interfaces.IOption) callbackArg_0)
      com.qcloud.common.interfaces.IOption callbackArg_0 = com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.getOption(olValidityDate);
      // localize variables for thread safety
      // viewModel.purchaseOF
      androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialPurchaseVo> viewModelPurchaseOF = null;
      // viewModel.purchaseOF.get()
      com.qcloud.production.beans.MaterialPurchaseVo viewModelPurchaseOFGet = null;
      // viewModel
      com.qcloud.production.ui.material.vm.PurchaseVM viewModel = mViewModel;
      // viewModel != null
      boolean viewModelPurchaseOFJavaLangObjectNull = false;
      // viewModel.purchaseOF.get() != null
      boolean viewModelPurchaseOFGetJavaLangObjectNull = false;



      viewModelPurchaseOFJavaLangObjectNull = (viewModel) != (null);
      if (viewModelPurchaseOFJavaLangObjectNull) {


        viewModelPurchaseOF = viewModel.getPurchaseOF();

        viewModelPurchaseOFGetJavaLangObjectNull = (viewModelPurchaseOF) != (null);
        if (viewModelPurchaseOFGetJavaLangObjectNull) {


          viewModelPurchaseOFGet = viewModelPurchaseOF.get();

          viewModelPurchaseOFGetJavaLangObjectNull = (viewModelPurchaseOFGet) != (null);
          if (viewModelPurchaseOFGetJavaLangObjectNull) {




            viewModelPurchaseOFGet.setValidityDate(((com.qcloud.common.interfaces.IOption) (callbackArg_0)));
          }
        }
      }
    }
  };
  /**
   * Same pattern for the supplier layout, stored with setSupplier.
   */
  private InverseBindingListener olSupplierAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.purchaseOF.supplier
      //         is viewModel.purchaseOF.setSupplier((com.qcloud.common.interfaces.IOption) callbackArg_0)
      com.qcloud.common.interfaces.IOption callbackArg_0 = com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.getOption(olSupplier);
      // localize variables for thread safety
      // androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialPurchaseVo> viewModelPurchaseOF
      androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialPurchaseVo> viewModelPurchaseOF = null;
      // viewModel
      com.qcloud.production.ui.material.vm.PurchaseVM viewModel = mViewModel;
      // viewModel.purchaseOF.get()
      com.qcloud.production.beans.MaterialPurchaseVo viewModelPurchaseOFGet = null;
      // viewModel != null
      boolean viewModelPurchaseOFJavaLangObjectNull = false;
      // viewModel.purchaseOF.get() != null
      boolean viewModelPurchaseOFGetJavaLangObjectNull = false;



      viewModelPurchaseOFJavaLangObjectNull = (viewModel) != (null);
      if (viewModelPurchaseOFJavaLangObjectNull) {


        viewModelPurchaseOF = viewModel.getPurchaseOF();

        viewModelPurchaseOFGetJavaLangObjectNull = (viewModelPurchaseOF) != (null);
        if (viewModelPurchaseOFGetJavaLangObjectNull) {


          viewModelPurchaseOFGet = viewModelPurchaseOF.get();

          viewModelPurchaseOFGetJavaLangObjectNull = (viewModelPurchaseOFGet) != (null);
          if (viewModelPurchaseOFGetJavaLangObjectNull) {




            viewModelPurchaseOFGet.setSupplier(((com.qcloud.common.interfaces.IOption) (callbackArg_0)));
          }
        }
      }
    }
  };
  /**
   * Starts with every bit set, so hasPendingBindings is true before the constructor's
   * invalidateAll narrows the mask to 0x4.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final com.qcloud.production.widgets.option.ExhibitionLayout olPurchaseDate;
  @NonNull
  private final com.qcloud.production.widgets.option.ExhibitionLayout olProductionDate;
  @NonNull
  private final com.qcloud.production.widgets.option.ExhibitionLayout olValidityDate;

  /**
   * mapBindings walks root and fills a 12-slot array: slots 0 to 7 come from tagged views and
   * slots 8 to 11 from sViewsWithIds.
   */
  public MaterialsPurchaseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private MaterialsPurchaseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observed fields. Slot order matters: 7 is the confirm button, 6
    // price, 1 quantity, 5 supplier, and 2, 3 and 4 the three date layouts assigned below.
    super(bindingComponent, root, 1
      , (com.qcloud.common.widgets.custom.ThemeButton) bindings[7]
      , (com.qcloud.common.widgets.custom.UnderlineEditText) bindings[6]
      , (com.qcloud.common.widgets.custom.UnderlineEditText) bindings[1]
      , (com.qcloud.production.widgets.option.ExhibitionLayout) bindings[5]
      , (com.qcloud.common.widgets.custom.CustomToolbar) bindings[8]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
      );
    // Tags used only to locate views during mapBindings are cleared so they do not linger on the
    // views.
    this.btnConfirm.setTag(null);
    this.etPrice.setTag(null);
    this.etQuantity.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.olPurchaseDate = (com.qcloud.production.widgets.option.ExhibitionLayout) bindings[2];
    this.olPurchaseDate.setTag(null);
    this.olProductionDate = (com.qcloud.production.widgets.option.ExhibitionLayout) bindings[3];
    this.olProductionDate.setTag(null);
    this.olValidityDate = (com.qcloud.production.widgets.option.ExhibitionLayout) bindings[4];
    this.olValidityDate.setTag(null);
    this.olSupplier.setTag(null);
    // Links this binding to root so later binding lookups on root return this instance.
    setRootTag(root);
    // Schedules the first full pass; nothing is written to the views until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: 0x4 alone passes every test in executeBindings, since 0x4 & 0x7,
      // 0x4 & 0x6 and 0x4 & 0x4 are all 4, so the first pass binds values, handlers and listeners.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit not yet consumed by executeBindings counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel belongs to this layout; for any other id, false tells the caller the
    // variable was not applied.
    if (BR.viewModel == variableId) {
      setViewModel((com.qcloud.production.ui.material.vm.PurchaseVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Setting bit 0x2 refreshes the value and handler groups but not the listener setup, because 0x2
   * & 0x4 is 0.
   */
  public void setViewModel(@Nullable com.qcloud.production.ui.material.vm.PurchaseVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies observers of this binding that the viewModel property changed before the rebind is
    // queued.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is purchaseOF as registered through updateRegistration(0, ...); any other id
    // returns false and causes no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPurchaseOF((androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialPurchaseVo>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPurchaseOF(androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialPurchaseVo> ViewModelPurchaseOF, int fieldId) {
    // ObservableField.set reports its change as BR._all, so replacing the purchase object marks
    // bit 0x1; returning true asks for a rebind.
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
    // Copying and clearing the mask in one locked block means changes that arrive during this pass
    // set fresh bits and cause another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModel.purchaseOF
    androidx.databinding.ObservableField<com.qcloud.production.beans.MaterialPurchaseVo> viewModelPurchaseOF = null;
    // viewModel.purchaseOF.unitPrice
    java.lang.String viewModelPurchaseOFUnitPrice = null;
    // viewModel.purchaseOF.purchaseDate
    com.qcloud.common.interfaces.IOption viewModelPurchaseOFPurchaseDate = null;
    // viewModel.purchaseOF.quantity
    java.lang.String viewModelPurchaseOFQuantity = null;
    // viewModel.purchaseOF.productionDate
    com.qcloud.common.interfaces.IOption viewModelPurchaseOFProductionDate = null;
    // viewModel.purchaseOF.supplier
    com.qcloud.common.interfaces.IOption viewModelPurchaseOFSupplier = null;
    // viewModel.purchaseOF.get()
    com.qcloud.production.beans.MaterialPurchaseVo viewModelPurchaseOFGet = null;
    // viewModel.purchaseOF.validityDate
    com.qcloud.common.interfaces.IOption viewModelPurchaseOFValidityDate = null;
    // viewModel
    com.qcloud.production.ui.material.vm.PurchaseVM viewModel = mViewModel;

    // Any bit means the purchase values must be reread, whether purchaseOF changed, the view model
    // changed, or this is the first pass.
    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.purchaseOF
          viewModelPurchaseOF = viewModel.getPurchaseOF();
        }
        // Moves the field observer to the current purchaseOF, or drops it when null, so an
        // ObservableField from a newly set view model is the one watched.
        updateRegistration(0, viewModelPurchaseOF);


        if (viewModelPurchaseOF != null) {
          // read viewModel.purchaseOF.get()
          viewModelPurchaseOFGet = viewModelPurchaseOF.get();
        }


        // If no purchase object is present, all six values stay null and the views below receive
        // null.
        if (viewModelPurchaseOFGet != null) {
          // read viewModel.purchaseOF.unitPrice
          viewModelPurchaseOFUnitPrice = viewModelPurchaseOFGet.getUnitPrice();
          // read viewModel.purchaseOF.purchaseDate
          viewModelPurchaseOFPurchaseDate = viewModelPurchaseOFGet.getPurchaseDate();
          // read viewModel.purchaseOF.quantity
          viewModelPurchaseOFQuantity = viewModelPurchaseOFGet.getQuantity();
          // read viewModel.purchaseOF.productionDate
          viewModelPurchaseOFProductionDate = viewModelPurchaseOFGet.getProductionDate();
          // read viewModel.purchaseOF.supplier
          viewModelPurchaseOFSupplier = viewModelPurchaseOFGet.getSupplier();
          // read viewModel.purchaseOF.validityDate
          viewModelPurchaseOFValidityDate = viewModelPurchaseOFGet.getValidityDate();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {



        if (viewModel != null) {

                // read viewModel::submit
                mViewModelSubmitAndroidViewViewOnClick = (((mViewModelSubmitAndroidViewViewOnClick == null) ? (mViewModelSubmitAndroidViewViewOnClick = new MaterialsPurchaseBindingImpl.OnClickListenerImpl1()) : mViewModelSubmitAndroidViewViewOnClick).setValue(viewModel));
                // read viewModel::onDatePick
                mViewModelOnDatePickAndroidViewViewOnClick = (((mViewModelOnDatePickAndroidViewViewOnClick == null) ? (mViewModelOnDatePickAndroidViewViewOnClick = new MaterialsPurchaseBindingImpl.OnClickListenerImpl()) : mViewModelOnDatePickAndroidViewViewOnClick).setValue(viewModel));

                // read viewModel::onSupplierOptionRefresh
                mViewModelOnSupplierOptionRefreshAndroidArchLifecycleMutableLiveDataMIOption = (((mViewModelOnSupplierOptionRefreshAndroidArchLifecycleMutableLiveDataMIOption == null) ? (mViewModelOnSupplierOptionRefreshAndroidArchLifecycleMutableLiveDataMIOption = new MaterialsPurchaseBindingImpl.IRefreshEventWithLiveDataImpl()) : mViewModelOnSupplierOptionRefreshAndroidArchLifecycleMutableLiveDataMIOption).setValue(viewModel));

        }
        else {

                // Without a view model the views get null handlers.
                mViewModelSubmitAndroidViewViewOnClick = null;
                mViewModelOnDatePickAndroidViewViewOnClick = null;

                mViewModelOnSupplierOptionRefreshAndroidArchLifecycleMutableLiveDataMIOption = null;
        }
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {

      // The three date layouts share the onDatePick handler, while the supplier layout gets the
      // option refresh handler.
      this.btnConfirm.setOnRealButtonClickListener(mViewModelSubmitAndroidViewViewOnClick);
      com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setSelectionPick(this.olProductionDate, mViewModelOnDatePickAndroidViewViewOnClick);
      com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setSelectionPick(this.olPurchaseDate, mViewModelOnDatePickAndroidViewViewOnClick);
      com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setSelectionPick(this.olSupplier, mViewModelOnSupplierOptionRefreshAndroidArchLifecycleMutableLiveDataMIOption);
      com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setSelectionPick(this.olValidityDate, mViewModelOnDatePickAndroidViewViewOnClick);
    }
    // Runs on every pass that reread the values, pushing them into the two edit texts and four
    // option layouts.
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPrice, viewModelPurchaseOFUnitPrice);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etQuantity, viewModelPurchaseOFQuantity);
      com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setOption(this.olPurchaseDate, viewModelPurchaseOFPurchaseDate);
      com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setOption(this.olProductionDate, viewModelPurchaseOFProductionDate);
      com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setOption(this.olValidityDate, viewModelPurchaseOFValidityDate);
      com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setOption(this.olSupplier, viewModelPurchaseOFSupplier);
    }
    // Runs only on the first pass. The listeners are fields that read mViewModel each time they
    // fire, so a later view model change does not need them attached again.
    if ((dirtyFlags & 0x4L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPriceandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etQuantity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etQuantityandroidTextAttrChanged);
      com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setOnChangeListener(this.olPurchaseDate, olPurchaseDateAttrChanged);
      com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setOnChangeListener(this.olProductionDate, olProductionDateAttrChanged);
      com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setOnChangeListener(this.olSupplier, olSupplierAttrChanged);
      com.qcloud.production.widgets.option.adapter.ExhibitionLayoutBindingAdapter.setOnChangeListener(this.olValidityDate, olValidityDateAttrChanged);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    /**
     * Holds the view model whose submit runs on click; setValue returns null for a null view model
     * so the view receives no listener.
     */
    private PurchaseVM value;
    public OnClickListenerImpl1 setValue(PurchaseVM value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Calls submit on the view model from the last setValue, passing the clicked view.
      this.value.submit(arg0); 
    }
  }
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * Holds the view model whose onDatePick runs when any of the three date layouts is picked.
     */
    private PurchaseVM value;
    public OnClickListenerImpl setValue(PurchaseVM value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Passes the picked view, so onDatePick can tell which date layout was used.
      this.value.onDatePick(arg0); 
    }
  }
  /**
   * Forwards a supplier refresh request, carrying a MutableLiveData of option lists, to the view
   * model's onSupplierOptionRefresh.
   */
  public static class IRefreshEventWithLiveDataImpl implements com.qcloud.production.widgets.option.interfaces.IRefreshEventWithLiveData{
    private PurchaseVM value;
    public IRefreshEventWithLiveDataImpl setValue(PurchaseVM value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void invoke(androidx.lifecycle.MutableLiveData<java.util.List<com.qcloud.common.interfaces.IOption>> arg0) {
      // Uses the view model from the last setValue, as the click wrappers do.
      this.value.onSupplierOptionRefresh(arg0); 
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): viewModel.purchaseOF
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): initial binding
    flag mapping end*/
}
