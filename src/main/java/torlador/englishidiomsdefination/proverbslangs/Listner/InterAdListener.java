/*
 * Callbacks for interstitial ad events: closed, loaded, or failed.
 */
package torlador.englishidiomsdefination.proverbslangs.Listner;

public interface InterAdListener {
    void adClosed();
    void adLoaded();
    void AdFailed();

}
