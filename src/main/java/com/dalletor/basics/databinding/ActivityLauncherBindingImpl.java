/*
 * Binding that hands its component and root view straight to RootOnlyBindingImpl and adds no
 * fields or bindings.
 */
package com.dalletor.basics.databinding;

import android.view.View;

public class ActivityLauncherBindingImpl extends RootOnlyBindingImpl {

    public ActivityLauncherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
