/*
 * Mutable data holder that stands either for a category, with an id and name, or for an entry,
 * with a main word, its data text and an optional example; which one depends on the constructor
 * used.
 */
package torlador.englishidiomsdefination.proverbslangs.model;

public class IdiomsModel {

    int id;
    /**
     * Fields that the chosen constructor does not set stay null, and id stays 0 unless the (int,
     * String) constructor or setId assigns it.
     */
    String catName,mainWord,dataWord,example;



    public IdiomsModel(int id, String catName) {
        this.id = id;
        this.catName = catName;
    }


    public IdiomsModel(String mainWord, String dataWord, String example) {
        this.mainWord = mainWord;
        this.dataWord = dataWord;
        this.example = example;
    }

    /**
     * Leaves example null, so callers of getExample must handle null.
     */
    public IdiomsModel(String mainWord, String dataWord) {
        this.mainWord = mainWord;
        this.dataWord = dataWord;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getMainWord() {
        return mainWord;
    }

    public void setMainWord(String mainWord) {
        this.mainWord = mainWord;
    }

    public String getDataWord() {
        return dataWord;
    }

    public void setDataWord(String dataWord) {
        this.dataWord = dataWord;
    }

    public String getExample() {
        return example;
    }

    public void setExample(String example) {
        this.example = example;
    }
}
