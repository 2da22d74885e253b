/*
 * Binding for a layout with no variables; the constructor only passes its root view to
 * RootOnlyBindingImpl.
 */
package com.dalletor.basics.databinding;

import android.view.View;

public class LayoutImgPingjieHaibao1BindingImpl extends RootOnlyBindingImpl {

    public LayoutImgPingjieHaibao1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
