/*
 * Connects eight MainActivity fields to the views of its layout when constructed and releases them
 * on unbind, after which the instance can't be used again.
 */
package torlador.englishidiomsdefination.proverbslangs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;

/**
 * Binds MainActivity's drawer, toolbar, idiom-of-the-day card and menu list fields.
 */
public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target) {
        // The one-argument form searches the activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // Every binding here is required, so a layout lacking any one of these ids makes
        // construction throw before the later fields are set.
        target.mDrawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawer'", DrawerLayout.class);
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'mNavigationView'", NavigationView.class);
        target.todayCard = Utils.findRequiredViewAsType(source, R.id.idiom_of_the_day_card, "field 'todayCard'", ConstraintLayout.class);
        target.idiomTv = Utils.findRequiredViewAsType(source, R.id.today_idioms_tv, "field 'idiomTv'", TextView.class);
        // The field named for the speech button is an ImageView under the id today_iv.
        target.todayidiomBtnSpeech = Utils.findRequiredViewAsType(source, R.id.today_iv, "field 'todayidiomBtnSpeech'", ImageView.class);
        target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'constraintLayout'", ConstraintLayout.class);
        // The menu list uses menu_recycler_view, not the recycler_view id that other screens bind.
        target.menuRv = Utils.findRequiredViewAsType(source, R.id.menu_recycler_view, "field 'menuRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields, so a repeated unbind fails at once
        // with IllegalStateException.
        this.target = null;

        // Nulling each field stops the activity from holding its views after unbind.
        target.mDrawer = null;
        target.mToolBar = null;
        target.mNavigationView = null;
        target.todayCard = null;
        target.idiomTv = null;
        target.todayidiomBtnSpeech = null;
        target.constraintLayout = null;
        target.menuRv = null;
    }
}
