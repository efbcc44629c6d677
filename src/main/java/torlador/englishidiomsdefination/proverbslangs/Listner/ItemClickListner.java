/*
 * Click callback for list items with view, position, long-click flag and holder id.
 */
package torlador.englishidiomsdefination.proverbslangs.Listner;

import android.view.View;

public interface ItemClickListner {

    void onClick(View v, int pos, boolean isLongClick, int holderID);
}
