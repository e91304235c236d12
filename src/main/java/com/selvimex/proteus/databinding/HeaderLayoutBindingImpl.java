/*
 * Implements the header binding. It keeps a root ConstraintLayout and one AppCompatTextView, and
 * shows mTitle in that text view. Changes are tracked in mDirtyFlags: bit 0x1 marks a new title
 * and bit 0x2 marks a full invalidate. setTitle and invalidateAll set a bit and request a rebind.
 * executeBindings then copies and clears the flags under the object lock and applies the text if
 * either bit was set.
 */
package com.selvimex.proteus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvimex.proteus.BR;

public class HeaderLayoutBindingImpl extends HeaderLayoutBinding {

  /**
   * Both stay null because the layout has no included layouts and no views mapped by id beyond the
   * two bound by position.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private final androidx.appcompat.widget.AppCompatTextView mboundView1;
  /**
   * Starts with all bits set, so hasPendingBindings is true even before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public HeaderLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects two views by position: index 0 is the root ConstraintLayout and index 1
    // is the title text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private HeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the tags removes the markers data binding uses to find these views, leaving them
    // with no tag.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings writes the current title, even if it is
    // null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Guarded by this object's lock because setters and executeBindings can run on different
    // threads.
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // Only BR.title is handled; any other id leaves state unchanged and returns false.
    if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      // ORs in bit 0x1 instead of assigning it, so a pending full invalidate (0x2) is not lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the binding observes no fields; the local field count passed to super
    // is 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are cleared before the view is written, so a setTitle arriving during the write sets
      // 0x1 again and schedules another pass.
      mDirtyFlags = 0;
    }
    String title = mTitle;
    // The 0x3 mask fires on either bit. For example, after setTitle("Home") the flags are 0x1, and
    // 0x1 & 0x3 is nonzero, so the text view gets "Home".
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
    }
  }
}
