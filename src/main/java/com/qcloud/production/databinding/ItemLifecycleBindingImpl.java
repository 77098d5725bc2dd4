/*
 * Two-way binds a LifecycleBean to the content and days edit texts. The bean is observed in slot
 * 0, and its property notifications set dirty bits: 0x1 for the whole bean, 0x2 for content and
 * 0x4 for days. Bit 0x8 means full invalidation. executeBindings writes bean values into the
 * fields with TextViewBindingAdapter.setText. On full invalidation it also installs text watchers,
 * whose inverse listeners write user edits back through setContent and setDays.
 */
package com.qcloud.production.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qcloud.production.BR;
import com.qcloud.production.R;
import com.qcloud.production.beans.LifecycleBean;

public class ItemLifecycleBindingImpl extends ItemLifecycleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // ivDelete gets index 3 as an id-only view; the two edit texts are found by their binding
    // tags.
    sViewsWithIds.put(R.id.ivDelete, 3);
  }

  /**
   * Copies the typed text into the current item and does nothing when no item is bound.
   * TextViewBindingAdapter.setText leaves a field alone when its text is unchanged, so the rebind
   * a content notification causes does not overwrite the edit in a loop.
   */
  private InverseBindingListener etContentandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of item.content
      //         is item.setContent((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(etContent);
      // localize variables for thread safety
      LifecycleBean item = mItem;
      // item != null
      boolean itemJavaLangObjectNull = false;
      itemJavaLangObjectNull = (item) != (null);
      if (itemJavaLangObjectNull) {




        item.setContent(((java.lang.String) (callbackArg_0)));
      }
    }
  };
  private InverseBindingListener etDaysandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of item.days
      //         is item.setDays((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(etDays);
      // localize variables for thread safety
      // item != null
      boolean itemJavaLangObjectNull = false;
      LifecycleBean item = mItem;
      itemJavaLangObjectNull = (item) != (null);
      if (itemJavaLangObjectNull) {




        item.setDays(((java.lang.String) (callbackArg_0)));
      }
    }
  };
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  public ItemLifecycleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array of 4 covers view indexes 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemLifecycleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (com.qcloud.common.widgets.custom.IconView) bindings[3]
        );
    this.etContent.setTag(null);
    this.etDays.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 8 (0x8) is the only bit that installs the watchers, and it is part of both 0xb and 0xd, so
      // both fields are also filled.
      mDirtyFlags = 8L;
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
    if (BR.item == variableId) {
      setItem((com.qcloud.production.beans.LifecycleBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable LifecycleBean Item) {
    // Registering slot 0 first moves the observer from any previous bean to this one; a null item
    // just unregisters.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      // 0x1 is in both 0xb and 0xd, so a new item refreshes both edit texts.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((LifecycleBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(LifecycleBean Item, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.content) {
      // A content change sets 0x2, which only 0xb contains, so just etContent is rewritten.
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.days) {
      // A days change sets 0x4, which only 0xd contains, so just etDays is rewritten.
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // Other property ids return false and cause no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing under the lock keeps bits set during this pass for the next one.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    java.lang.String itemDays = null;
    java.lang.String itemContent = null;
    com.qcloud.production.beans.LifecycleBean item = mItem;

    if ((dirtyFlags & 0xfL) != 0) {

      // 0xb is 0x1, 0x2 and 0x8. Example: a lone days change gives dirtyFlags 0x4, and 0x4 & 0xb
      // is 0, so content is neither read nor set.
      if ((dirtyFlags & 0xbL) != 0) {

        if (item != null) {
          // read item.content
          itemContent = item.getContent();
        }
      }
      // 0xd is 0x1, 0x4 and 0x8, the bits that can change days.
      if ((dirtyFlags & 0xdL) != 0) {

        if (item != null) {
          // read item.days
          itemDays = item.getDays();
        }
      }
    }
    if ((dirtyFlags & 0xbL) != 0) {

      TextViewBindingAdapter.setText(this.etContent, itemContent);
    }
    if ((dirtyFlags & 0x8L) != 0) {

      // Watchers are attached only on full invalidation, so later item swaps reuse the same
      // listeners, which read mItem at the time of each edit.
      TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.etDays, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDaysandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // With a null item, itemDays stays null, and the field is set from null.
      TextViewBindingAdapter.setText(this.etDays, itemDays);
    }
  }
}
