/*
 * Shows a static rules screen whose only interactive part is a back button. inflateBinding inflates
 * the layout and checks that the back icon, animation, rules text and title all exist, but the
 * binding keeps only the root scroll view and the back icon. initViews attaches the navigation
 * listener to that icon.
 */
package com.zenvalor.neverdid.ui.rules;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvalor.neverdid.R;

import kotlin.LazyThreadSafetyMode;

import unnamed.BaseActivity;
import unnamed.BaseViewModel;
import unnamed.Assertions;
import unnamed.Lazies;
import unnamed.LazyValue;
import unnamed.NavigationClickListener;
import unnamed.RulesBinding;
import unnamed.RulesViewModel;
import unnamed.ViewBinding;
import unnamed.ViewBindings;
import unnamed.ViewModelFactory;

public final class RulesActivity extends BaseActivity
{
    public static final int $stable;
    public final LazyValue rulesViewModel;
    
    public RulesActivity() {
        this.rulesViewModel = Lazies.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, (byte)9));
    }
    
    @Override
    public final ViewBinding inflateBinding() {
        final View inflate = this.getLayoutInflater().inflate(R.layout.activity_rules, null, false);
        // The root is cast before any lookup, so the layout's root must be a ScrollView or this
        // line throws ClassCastException.
        final ScrollView scrollView = (ScrollView)inflate;
        // Each lookup first stores its id, so when one comes back null the message below names
        // that view; once one view is missing, the later views are never searched.
        int id = R.id.ivBack;
        final AppCompatImageView appCompatImageView = (AppCompatImageView)ViewBindings.findChildViewById(inflate, R.id.ivBack);
        if (appCompatImageView != null) {
            id = R.id.ivImage;
            if (((LottieAnimationView)ViewBindings.findChildViewById(inflate, R.id.ivImage)) != null) {
                id = R.id.tvRules;
                if (((AppCompatTextView)ViewBindings.findChildViewById(inflate, R.id.tvRules)) != null) {
                    id = R.id.tvTitle;
                    if (((AppCompatTextView)ViewBindings.findChildViewById(inflate, R.id.tvTitle)) != null) {
                        // The animation and both text views are only checked for presence, since
                        // the binding holds just the root and the back icon.
                        return new RulesBinding(scrollView, appCompatImageView);
                    }
                }
            }
        }
        Assertions.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        return null;
    }
    
    @Override
    public final BaseViewModel getViewModel() {
        return (RulesViewModel)this.rulesViewModel.getValue();
    }
    
    @Override
    public final void initViews() {
        ((RulesBinding)this.getBinding()).ivBack.setOnClickListener(new NavigationClickListener(this, (byte)1));
    }
    
    static {
        $stable = 0;
    }
}
