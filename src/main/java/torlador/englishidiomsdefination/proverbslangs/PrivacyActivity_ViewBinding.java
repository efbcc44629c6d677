/*
 * Looks up four views by id in the given root and stores them on the activity; unbind nulls the
 * same four and may run only once.
 */
package torlador.englishidiomsdefination.proverbslangs;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds PrivacyActivity's toolbar, title, web view and progress bar fields.
 */
public class PrivacyActivity_ViewBinding implements Unbinder {
    private PrivacyActivity target;

    public PrivacyActivity_ViewBinding(PrivacyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PrivacyActivity_ViewBinding(PrivacyActivity target, View source) {
        this.target = target;

        // The toolbar field here is spelled mtoolBar, unlike mToolBar on the other screens. A
        // renamed field must change in both the activity and this binding.
        target.mtoolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mtoolBar'", Toolbar.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_Tv, "field 'titleTv'", TextView.class);
        // Required: a missing webView or progress_bar id makes construction throw.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        PrivacyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mtoolBar = null;
        target.titleTv = null;
        target.webView = null;
        target.progressBar = null;
    }
}
