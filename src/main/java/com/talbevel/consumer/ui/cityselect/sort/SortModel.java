package com.talbevel.consumer.ui.cityselect.sort;

import java.io.Serializable;

/**
 * A city of the city list: its name, id and the section letter it is sorted under ("A" to "Z",
 * or "#"). Serializable because the picked city goes back in an Intent extra.
 */
public class SortModel implements Serializable {

    private String name;
    private String id;
    private String letters;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLetters() {
        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }
}
