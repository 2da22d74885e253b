/*
 * Binding for a layout with no variables; the constructor only hands its root to
 * RootOnlyBindingImpl.
 */
package com.dalletor.basics.databinding;

import android.view.View;

public class ItemImgMatchBindingImpl extends RootOnlyBindingImpl {

    public ItemImgMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
