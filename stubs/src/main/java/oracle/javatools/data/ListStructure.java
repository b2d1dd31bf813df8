// Stand-in for the IDE host's API: an ordered list of values or structures.
package oracle.javatools.data;

import java.util.ArrayList;
import java.util.List;

public final class ListStructure {
    private final List<Object> _items = new ArrayList<Object>();

    public synchronized void add(Object item) {
        _items.add(item);
    }

    public synchronized int size() {
        return _items.size();
    }

    /** A snapshot of the items, in order. */
    public synchronized List<Object> items() {
        return new ArrayList<Object>(_items);
    }
}
