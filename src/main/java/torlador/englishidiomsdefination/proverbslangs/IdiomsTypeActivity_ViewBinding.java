/*
 * Binds the type menu's toolbar, title and two image buttons to IdiomsTypeActivity's fields, and
 * clears them on unbind. The one-argument constructor searches the window's decor view, which
 * holds these views only once the layout is set. The two-argument constructor performs the id
 * lookups, and each one fails if the view is missing or has another type.
 */
package torlador.englishidiomsdefination.proverbslangs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class IdiomsTypeActivity_ViewBinding implements Unbinder {
    private IdiomsTypeActivity target;

    public IdiomsTypeActivity_ViewBinding(IdiomsTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public IdiomsTypeActivity_ViewBinding(IdiomsTypeActivity target, View source) {
        this.target = target;

        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_Tv, "field 'titleTv'", TextView.class);
        target.idiom_dict_btn = Utils.findRequiredViewAsType(source, R.id.idiom_dict_btn, "field 'idiom_dict_btn'", ImageView.class);
        target.idiom_cat_btn = Utils.findRequiredViewAsType(source, R.id.idiom_cat_btn, "field 'idiom_cat_btn'", ImageView.class);
    }

    @Override
    public void unbind() {
        IdiomsTypeActivity target = this.target;
        // The target reference is cleared first, so calling unbind a second time throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolBar = null;
        target.titleTv = null;
        target.idiom_dict_btn = null;
        target.idiom_cat_btn = null;
    }
}
