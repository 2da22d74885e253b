/*
 * Gives variable-free layouts a ViewDataBinding whose hooks all do nothing, so subclasses only
 * pass their root view through.
 */
package com.dalletor.basics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings whose layouts bind no variables: the root is mapped and nothing is applied.
 */
public abstract class RootOnlyBindingImpl extends ViewDataBinding {

    protected RootOnlyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells ViewDataBinding there are no observable local fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        root.setTag(null);
        // setRootTag links the root view back to this binding.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id, reporting that this layout accepted no variable.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
