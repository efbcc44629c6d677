/*
 * Binds the toolbar, title and the two country buttons of SlangsTypeActivity for the ButterKnife
 * library. The constructor finds each view by id under the root and stores it in the activity's
 * field, and unbind clears the fields again. The one-argument form uses the window's decor view as
 * the root.
 */
package torlador.englishidiomsdefination.proverbslangs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SlangsTypeActivity_ViewBinding implements Unbinder {
  private SlangsTypeActivity target;

  @UiThread
  public SlangsTypeActivity_ViewBinding(SlangsTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SlangsTypeActivity_ViewBinding(SlangsTypeActivity target, View source) {
    this.target = target;

    // A missing or wrongly typed view throws here, and the message names the field.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_Tv, "field 'titleTv'", TextView.class);
    target.americanbtn = Utils.findRequiredViewAsType(source, R.id.american_btn, "field 'americanbtn'", ImageView.class);
    target.britishBtn = Utils.findRequiredViewAsType(source, R.id.british_btn, "field 'britishBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SlangsTypeActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.titleTv = null;
    target.americanbtn = null;
    target.britishBtn = null;
  }
}
