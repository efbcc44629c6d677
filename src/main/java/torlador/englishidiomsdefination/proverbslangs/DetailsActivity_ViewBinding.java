/*
 * Binds the details screen's views to DetailsActivity's fields and releases them again. The
 * one-argument constructor uses the window's decor view as the search root and hands off to the
 * two-argument one, which looks up each view by id and casts it to the field's type. unbind must
 * then run once to null those fields so the activity stops holding them.
 */
package torlador.englishidiomsdefination.proverbslangs;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DetailsActivity_ViewBinding implements Unbinder {
    private DetailsActivity target;

    /**
     * The decor view only contains the screen's views after the layout is set, so this must be
     * called after the activity's content view exists.
     */
    public DetailsActivity_ViewBinding(DetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DetailsActivity_ViewBinding(DetailsActivity target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing or the view has another type, and the quoted text
        // names the field in that error.
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_Tv, "field 'titleTv'", TextView.class);
        target.adsLayout = Utils.findRequiredViewAsType(source, R.id.ads_layout, "field 'adsLayout'", FrameLayout.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.defTv = Utils.findRequiredViewAsType(source, R.id.def_tv, "field 'defTv'", TextView.class);
        target.exampleTv = Utils.findRequiredViewAsType(source, R.id.example_tv, "field 'exampleTv'", TextView.class);
        target.hideLl = Utils.findRequiredViewAsType(source, R.id.example_layout, "field 'hideLl'", CardView.class);
    }

    @Override
    public void unbind() {
        DetailsActivity target = this.target;
        // target is cleared before the fields, so a second unbind throws here instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolBar = null;
        target.titleTv = null;
        target.adsLayout = null;
        target.nameTv = null;
        target.defTv = null;
        target.exampleTv = null;
        target.hideLl = null;
    }
}
