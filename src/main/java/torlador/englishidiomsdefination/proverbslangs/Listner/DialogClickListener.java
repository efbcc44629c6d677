/*
 * Callback contract for a dialog's OK, cancel and rate-us buttons.
 */
package torlador.englishidiomsdefination.proverbslangs.Listner;

public interface DialogClickListener {

    void okClick();

    void cancelClick();

    void rateUsClick();
}
