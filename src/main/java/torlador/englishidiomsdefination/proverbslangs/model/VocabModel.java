/*
 * Holder for one vocabulary entry: its four strings are set by the constructor and read through
 * getters.
 */
package torlador.englishidiomsdefination.proverbslangs.model;

/**
 * One vocabulary word with its definition, synonyms and antonyms.
 */
public class VocabModel {

    String definition, synonyms, word, antonyms;

    /**
     * The argument order is definition, synonyms, word, antonyms, so the word goes third.
     */
    public VocabModel(String definition, String synonyms, String word, String antonyms) {
        this.definition = definition;
        this.synonyms = synonyms;
        this.word = word;
        this.antonyms = antonyms;
    }

    public String getDefinition() {
        return definition;
    }

    public String getSynonyms() {
        return synonyms;
    }

    public String getWord() {
        return word;
    }

    public String getAntonyms() {
        return antonyms;
    }
}
