/*
 * Fills CatActivity's view fields from its window on construction and empties them on unbind,
 * which works once per instance.
 */
package torlador.englishidiomsdefination.proverbslangs;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds CatActivity's category grid, toolbar and title fields.
 */
public class CatActivity_ViewBinding implements Unbinder {
    private CatActivity target;

    public CatActivity_ViewBinding(CatActivity target) {
        // The decor view covers the whole window, so the content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public CatActivity_ViewBinding(CatActivity target, View source) {
        this.target = target;

        // Each lookup throws an error naming the quoted field when the id is missing or holds a
        // view of another type.
        target.langRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'langRecyclerView'", RecyclerView.class);
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_Tv, "field 'titleTv'", TextView.class);
    }

    @Override
    public void unbind() {
        CatActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.langRecyclerView = null;
        target.mToolBar = null;
        target.titleTv = null;
    }
}
