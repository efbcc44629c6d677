/*
 * Assigns the seven VocabDetailActivity view fields from the views with matching ids, and nulls
 * them again on unbind. Utils.findRequiredViewAsType throws when a required id is absent or has
 * the wrong view type, so the layout must contain all seven.
 */
package torlador.englishidiomsdefination.proverbslangs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VocabDetailActivity_ViewBinding implements Unbinder {
  private VocabDetailActivity target;

  public VocabDetailActivity_ViewBinding(VocabDetailActivity target) {
    // The activity form searches the whole window through its decor view, so it must run after the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public VocabDetailActivity_ViewBinding(VocabDetailActivity target, View source) {
    this.target = target;

    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_Tv, "field 'titleTv'", TextView.class);
    target.adsLayout = Utils.findRequiredViewAsType(source, R.id.ads_layout, "field 'adsLayout'", LinearLayout.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.defTv = Utils.findRequiredViewAsType(source, R.id.def_tv, "field 'defTv'", TextView.class);
    target.synTv = Utils.findRequiredViewAsType(source, R.id.syn_tv, "field 'synTv'", TextView.class);
    target.antTv = Utils.findRequiredViewAsType(source, R.id.ant_tv, "field 'antTv'", TextView.class);
  }

  @Override
  public void unbind() {
    VocabDetailActivity target = this.target;
    // target is cleared before the fields, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.titleTv = null;
    target.adsLayout = null;
    target.nameTv = null;
    target.defTv = null;
    target.synTv = null;
    target.antTv = null;
  }
}
