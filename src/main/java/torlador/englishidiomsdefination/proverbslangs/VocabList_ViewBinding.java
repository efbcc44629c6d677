/*
 * Looks up VocabList's toolbar, title, search box and list by id in its window on construction,
 * and nulls them on unbind, which may run only once.
 */
package torlador.englishidiomsdefination.proverbslangs;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds VocabList's toolbar, title, search and list fields.
 */
public class VocabList_ViewBinding implements Unbinder {
    private VocabList target;

    public VocabList_ViewBinding(VocabList target) {
        this(target, target.getWindow().getDecorView());
    }

    public VocabList_ViewBinding(VocabList target, View source) {
        this.target = target;

        // A missing id, or a view of another type, makes the constructor throw with an error
        // naming the field from the quoted string.
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_Tv, "field 'titleTv'", TextView.class);
        target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchview, "field 'mSearchView'", SearchView.class);
        // The list uses the shared recycler_view id, as CatActivity's grid does.
        target.vocabRv = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'vocabRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        VocabList target = this.target;
        // target is cleared before the fields, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolBar = null;
        target.titleTv = null;
        target.mSearchView = null;
        target.vocabRv = null;
    }
}
