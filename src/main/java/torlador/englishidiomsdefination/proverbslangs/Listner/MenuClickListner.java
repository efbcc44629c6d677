/*
 * Callback reporting which menu position the user clicked.
 */
package torlador.englishidiomsdefination.proverbslangs.Listner;

public interface MenuClickListner {

    void onClick(int position);
}
