/*
 * Binding that hands its component and root view straight to RootOnlyBindingImpl and adds no
 * fields or bindings.
 */
package com.dalletor.basics.databinding;

import android.view.View;

public class ActivityFrameDiagramBindingImpl extends RootOnlyBindingImpl {

    public ActivityFrameDiagramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
