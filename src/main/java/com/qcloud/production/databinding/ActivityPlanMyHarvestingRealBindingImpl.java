/*
 * Implements the harvesting binding by filling nine DisplayLayout rows from the fields of a
 * HarvestingPlanDetailsBean held in the view model's ObservableField. Work is tracked in
 * mDirtyFlags: setViewModel, invalidateAll and changes to the observed field each set a bit and
 * ask for a rebind. executeBindings later takes and clears those bits, re-reads the bean and
 * pushes every value, showing null as an empty string. The details field is registered again on
 * every pass, so the listener follows whichever field the current model returns.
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
import com.qcloud.production.ui.plan.vm.MyHarvestingVM;

public class ActivityPlanMyHarvestingRealBindingImpl extends ActivityPlanMyHarvestingRealBinding {

  /**
   * No included layouts, so nothing is nested in this binding.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots in the bindings array; the id'd views take slots 10 to 14 so the
   * constructor can cast them by index.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutBase, 10);
    sViewsWithIds.put(R.id.layoutPerson, 11);
    sViewsWithIds.put(R.id.guideline, 12);
    sViewsWithIds.put(R.id.btnCancel, 13);
    sViewsWithIds.put(R.id.btnSave, 14);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Rows 1 to 9 have no id in the layout and are reached only through these fields; each one
   * receives a single bean property in executeBindings.
   */
  @NonNull
  private final com.qcloud.production.widgets.DisplayLayout mboundView1;

  @NonNull
  private final com.qcloud.production.widgets.DisplayLayout mboundView2;

  @NonNull
  private final com.qcloud.production.widgets.DisplayLayout mboundView3;

  @NonNull
  private final com.qcloud.production.widgets.DisplayLayout mboundView4;

  @NonNull
  private final com.qcloud.production.widgets.DisplayLayout mboundView5;

  @NonNull
  private final com.qcloud.production.widgets.DisplayLayout mboundView6;

  @NonNull
  private final com.qcloud.production.widgets.DisplayLayout mboundView7;

  @NonNull
  private final com.qcloud.production.widgets.DisplayLayout mboundView8;

  @NonNull
  private final com.qcloud.production.widgets.DisplayLayout mboundView9;

  /**
   * Bit 0x1 means the observed details field changed, 0x2 means a new view model and 0x4 means
   * full invalidation; starting at -1 marks everything dirty before the first pass.
   */
  private long mDirtyFlags = -1L;

  /**
   * Fifteen slots: the root at 0, the nine rows at 1 to 9 and the five id'd views at 10 to 14.
   */
  public ActivityPlanMyHarvestingRealBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityPlanMyHarvestingRealBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is declared because executeBindings registers exactly one observable, the
    // details field, as field 0.
    super(bindingComponent, root, 1
        , (com.qcloud.common.widgets.custom.WhiteButton) bindings[13]
        , (com.qcloud.common.widgets.custom.ThemeButton) bindings[14]
        , (androidx.constraintlayout.widget.Guideline) bindings[12]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tag only served to locate the view while mapping bindings, so it is cleared once the
    // view is stored.
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.qcloud.production.widgets.DisplayLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.qcloud.production.widgets.DisplayLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.qcloud.production.widgets.DisplayLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (com.qcloud.production.widgets.DisplayLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (com.qcloud.production.widgets.DisplayLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (com.qcloud.production.widgets.DisplayLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (com.qcloud.production.widgets.DisplayLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (com.qcloud.production.widgets.DisplayLayout) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (com.qcloud.production.widgets.DisplayLayout) bindings[9];
    this.mboundView9.setTag(null);
    // Ties this binding to the root view so it can be looked up again from that view.
    setRootTag(root);
    // Schedules the first pass so the rows are filled even before any model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR is enough: every pass treats the three low bits the
        // same, so any one of them causes a full refresh.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the initial -1, means executeBindings still has work to do.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true only for BR.viewModel and ignores other ids; an object of another type fails
    // the cast with ClassCastException.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((MyHarvestingVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The field is written before the rebind is requested so that the next executeBindings reads the
   * new model.
   */
  public void setViewModel(@Nullable MyHarvestingVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the details field registered by updateRegistration(0, ...) in executeBindings, and
    // it is the only slot.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDetailsOF((androidx.databinding.ObservableField<com.qcloud.production.beans.HarvestingPlanDetailsBean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDetailsOF(androidx.databinding.ObservableField<com.qcloud.production.beans.HarvestingPlanDetailsBean> ViewModelDetailsOF, int fieldId) {
    // Only whole-object notifications (BR._all), which ObservableField sends when its value is
    // set, mark bit 0x1 and return true so a rebind follows. Any other id returns false and
    // changes nothing.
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
    // Snapshots and clears the flags under the lock, so changes that arrive during the pass set
    // fresh bits and trigger another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelDetailsCropName = null;
    java.lang.String viewModelDetailsAction = null;
    java.lang.String viewModelDetailsPublisher = null;
    com.qcloud.production.beans.HarvestingPlanDetailsBean viewModelDetails = null;
    java.lang.String viewModelDetailsAcre = null;
    java.lang.String viewModelDetailsQuantity = null;
    com.qcloud.production.ui.plan.vm.MyHarvestingVM viewModel = mViewModel;
    java.lang.String viewModelDetailsBatch = null;
    java.lang.String viewModelDetailsBase = null;
    java.lang.String viewModelDetailsExecutionTime = null;
    java.lang.String viewModelDetailsExecutor = null;
    androidx.databinding.ObservableField<com.qcloud.production.beans.HarvestingPlanDetailsBean> viewModelDetailsOF = null;
    boolean javaLangStringViewModelDetailsExecutionTimeMboundView6AndroidStringNull = false;
    boolean javaLangStringViewModelDetailsQuantityMboundView7AndroidStringNull = false;
    boolean javaLangStringViewModelDetailsExecutorMboundView9AndroidStringNull = false;
    boolean javaLangStringViewModelDetailsActionMboundView5AndroidStringNull = false;
    boolean javaLangStringViewModelDetailsCropNameMboundView2AndroidStringNull = false;
    boolean javaLangStringViewModelDetailsBatchMboundView4AndroidStringNull = false;
    boolean javaLangStringViewModelDetailsAcreMboundView3AndroidStringNull = false;
    boolean javaLangStringViewModelDetailsBaseMboundView1AndroidStringNull = false;
    boolean javaLangStringViewModelDetailsPublisherMboundView8AndroidStringNull = false;

    // Bits 0x1, 0x2 and 0x4 all lead to the same full reread; no branch updates a single row on
    // its own.
    if ((dirtyFlags & 0x7L) != 0) {


        if (viewModel != null) {
          // read viewModel.detailsOF
          viewModelDetailsOF = viewModel.getDetailsOF();
        }
        // Registering a null field still drops the listener on any earlier field, so replacing the
        // model or its field leaves no stale listener behind.
        updateRegistration(0, viewModelDetailsOF);

        if (viewModelDetailsOF != null) {
          // read viewModel.detailsOF.get()
          viewModelDetails = viewModelDetailsOF.get();
        }
        // A null model, field or bean leaves all nine strings null, so every row ends up empty.
        if (viewModelDetails != null) {
          // read viewModel.detailsOF.get().cropName
          viewModelDetailsCropName = viewModelDetails.getCropName();
          // read viewModel.detailsOF.get().action
          viewModelDetailsAction = viewModelDetails.getAction();
          // read viewModel.detailsOF.get().publisher
          viewModelDetailsPublisher = viewModelDetails.getPublisher();
          // read viewModel.detailsOF.get().acre
          viewModelDetailsAcre = viewModelDetails.getAcre();
          // read viewModel.detailsOF.get().quantity
          viewModelDetailsQuantity = viewModelDetails.getQuantity();
          // read viewModel.detailsOF.get().batch
          viewModelDetailsBatch = viewModelDetails.getBatch();
          // read viewModel.detailsOF.get().base
          viewModelDetailsBase = viewModelDetails.getBase();
          // read viewModel.detailsOF.get().executionTime
          viewModelDetailsExecutionTime = viewModelDetails.getExecutionTime();
          // read viewModel.detailsOF.get().executor
          viewModelDetailsExecutor = viewModelDetails.getExecutor();
        }
        // Each flag records whether its property is null, and decides whether the row shows "" or
        // the value.
        javaLangStringViewModelDetailsExecutionTimeMboundView6AndroidStringNull = (viewModelDetailsExecutionTime) == null;
        javaLangStringViewModelDetailsQuantityMboundView7AndroidStringNull = (viewModelDetailsQuantity) == null;
        javaLangStringViewModelDetailsExecutorMboundView9AndroidStringNull = (viewModelDetailsExecutor) == null;
        javaLangStringViewModelDetailsActionMboundView5AndroidStringNull = (viewModelDetailsAction) == null;
        javaLangStringViewModelDetailsCropNameMboundView2AndroidStringNull = (viewModelDetailsCropName) == null;
        javaLangStringViewModelDetailsBatchMboundView4AndroidStringNull = (viewModelDetailsBatch) == null;
        javaLangStringViewModelDetailsAcreMboundView3AndroidStringNull = (viewModelDetailsAcre) == null;
        javaLangStringViewModelDetailsBaseMboundView1AndroidStringNull = (viewModelDetailsBase) == null;
        javaLangStringViewModelDetailsPublisherMboundView8AndroidStringNull = (viewModelDetailsPublisher) == null;
        // Each property sets one of a pair of bits in the local copy, one bit for null and one for
        // non-null; for example, executionTime sets 0x1000 when null and 0x800 otherwise.
        if((dirtyFlags & 0x7L) != 0) {
          if(javaLangStringViewModelDetailsExecutionTimeMboundView6AndroidStringNull) {
                dirtyFlags |= 0x1000L;
          }
          else {
                dirtyFlags |= 0x800L;
          }
        }
        if((dirtyFlags & 0x7L) != 0) {
          if(javaLangStringViewModelDetailsQuantityMboundView7AndroidStringNull) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }
        if((dirtyFlags & 0x7L) != 0) {
          if(javaLangStringViewModelDetailsExecutorMboundView9AndroidStringNull) {
                dirtyFlags |= 0x40000L;
          }
          else {
                dirtyFlags |= 0x20000L;
          }
        }
        if((dirtyFlags & 0x7L) != 0) {
          if(javaLangStringViewModelDetailsActionMboundView5AndroidStringNull) {
                dirtyFlags |= 0x100L;
          }
          else {
                dirtyFlags |= 0x80L;
          }
        }
        if((dirtyFlags & 0x7L) != 0) {
          if(javaLangStringViewModelDetailsCropNameMboundView2AndroidStringNull) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }
        if((dirtyFlags & 0x7L) != 0) {
          if(javaLangStringViewModelDetailsBatchMboundView4AndroidStringNull) {
                dirtyFlags |= 0x100000L;
          }
          else {
                dirtyFlags |= 0x80000L;
          }
        }
        if((dirtyFlags & 0x7L) != 0) {
          if(javaLangStringViewModelDetailsAcreMboundView3AndroidStringNull) {
                dirtyFlags |= 0x10000L;
          }
          else {
                dirtyFlags |= 0x8000L;
          }
        }
        if((dirtyFlags & 0x7L) != 0) {
          if(javaLangStringViewModelDetailsBaseMboundView1AndroidStringNull) {
                dirtyFlags |= 0x4000L;
          }
          else {
                dirtyFlags |= 0x2000L;
          }
        }
        if((dirtyFlags & 0x7L) != 0) {
          if(javaLangStringViewModelDetailsPublisherMboundView8AndroidStringNull) {
                dirtyFlags |= 0x400L;
          }
          else {
                dirtyFlags |= 0x200L;
          }
        }
    }
    // Rows map as follows: 1 base, 2 cropName, 3 acre, 4 batch, 5 action, 6 executionTime, 7
    // quantity, 8 publisher, 9 executor. For example, a bean with acre "12" and a null batch shows
    // "12" in row 3 and an empty row 4.
    if ((dirtyFlags & 0x7L) != 0) {

      this.mboundView1.setContentText(javaLangStringViewModelDetailsBaseMboundView1AndroidStringNull ? "" : viewModelDetailsBase);
      this.mboundView2.setContentText(javaLangStringViewModelDetailsCropNameMboundView2AndroidStringNull ? "" : viewModelDetailsCropName);
      this.mboundView3.setContentText(javaLangStringViewModelDetailsAcreMboundView3AndroidStringNull ? "" : viewModelDetailsAcre);
      this.mboundView4.setContentText(javaLangStringViewModelDetailsBatchMboundView4AndroidStringNull ? "" : viewModelDetailsBatch);
      this.mboundView5.setContentText(javaLangStringViewModelDetailsActionMboundView5AndroidStringNull ? "" : viewModelDetailsAction);
      this.mboundView6.setContentText(javaLangStringViewModelDetailsExecutionTimeMboundView6AndroidStringNull ? "" : viewModelDetailsExecutionTime);
      this.mboundView7.setContentText(javaLangStringViewModelDetailsQuantityMboundView7AndroidStringNull ? "" : viewModelDetailsQuantity);
      this.mboundView8.setContentText(javaLangStringViewModelDetailsPublisherMboundView8AndroidStringNull ? "" : viewModelDetailsPublisher);
      this.mboundView9.setContentText(javaLangStringViewModelDetailsExecutorMboundView9AndroidStringNull ? "" : viewModelDetailsExecutor);
    }
  }
}
