// Stand-in for the IDE host's API: an element's context as it starts: values for the contexts
// below it and handlers for its child elements.
package oracle.javatools.xml.esax;

import java.util.HashMap;
import java.util.Map;

public class ElementStartContext extends ElementEndContext {
    private final Map<String, ElementHandler> _childHandlers = new HashMap<String, ElementHandler>();

    /** For the parser: the context of a child element of parent, or the document's with null. */
    public ElementStartContext(ElementStartContext parent) {
        super(parent);
    }

    public void putValue(Key key, Object value) {
        _values.put(key, value);
    }

    public void registerChildHandler(String namespaceURI, String localName, ElementHandler handler) {
        _childHandlers.put("{" + namespaceURI + "}" + localName, handler);
    }

    /** For the parser: the handler of a child element, or null when it has none. */
    public ElementHandler getChildHandler(String namespaceURI, String localName) {
        return _childHandlers.get("{" + namespaceURI + "}" + localName);
    }
}
