/*
 * Feeds a two-level linkage wheel: the first level holds 31 one-character prefixes, the second the
 * letters allowed after the chosen one, and the third is hidden and always empty. secondLevelData
 * rebuilds its list on each call, and indexOfSecond searches that rebuilt list, so the two always
 * agree with the switch.
 */
package ui.picker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ui.wheel.LinkageDataProvider;

public class PlateNumberDataProvider implements LinkageDataProvider {
    /**
     * Order matters: positions in this array are the first-level indices passed back into
     * secondLevelData and indexOfSecond.
     */
    private static final String[] provinces = {"京", "津", "冀", "晋", "蒙", "辽", "吉", "黑",
            "沪", "苏", "浙", "皖", "闽", "赣", "鲁", "豫", "鄂", "湘",
            "粤", "桂", "琼", "渝", "川", "贵", "云", "藏",
            "陕", "甘", "青", "宁", "新"
    };

    @Override
    public boolean isThirdLevelVisible() {
        return false;
    }

    @Override
    public List thirdLevelData(int i, int i1) {
        return new ArrayList();
    }

    @Override
    public List firstLevelData() {
        // Returns a fresh copy each call, so a caller that changes the list leaves provinces
        // untouched.
        List<String> list = new ArrayList<>();
        Collections.addAll(list, provinces);
        return list;
    }

    @Override
    public int indexOfFirst(Object o) {
        // Matches by toString equality; null or an unknown value gives -1.
        if (o == null) return -1;
        for (int i = 0, n = provinces.length; i < n; i++) {
            if (provinces[i].equals(o.toString())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public List secondLevelData(int i) {
        List<String> list = new ArrayList<>();
        // An index of -1 falls back to 0, the first prefix; an index below -1 or above 30 makes
        // get throw IndexOutOfBoundsException.
        if (i == -1) i = 0;
        String province = (String) firstLevelData().get(i);
        // Most cases fill a letter range, then remove or append single letters; remove(Object)
        // takes out the matching String. Each of the 31 prefixes has a case, so the default, which
        // returns an empty list, is reached by none of them.
        switch (province) {
            case "云":
                list.add("A-V");
                for(char A = 'A'; A<='S'; A++)
                    list.add(String.valueOf(A));
                list.remove("B");
                list.remove("I");
                list.remove("O");
                break;
            case "京":
                for(char A = 'A'; A<='M'; A++)
                    list.add(String.valueOf(A));
                list.remove("I");
                list.add("Y");
                break;
            case "冀":
                for(char A = 'A'; A<='H'; A++)
                    list.add(String.valueOf(A));
                list.add("J");
                list.add("R");
                list.add("S");
                list.add("T");
                break;
            case "吉":
            case "闽":
                for(char A = 'A'; A<='K'; A++)
                    list.add(String.valueOf(A));
                list.remove("I");
                break;
            case "宁":
            case "琼":
                for(char A = 'A'; A<='E'; A++)
                    list.add(String.valueOf(A));
                break;
            case "川":
                for(char A = 'A'; A<='Z'; A++)
                    list.add(String.valueOf(A));
                list.remove("G");
                list.remove("I");
                list.remove("O");
                break;
            case "新":
            case "黑":
                for(char A = 'A'; A<='R'; A++)
                    list.add(String.valueOf(A));
                list.remove("I");
                list.remove("O");
                break;
            case "晋":
                for(char A = 'A'; A<='M'; A++)
                    list.add(String.valueOf(A));
                list.remove("G");
                list.remove("I");
                break;
            case "桂":
                for(char A = 'A'; A<='P'; A++)
                    list.add(String.valueOf(A));
                list.remove("I");
                list.remove("O");
                list.add("R");
                break;
            case "沪":
                for(char A = 'A'; A<='D'; A++)
                    list.add(String.valueOf(A));
                list.add("R");
                break;
            case "津":
            case "青":
                for(char A = 'A'; A<='H'; A++)
                    list.add(String.valueOf(A));
                break;
            case "浙":
                for(char A = 'A'; A<='L'; A++)
                    list.add(String.valueOf(A));
                list.remove("I");
                break;
            case "渝":
                for(char A = 'A'; A<='D'; A++)
                    list.add(String.valueOf(A));
                // The loop stops at D, so remove("E") finds nothing and the list ends as A, B, C.
                list.remove("D");
                list.remove("E");
                break;
            case "湘":
                for(char A = 'A'; A<='N'; A++)
                    list.add(String.valueOf(A));
                list.remove("I");
                list.remove("O");
                list.add("U");
                break;
            case "甘":
            case "辽":
                for(char A = 'A'; A<='P'; A++)
                    list.add(String.valueOf(A));
                list.remove("I");
                list.remove("O");
                break;
            case "皖":
            case "鄂":
                for(char A = 'A'; A<='S'; A++)
                    list.add(String.valueOf(A));
                list.remove("I");
                list.remove("O");
                break;
            case "粤":
                for(char A = 'A'; A<='Z'; A++){
                    list.add(String.valueOf(A));
                }
                list.remove("I");
                list.remove("O");
                break;
            case "苏":
                for(char A = 'A'; A<='N'; A++)
                    list.add(String.valueOf(A));
                list.remove("I");
                break;
            case "蒙":
            case "赣":
                for(char A = 'A'; A<='M'; A++)
                    list.add(String.valueOf(A));
                list.remove("I");
                break;
            case "藏":
            case "贵":
                for(char A = 'A'; A<='J'; A++)
                    list.add(String.valueOf(A));
                list.remove("I");
                break;
            case "豫":
                for(char A = 'A'; A<='U'; A++)
                    list.add(String.valueOf(A));
                list.remove("I");
                list.remove("O");
                break;
            case "陕":
                for(char A = 'A'; A<='K'; A++)
                    list.add(String.valueOf(A));
                list.remove("I");
                list.add("V");
                break;
            case "鲁":
                for(char A = 'A'; A<='V'; A++)
                    list.add(String.valueOf(A));
                list.remove("I");
                list.remove("O");
                list.add("Y");
                break;
            default:
                break;
        }
        return list;
    }

    @Override
    public int indexOfSecond(int i, Object j) {
        if(j == null) return -1;
        // The list is rebuilt from i on each call and searched in order, so the result is a
        // position in that list, or -1 for null or no match.
        List<String> list = secondLevelData(i);
        for(int m = 0, n = list.size();m<n;m++){
            if(list.get(m).equals(j.toString())){
                return m;
            }
        }
        return -1;
    }

    @Override
    public boolean isFirstLevelVisible() {
        return true;
    }

    @Override
    public int indexOfThird(int i, int j, Object k) {
        // Always 0, in line with the hidden third level whose data is an empty list.
        return 0;
    }
}
