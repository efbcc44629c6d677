/*
 * Dialog callback contract for OK, cancel and choosing a numbered option.
 */
package torlador.englishidiomsdefination.proverbslangs.Listner;

public interface OptionDialogClickListener {

    void okClick();

    void cancelClick();

    void optionSelect(int option);
}
