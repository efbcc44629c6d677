/*
 * Exercises the list screens of the idioms, proverbs, slang and vocabulary menus end to end: each
 * test starts a screen, clicks a button or a row, takes the screen that click opened and checks
 * row counts and the texts shown. The expected counts and strings come from the data the app
 * loads, so the numbers below have to change together with that data. Tests that depend on the
 * static Constants fields set them before starting the screen.
 */
package torlador.englishidiomsdefination.proverbslangs;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

public class ListsTest extends AppTest {

    /**
     * Reads the word label of the row at the given adapter position, used wherever a test checks
     * which entry a list shows first.
     */
    private static String word(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.word_tv)).getText().toString();
    }

    @Test
    public void idiomsMenuOpensCategoriesAndTheWholeDictionary() throws Exception {
        // Constants fields are static, so the value is set here instead of being left to whatever
        // an earlier test stored; with 1 the type screen's title reads "Idioms".
        Constants.slangType = 1;
        IdiomsTypeActivity type = start(IdiomsTypeActivity.class);
        assertEquals("Idioms", type.titleTv.getText().toString());

        // The dictionary button lists all 7 idioms, the same count the search test gets back after
        // clearing its query.
        type.idiom_dict_btn.performClick();
        IdiomsListActivity all = next(type, IdiomsListActivity.class);
        assertEquals(7, all.idiomsListRecyclerView.getAdapter().getItemCount());

        // The same type screen is clicked again after its first button opened a screen, so both
        // buttons are checked on one instance.
        type.idiom_cat_btn.performClick();
        next(type, CatActivity.class);
    }

    @Test
    public void categoriesOfTheIdiomsMenuAreNumberedAndOpenTheirIdioms() throws Exception {
        CatActivity cats = start(CatActivity.class);
        // "Phrasal verbs" belongs to another menu.
        assertEquals(3, cats.langRecyclerView.getAdapter().getItemCount());
        // Row 1 shows the count 2 and the name Animals, and clicking it opens a list of exactly 2
        // idioms, so the count label matches the size of that category's list.
        assertEquals("2", ((TextView) row(cats.langRecyclerView, 1).findViewById(R.id.count_tv)).getText());
        assertEquals("Animals", ((TextView) row(cats.langRecyclerView, 1).findViewById(R.id.cat_tv)).getText());

        row(cats.langRecyclerView, 1).performClick();
        IdiomsListActivity animals = next(cats, IdiomsListActivity.class);
        assertEquals(2, animals.idiomsListRecyclerView.getAdapter().getItemCount());
        assertEquals("Let the cat out of the bag", word(animals.idiomsListRecyclerView, 0));
    }

    @Test
    public void searchFiltersTheListAndClearingRestoresIt() {
        // With type 2 the unfiltered list has 7 rows.
        Constants.type = 2;
        IdiomsListActivity list = start(IdiomsListActivity.class);
        // The query is upper case, while the first match, "Long in the tooth", has "the" only in
        // lower case, so the filter ignores case; 4 of the 7 rows match.
        list.searchView.setQuery("THE", false);
        assertEquals(4, list.idiomsListRecyclerView.getAdapter().getItemCount());
        assertEquals("Long in the tooth", word(list.idiomsListRecyclerView, 0));

        // An empty query brings back all 7 rows instead of matching none.
        list.searchView.setQuery("", false);
        assertEquals(7, list.idiomsListRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void firstTapOnARowOpensItsDetailsWithNoAdLoaded() throws Exception {
        // With type 3, row 1 is "Actions speak louder than words"; the click reaches the details
        // screen directly because every ad load fails with no fill.
        Constants.type = 3;
        IdiomsListActivity proverbs = start(IdiomsListActivity.class);
        row(proverbs.idiomsListRecyclerView, 1).performClick();
        DetailsActivity details = next(proverbs, DetailsActivity.class);

        assertEquals("Actions speak louder than words", details.nameTv.getText().toString());
        assertEquals("What people do shows more than what they say.", details.defTv.getText().toString());
    }

    @Test
    public void slangMenuOpensTheCountrysListAndItsDetails() throws Exception {
        SlangsTypeActivity type = start(SlangsTypeActivity.class);
        // Each country button opens the same list screen, and only the title and rows differ:
        // British has 3 rows, and American starts at "Bummer".
        type.britishBtn.performClick();
        IdiomsListActivity british = next(type, IdiomsListActivity.class);
        assertEquals("British Slangs", british.titleTv.getText().toString());
        assertEquals(3, british.idiomsListRecyclerView.getAdapter().getItemCount());

        row(british.idiomsListRecyclerView, 0).performClick();
        // The slang details screen fills nameTv, defTv, exampleTv and etTv, one more text than the
        // name and definition of an idiom.
        SlangsDetailsActivity chuffed = next(british, SlangsDetailsActivity.class);
        assertEquals("Chuffed", chuffed.nameTv.getText().toString());
        assertEquals("Very pleased.", chuffed.defTv.getText().toString());
        assertEquals("I was chuffed to bits with my exam results.", chuffed.exampleTv.getText().toString());
        assertEquals("Northern English dialect, from an older word for puffed up.", chuffed.etTv.getText().toString());

        // The type screen stays usable after opening the British list, so the American button is
        // tried on the same instance.
        type.americanbtn.performClick();
        IdiomsListActivity american = next(type, IdiomsListActivity.class);
        assertEquals("American Slangs", american.titleTv.getText().toString());
        assertEquals("Bummer", word(american.idiomsListRecyclerView, 0));
    }

    @Test
    public void vocabularyListSearchesAndEverySecondTapStillOpensTheWord() throws Exception {
        VocabList vocab = start(VocabList.class);
        assertEquals(5, vocab.vocabRv.getAdapter().getItemCount());
        // Three of the 5 words contain "ent", and clearing the query restores all 5.
        vocab.mSearchView.setQuery("ent", false);
        assertEquals(3, vocab.vocabRv.getAdapter().getItemCount());
        vocab.mSearchView.setQuery("", false);
        assertEquals(5, vocab.vocabRv.getAdapter().getItemCount());

        // Two taps in a row: the first opens row 0, and the second, on row 2, must open its word
        // as well, here "Candid" with its definition, synonyms and antonyms.
        row(vocab.vocabRv, 0).performClick();
        next(vocab, VocabDetailActivity.class);
        row(vocab.vocabRv, 2).performClick();
        VocabDetailActivity candid = next(vocab, VocabDetailActivity.class);

        assertEquals("Candid", candid.nameTv.getText().toString());
        assertEquals("Honest and direct, even when the truth is unwelcome.", candid.defTv.getText().toString());
        assertEquals("Frank, open, outspoken", candid.synTv.getText().toString());
        assertEquals("Evasive, guarded, secretive", candid.antTv.getText().toString());
    }
}
