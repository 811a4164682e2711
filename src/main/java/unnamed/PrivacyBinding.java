/*
 * Holds a back icon and a WebView under a LinearLayout root. The constructor stores each view as
 * given, and getRoot returns the root.
 */
package unnamed;

import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

public final class PrivacyBinding implements ViewBinding {
    public final LinearLayout root;

    public final AppCompatImageView ivBack;

    public final WebView webView;

    public PrivacyBinding(LinearLayout root, AppCompatImageView ivBack, WebView webView) {
        this.root = root;
        this.ivBack = ivBack;
        this.webView = webView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
