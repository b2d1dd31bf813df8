// Stand-in for the IDE host's API: a SAX parser that hands each element to the handler that its
// parent's context registered for it, and skips elements that have none with all they hold.
package oracle.javatools.xml.esax.spi;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import oracle.javatools.xml.esax.ElementHandler;
import oracle.javatools.xml.esax.ElementStartContext;
import oracle.javatools.xml.esax.XMLLocator;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ExtensibleSAXParser {
    private final ElementStartContext _context = new ElementStartContext(null);

    /** The document's context: what is registered or put here serves the root element. */
    public ElementStartContext getContext() {
        return _context;
    }

    public void parse(XMLLocator locator) throws IOException, SAXException, ParserConfigurationException {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.newSAXParser().parse(locator.createInputSource(), new DefaultHandler() {
            private final Deque<ElementStartContext> _contexts = new ArrayDeque<ElementStartContext>();
            private final Deque<ElementHandler> _handlers = new ArrayDeque<ElementHandler>();
            private int _skipped;

            {
                _contexts.push(_context);
            }

            @Override
            public void startElement(String uri, String localName, String qName, Attributes attributes) {
                ElementHandler handler = _skipped > 0 ? null : _contexts.peek().getChildHandler(uri, localName);
                if (handler == null) {
                    _skipped++;
                    return;
                }
                ElementStartContext context = new ElementStartContext(_contexts.peek());
                _contexts.push(context);
                _handlers.push(handler);
                handler.handleStart(context);
            }

            @Override
            public void endElement(String uri, String localName, String qName) {
                if (_skipped > 0) {
                    _skipped--;
                    return;
                }
                _handlers.pop().handleEnd(_contexts.pop());
            }

            @Override
            public void characters(char[] chars, int start, int length) {
                if (_skipped == 0) {
                    _contexts.peek().appendText(chars, start, length);
                }
            }
        });
    }
}
