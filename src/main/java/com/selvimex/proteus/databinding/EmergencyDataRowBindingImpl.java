/*
 * Binds eight nullable strings (reference, user code, name, battery capacity, mobile, country
 * code, provider, roaming status) to eight text views of one row layout through the data-binding
 * runtime. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and writes only the
 * changed strings into their views. Bit 0x100 means refresh everything; invalidateAll sets it, and
 * the constructor calls invalidateAll so the first pass fills every view. The hint text views are
 * only located, never written.
 */
package com.selvimex.proteus.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvimex.proteus.BR;
import com.selvimex.proteus.R;

public class EmergencyDataRowBindingImpl extends EmergencyDataRowBinding  {

    /**
     * The row has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of the eight hint text views to slots 9 through 16 so mapBindings can find
        // them by id; the root takes slot 0 and the value views take slots 1 through 8, which is
        // why 17 slots are requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nameHintTextView, 9);
        sViewsWithIds.put(R.id.mobileHintTextView, 10);
        sViewsWithIds.put(R.id.countryCodeHintTextView, 11);
        sViewsWithIds.put(R.id.batteryCapacityHintTextView, 12);
        sViewsWithIds.put(R.id.providerHintTextView, 13);
        sViewsWithIds.put(R.id.roamingStatusHintTextView, 14);
        sViewsWithIds.put(R.id.userCodeHintTextView, 15);
        sViewsWithIds.put(R.id.referenceHintTextView, 16);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public EmergencyDataRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 17-slot view array first, so the private constructor can hand its entries to
        // the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private EmergencyDataRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observable local fields; the slot casts follow the superclass
        // constructor's parameter order, so a wrong index here would attach a value or hint to the
        // wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the tags that let mapBindings find the bound views, now that those views are held
        // in fields.
        this.batteryCapacityextView.setTag(null);
        this.countryCodeTextView.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mobileTextView.setTag(null);
        this.nameTextView.setTag(null);
        this.providerTextView.setTag(null);
        this.referenceTextView.setTag(null);
        this.roamingStatusTextView.setTag(null);
        this.userCodeTextView.setTag(null);
        setRootTag(root);
        // Sets the refresh-all bit so the first executeBindings writes every value, including
        // nulls, into its view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending single-field bits; nothing is
                // lost because 0x100 is part of every mask in executeBindings.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the 0x100 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a generic variable id to the matching typed setter; the value is cast to String,
     * so a non-String value throws ClassCastException while null passes through, and an unknown id
     * changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.reference == variableId) {
            setReference((String) variable);
        }
        else if (BR.userCode == variableId) {
            setUserCode((String) variable);
        }
        else if (BR.name == variableId) {
            setName((String) variable);
        }
        else if (BR.batteryCapacity == variableId) {
            setBatteryCapacity((String) variable);
        }
        else if (BR.mobile == variableId) {
            setMobile((String) variable);
        }
        else if (BR.countryCode == variableId) {
            setCountryCode((String) variable);
        }
        else if (BR.provider == variableId) {
            setProvider((String) variable);
        }
        else if (BR.roamingStatus == variableId) {
            setRoamingStatus((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All eight setters follow the same order: store the value, set its bit under the lock, notify
     * listeners, then schedule a rebind, so the bit is already present when executeBindings runs.
     */
    public void setReference(@Nullable String Reference) {
        this.mReference = Reference;
        synchronized(this) {
            // Bit 0x1; the flag mapping at the end of the class gives the bit of each field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reference);
        super.requestRebind();
    }
    public void setUserCode(@Nullable String UserCode) {
        this.mUserCode = UserCode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userCode);
        super.requestRebind();
    }
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    public void setBatteryCapacity(@Nullable String BatteryCapacity) {
        this.mBatteryCapacity = BatteryCapacity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.batteryCapacity);
        super.requestRebind();
    }
    public void setMobile(@Nullable String Mobile) {
        this.mMobile = Mobile;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.mobile);
        super.requestRebind();
    }
    public void setCountryCode(@Nullable String CountryCode) {
        this.mCountryCode = CountryCode;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.countryCode);
        super.requestRebind();
    }
    public void setProvider(@Nullable String Provider) {
        this.mProvider = Provider;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.provider);
        super.requestRebind();
    }
    public void setRoamingStatus(@Nullable String RoamingStatus) {
        this.mRoamingStatus = RoamingStatus;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.roamingStatus);
        super.requestRebind();
    }

    /**
     * Always false, since this binding registers no observable fields with the superclass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on the rebind scheduled by the setters or invalidateAll and writes the changed strings
     * into their text views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setter running during this pass sets
        // its bit again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read into locals only after the flags are cleared, so a later change is
        // caught by the next pass.
        java.lang.String reference = mReference;
        java.lang.String userCode = mUserCode;
        java.lang.String name = mName;
        java.lang.String batteryCapacity = mBatteryCapacity;
        java.lang.String mobile = mMobile;
        java.lang.String countryCode = mCountryCode;
        java.lang.String provider = mProvider;
        java.lang.String roamingStatus = mRoamingStatus;

        // Each mask joins the field's own bit with 0x100: after setName alone the flags are 0x4,
        // so 0x4 & 0x104 is nonzero and the name view updates while 0x4 & 0x108 is zero and the
        // battery view is skipped; after invalidateAll all eight views update.
        if ((dirtyFlags & 0x108L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.batteryCapacityextView, batteryCapacity);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryCodeTextView, countryCode);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileTextView, mobile);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, name);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.providerTextView, provider);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referenceTextView, reference);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roamingStatusTextView, roamingStatus);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userCodeTextView, userCode);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reference
        flag 1 (0x2L): userCode
        flag 2 (0x4L): name
        flag 3 (0x8L): batteryCapacity
        flag 4 (0x10L): mobile
        flag 5 (0x20L): countryCode
        flag 6 (0x40L): provider
        flag 7 (0x80L): roamingStatus
        flag 8 (0x100L): null
    flag mapping end*/
}
