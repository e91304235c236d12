/*
 * Drives the protectee information layout from four string properties, each shown in one text
 * view. A setter stores its value, ORs its bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the bits and writes only the changed strings into their
 * views. mDirtyFlags is the state shared by the setters and the binding pass, and it is only
 * touched under synchronized(this).
 */
package com.selvimex.proteus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvimex.proteus.BR;
import com.selvimex.proteus.R;

public class ProtecteeInformationLayoutBindingImpl extends ProtecteeInformationLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids carry no binding expression, so they get slots 5 to 7 after the tagged views;
        // mapBindings fills the eight-entry array that the private constructor reads.
        sViewsWithIds.put(R.id.iconIV, 5);
        sViewsWithIds.put(R.id.timestampHintTextView, 6);
        sViewsWithIds.put(R.id.codewordHintTextView, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ProtecteeInformationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProtecteeInformationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked; slots are read as 7,
        // 4, 5, 2, 6, 3, 1, so for example bindings[1] becomes titleTextView, while bindings[0] is
        // the root.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.codewordTextView.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.subTitleTextView.setTag(null);
        this.timestampTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed: 0x10 alone matches every mask in
                // executeBindings, so all four texts are rewritten on the next pass.
                mDirtyFlags = 0x10L;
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
        // An unknown variable id changes nothing and returns false; a known id with a non-String
        // value fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.subTitle == variableId) {
            setSubTitle((java.lang.String) variable);
        }
        else if (BR.timeStamp == variableId) {
            setTimeStamp((java.lang.String) variable);
        }
        else if (BR.codeWord == variableId) {
            setCodeWord((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubTitle(@Nullable java.lang.String SubTitle) {
        this.mSubTitle = SubTitle;
        synchronized(this) {
            // The OR keeps bits from other setters not yet bound, so several changes made before
            // one pass are applied together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subTitle);
        super.requestRebind();
    }
    public void setTimeStamp(@Nullable java.lang.String TimeStamp) {
        this.mTimeStamp = TimeStamp;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.timeStamp);
        super.requestRebind();
    }
    public void setCodeWord(@Nullable java.lang.String CodeWord) {
        this.mCodeWord = CodeWord;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.codeWord);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a setter running during this
            // pass sets a fresh bit that the next pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subTitle = mSubTitle;
        java.lang.String timeStamp = mTimeStamp;
        java.lang.String codeWord = mCodeWord;
        java.lang.String title = mTitle;

        // Example: calling setTitle and then setCodeWord before a pass gives flags 0xC; 0xC & 0x14
        // is 0x4 and 0xC & 0x18 is 0x8, so only the code word and title are set, while 0x11 and
        // 0x12 give zero.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codewordTextView, codeWord);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleTextView, subTitle);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timestampTextView, timeStamp);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subTitle
        flag 1 (0x2L): timeStamp
        flag 2 (0x4L): codeWord
        flag 3 (0x8L): title
        flag 4 (0x10L): null
    flag mapping end*/
}
