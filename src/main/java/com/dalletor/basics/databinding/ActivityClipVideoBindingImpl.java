/*
 * Binding that hands its component and root view straight to RootOnlyBindingImpl and adds no
 * fields or bindings.
 */
package com.dalletor.basics.databinding;

import android.view.View;

public class ActivityClipVideoBindingImpl extends RootOnlyBindingImpl {

    public ActivityClipVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
