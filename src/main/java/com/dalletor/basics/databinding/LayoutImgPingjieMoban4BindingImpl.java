/*
 * Binding for a layout with no variables; the constructor only passes its root view to
 * RootOnlyBindingImpl.
 */
package com.dalletor.basics.databinding;

import android.view.View;

public class LayoutImgPingjieMoban4BindingImpl extends RootOnlyBindingImpl {

    public LayoutImgPingjieMoban4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
