/*
 * Shows one of two bundled HTML documents, the privacy policy or the terms, in a WebView that has
 * a back button. The constructor sets up a lazily created view model and defaults isPrivacy to
 * true. initViews then reads the choice from the launching intent, wires the back button and
 * loads the chosen raw resource, which readRawResource turns into a string.
 */
package com.zenvalor.neverdid.ui.privacy;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.zenvalor.neverdid.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.LazyThreadSafetyMode;

import unnamed.BaseActivity;
import unnamed.BaseViewModel;
import unnamed.Assertions;
import unnamed.Lazies;
import unnamed.LazyValue;
import unnamed.NavigationClickListener;
import unnamed.PrivacyBinding;
import unnamed.PrivacyViewModel;
import unnamed.ViewBinding;
import unnamed.ViewBindings;
import unnamed.ViewModelFactory;

public final class PrivacyActivity extends BaseActivity
{
    public static final int $stable;
    /**
     * Created lazily with no thread synchronization, so the first getValue call fixes the
     * instance; getViewModel is the only reader shown here.
     */
    public final LazyValue privacyViewModel;
    /**
     * Stays true unless the intent carries the extra set to false; true selects the privacy policy
     * and false selects the terms.
     */
    public boolean isPrivacy;
    
    public PrivacyActivity() {
        this.privacyViewModel = Lazies.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, (byte)8));
        this.isPrivacy = true;
    }
    
    /**
     * Copies the raw resource into memory one byte at a time and decodes it with the platform
     * default charset. If a read fails, the stack trace is printed and whatever bytes arrived so
     * far are still returned, so the result can be partial or empty rather than an error.
     */
    public final String readRawResource(final int resId) {
        final InputStream rawResourceStream = this.getResources().openRawResource(resId);
        final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            for (int read = rawResourceStream.read(); read != -1; read = rawResourceStream.read()) {
                outputStream.write(read);
            }
            rawResourceStream.close();
        }
        catch (final IOException e) {
            e.printStackTrace();
        }
        final String string = outputStream.toString();
        return string;
    }
    
    @Override
    public final ViewBinding inflateBinding() {
        final View inflate = this.getLayoutInflater().inflate(R.layout.activity_privacy, null, false);
        // id always holds the view currently being looked up, so the failure message below names
        // the first one that was missing.
        int id = R.id.ivBack;
        final AppCompatImageView appCompatImageView = (AppCompatImageView)ViewBindings.findChildViewById(inflate, R.id.ivBack);
        if (appCompatImageView != null) {
            id = R.id.webView;
            final WebView webView = (WebView)ViewBindings.findChildViewById(inflate, R.id.webView);
            if (webView != null) {
                return new PrivacyBinding((LinearLayout)inflate, appCompatImageView, webView);
            }
        }
        Assertions.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        return null;
    }
    
    @Override
    public final BaseViewModel getViewModel() {
        return (PrivacyViewModel)this.privacyViewModel.getValue();
    }
    
    @Override
    public final void initViews() {
        final Intent intent = this.getIntent();
        if (intent != null) {
            // A missing extra keeps the default true, so the privacy policy is shown.
            this.isPrivacy = intent.getBooleanExtra("extra_is_privacy", true);
        }
        ((PrivacyBinding)this.getBinding()).ivBack.setOnClickListener(new NavigationClickListener(this, (byte)0));
        if (this.isPrivacy) {
            ((PrivacyBinding)this.getBinding()).webView.loadData(this.readRawResource(R.raw.privacy_policy), "text/html", "utf-8");
        }
        else {
            ((PrivacyBinding)this.getBinding()).webView.loadData(this.readRawResource(R.raw.terms), "text/html", "utf-8");
        }
    }
    
    static {
        $stable = 0;
    }
}
