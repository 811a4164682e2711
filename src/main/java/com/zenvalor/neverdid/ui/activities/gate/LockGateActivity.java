/*
 * Shows a lock-gate screen that flags its window before the base setup so the screen cannot be
 * captured. It inflates its layout by hand and checks that the close row and three text views
 * exist. Its view model is created lazily on the first getViewModel call, without synchronization.
 */
package com.zenvalor.neverdid.ui.activities.gate;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import kotlin.LazyThreadSafetyMode;

import unnamed.ActivityCallbacks;
import unnamed.ActivityLockGateBinding;
import unnamed.Assertions;
import unnamed.BaseActivity;
import unnamed.BaseViewModel;
import unnamed.Extensions;
import unnamed.Lazies;
import unnamed.LazyValue;
import unnamed.Notifier;
import unnamed.ViewBinding;
import unnamed.ViewBindings;
import unnamed.ViewModelFactory;

public final class LockGateActivity extends BaseActivity {
    public static final int initialState;

    public final LazyValue viewModel;

    @Override
    public final BaseViewModel getViewModel() {
        // The lazily built value is cast to Notifier and returned as the BaseViewModel the base
        // class expects.
        return (Notifier) viewModel.getValue();
    }

    public LockGateActivity() {
        super();
        viewModel = Lazies.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, (byte) 6));
    }

    static {
        initialState = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Same value as FLAG_SECURE: blocks screenshots of this screen
        this.getWindow().setFlags(8192, 8192);
        // The secure flag is applied before super.onCreate runs the base class setup.
        super.onCreate(savedInstanceState);
    }

    @Override
    public final ViewBinding inflateBinding() {
        View view = this.getLayoutInflater().inflate(com.zenvalor.neverdid.R.layout.activity_lock_gate, null, false);
        // missingId is moved to each view just before it is looked up, so a failed lookup leaves
        // the ID of the first absent view for the failure message. Only the root ScrollView and
        // llClose go into the binding; the three text views are only checked for presence.
        int missingId = com.zenvalor.neverdid.R.id.llClose;
        LinearLayout llClose = (LinearLayout) ViewBindings.findChildViewById(view, com.zenvalor.neverdid.R.id.llClose);
        if (llClose != null) {
            ScrollView root = (ScrollView) view;
            missingId = com.zenvalor.neverdid.R.id.tvClose;
            if ((TextView) ViewBindings.findChildViewById(view, com.zenvalor.neverdid.R.id.tvClose) != null) {
                missingId = com.zenvalor.neverdid.R.id.tvDescription;
                if ((TextView) ViewBindings.findChildViewById(view, com.zenvalor.neverdid.R.id.tvDescription) != null) {
                    missingId = com.zenvalor.neverdid.R.id.tvTitle;
                    if ((TextView) ViewBindings.findChildViewById(view, com.zenvalor.neverdid.R.id.tvTitle) != null) {
                        return new ActivityLockGateBinding(root, llClose);
                    }
                }
            }
        }

        Assertions.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void initViews() {
        // The close row closes the app
        Extensions.setOnClick(((ActivityLockGateBinding) getBinding()).llClose, new ActivityCallbacks(this, (byte) 9));
    }
}
