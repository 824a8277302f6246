package com.jalmelor.gpstracker.data.entity.mapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Two-way converter between T1 and T2; the list overloads are built on the single-item methods.
 */
public abstract class Mapper<T1, T2> {
    public abstract T2 map(T1 paramT1);

    public abstract T1 reverseMap(T2 paramT2);

    /**
     * Keeps input order and size; a null list throws, and null elements are passed to map
     * unchanged.
     */
    public List<T2> map(List<T1> paramList) {
        List<T2> localArrayList = new ArrayList<>(paramList.size());
        Iterator<T1> it = paramList.iterator();
        while (it.hasNext()) {
            localArrayList.add(map(it.next()));
        }
        return localArrayList;
    }

    public List<T1> reverseMap(List<T2> paramList) {
        List<T1> localArrayList = new ArrayList<>(paramList.size());
        Iterator<T2> it = paramList.iterator();
        while (it.hasNext()) {
            localArrayList.add(reverseMap(it.next()));
        }
        return localArrayList;
    }
}
