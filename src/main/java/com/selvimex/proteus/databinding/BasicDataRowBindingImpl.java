/*
 * Binds three nullable strings to three text views of a data-binding row. Each setter stores its
 * value, marks its own dirty bit, notifies property observers and asks for a rebind.
 * executeBindings then takes and clears the flags under the lock and rewrites only the text views
 * whose own bit or the full-refresh bit is set. mapBindings fills a seven-slot array from the
 * inflated views, and the private constructor hands slots from it to the base class.
 */
package com.selvimex.proteus.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvimex.proteus.BR;
import com.selvimex.proteus.R;

/**
 * Binds the id, uniqueId and participant variables to their value text views. Each variable owns
 * one bit of mDirtyFlags, and bit 0x8 forces every text view to refresh at once.
 */
public class BasicDataRowBindingImpl extends BasicDataRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The hint views take slots 4 to 6. The root takes slot 0 and the tagged value views take
        // slots 1 to 3, so the array holds 7 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.idHintTextView, 4);
        sViewsWithIds.put(R.id.uniqueIdHintTextView, 5);
        sViewsWithIds.put(R.id.participantHintTextView, 6);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public BasicDataRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private BasicDataRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which is why onFieldChange has nothing to react
        // to.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Binding tags are cleared once the views are held in fields.
        this.idTextView.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.participantTextView.setTag(null);
        this.uniqueIdTextView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings writes all three text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x8 alone already covers every text view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller knows the variable is not in this layout. A
        // non-String value throws ClassCastException, while null passes.
        if (BR.id == variableId) {
            setId((String) variable);
        }
        else if (BR.uniqueId == variableId) {
            setUniqueId((String) variable);
        }
        else if (BR.participant == variableId) {
            setParticipant((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setId(@Nullable String Id) {
        this.mId = Id;
        synchronized(this) {
            // The lock keeps this bit from being lost when executeBindings clears the flags at the
            // same time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.id);
        super.requestRebind();
    }
    public void setUniqueId(@Nullable String UniqueId) {
        this.mUniqueId = UniqueId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.uniqueId);
        super.requestRebind();
    }
    public void setParticipant(@Nullable String Participant) {
        this.mParticipant = Participant;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.participant);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during the view updates
            // leaves a new bit, which causes another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String id = mId;
        java.lang.String uniqueId = mUniqueId;
        java.lang.String participant = mParticipant;

        // 0x9 is the id bit 0x1 plus 0x8. After only setUniqueId the flags are 0x2, and 0x2 & 0x9
        // = 0, so idTextView is not touched.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTextView, id);
        }
        // 0xc is the participant bit 0x4 plus 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.participantTextView, participant);
        }
        // 0xa is the uniqueId bit 0x2 plus 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uniqueIdTextView, uniqueId);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): id
        flag 1 (0x2L): uniqueId
        flag 2 (0x4L): participant
        flag 3 (0x8L): null
    flag mapping end*/
}
