package com.talbevel.consumer.ui.cityselect.sort;

import java.util.Comparator;

public class  PinyinComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel o1, SortModel o2) {
        // "@" always sorts after every other letter and "#" before every other; all remaining
        // letters compare as plain strings, and equal letters are equal.
        if (o1.getLetters().equals(o2.getLetters())) {
            return 0;
        }
        if (o1.getLetters().equals("@") || o2.getLetters().equals("#"))
        {
            return 1;
        }
        else if (o1.getLetters().equals("#") || o2.getLetters().equals("@"))
        {
            return -1;
        }
        else
        {

            return o1.getLetters().compareTo(o2.getLetters());
        }
    }

}
