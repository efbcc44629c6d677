/*
 * Binds the views of SlangsDetailsActivity for the ButterKnife library. The two-argument
 * constructor finds each view by id under the given root view and stores it in the matching
 * activity field. unbind clears those fields again. The one-argument constructor uses the window's
 * decor view as the root, so it covers the whole layout.
 */
package torlador.englishidiomsdefination.proverbslangs;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SlangsDetailsActivity_ViewBinding implements Unbinder {
  private SlangsDetailsActivity target;

  @UiThread
  public SlangsDetailsActivity_ViewBinding(SlangsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SlangsDetailsActivity_ViewBinding(SlangsDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // message names the field.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_Tv, "field 'titleTv'", TextView.class);
    target.adsLayout = Utils.findRequiredViewAsType(source, R.id.ads_layout, "field 'adsLayout'", FrameLayout.class);
    target.adsLayoutNative = Utils.findRequiredViewAsType(source, R.id.linearAdsBanner, "field 'adsLayoutNative'", LinearLayout.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.defTv = Utils.findRequiredViewAsType(source, R.id.def_tv, "field 'defTv'", TextView.class);
    target.exampleTv = Utils.findRequiredViewAsType(source, R.id.example_tv, "field 'exampleTv'", TextView.class);
    target.etTv = Utils.findRequiredViewAsType(source, R.id.et_tv, "field 'etTv'", TextView.class);
    target.hideLl = Utils.findRequiredViewAsType(source, R.id.example_layout, "field 'hideLl'", CardView.class);
    target.etLayout = Utils.findRequiredViewAsType(source, R.id.etymolgy_layout, "field 'etLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SlangsDetailsActivity target = this.target;
    // unbind works once only: target is nulled right away, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping references to the views after unbinding.
    target.mToolBar = null;
    target.titleTv = null;
    target.adsLayout = null;
    target.adsLayoutNative = null;
    target.nameTv = null;
    target.defTv = null;
    target.exampleTv = null;
    target.etTv = null;
    target.hideLl = null;
    target.etLayout = null;
  }
}
