/*
 * Binding for a layout with no variables; the constructor only hands its root to
 * RootOnlyBindingImpl.
 */
package com.dalletor.basics.databinding;

import android.view.View;

public class ItemTextColorBindingImpl extends RootOnlyBindingImpl {

    public ItemTextColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
