/*
 * Abstract two-way converter between T1 and T2. Subclasses define the single-item map and
 * reverseMap, and the list overloads apply them element by element, keeping order.
 */
package com.jalmelor.gpstracker.data.entity.mapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class Mapper<T1, T2> {
    public abstract T2 map(T1 value);

    public abstract T1 reverseMap(T2 value);

    /**
     * The result is presized to the input; a null list throws, and an empty list yields an empty
     * list.
     */
    public List<T2> map(List<T1> list) {
        List<T2> mappedList = new ArrayList<>(list.size());
        Iterator<T1> it = list.iterator();
        while (it.hasNext()) {
            mappedList.add(map(it.next()));
        }
        return mappedList;
    }

    public List<T1> reverseMap(List<T2> list) {
        List<T1> mappedList = new ArrayList<>(list.size());
        Iterator<T2> it = list.iterator();
        while (it.hasNext()) {
            mappedList.add(reverseMap(it.next()));
        }
        return mappedList;
    }
}
