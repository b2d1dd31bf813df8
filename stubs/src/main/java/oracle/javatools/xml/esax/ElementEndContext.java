// Stand-in for the IDE host's API: an element's context as it ends: its text and the values put
// on it or on the contexts above it.
package oracle.javatools.xml.esax;

import java.util.HashMap;
import java.util.Map;

public class ElementEndContext {
    private final ElementEndContext _parent;
    final Map<Key, Object> _values = new HashMap<Key, Object>();
    private final StringBuilder _text = new StringBuilder();

    ElementEndContext(ElementEndContext parent) {
        _parent = parent;
    }

    public Object getValue(Key key) {
        for (ElementEndContext c = this; c != null; c = c._parent) {
            if (c._values.containsKey(key)) {
                return c._values.get(key);
            }
        }
        return null;
    }

    public String getText() {
        return _text.toString();
    }

    /** For the parser: text read inside the element. */
    public void appendText(char[] chars, int start, int length) {
        _text.append(chars, start, length);
    }
}
