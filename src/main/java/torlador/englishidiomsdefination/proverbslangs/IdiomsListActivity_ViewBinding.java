/*
 * Binds the list screen's toolbar, title, recycler view and search field to IdiomsListActivity's
 * fields, and clears them on unbind. The one-argument constructor searches the window's decor
 * view, so the layout must already be set. The two-argument constructor does the lookups, and each
 * one fails if its id is absent or the view has another type.
 */
package torlador.englishidiomsdefination.proverbslangs;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class IdiomsListActivity_ViewBinding implements Unbinder {
    private IdiomsListActivity target;

    public IdiomsListActivity_ViewBinding(IdiomsListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public IdiomsListActivity_ViewBinding(IdiomsListActivity target, View source) {
        this.target = target;

        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_Tv, "field 'titleTv'", TextView.class);
        target.idiomsListRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'idiomsListRecyclerView'", RecyclerView.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.searchview, "field 'searchView'", SearchView.class);
    }

    @Override
    public void unbind() {
        IdiomsListActivity target = this.target;
        // target is nulled before the fields, so a repeated unbind throws here instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolBar = null;
        target.titleTv = null;
        target.idiomsListRecyclerView = null;
        target.searchView = null;
    }
}
