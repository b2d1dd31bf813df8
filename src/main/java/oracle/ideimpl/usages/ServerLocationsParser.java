/*
 * Parses the usage server list document with an extensible SAX parser whose element handlers share
 * one parse context. parse stores an empty list in the context and registers a handler for the
 * root element, and each handler registers the handler for its own children. As a result only url
 * inside server inside usage_servers, all in NAMESPACE_URI, is read. Each server element adds a
 * new ServerLocation to the list and marks it as the current entry, and the url element's trimmed
 * text is set on that entry when the element ends.
 */
package oracle.ideimpl.usages;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import oracle.javatools.xml.esax.ElementEndContext;
import oracle.javatools.xml.esax.ElementHandler;
import oracle.javatools.xml.esax.ElementStartContext;
import oracle.javatools.xml.esax.Key;
import oracle.javatools.xml.esax.XMLLocator;
import oracle.javatools.xml.esax.spi.ExtensibleSAXParser;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Parses the list of usage servers.
 */
final class ServerLocationsParser extends ExtensibleSAXParser {
  static final String NAMESPACE_URI =
    "http://xmlns.oracle.com/jdeveloper/usage/servers";
  static final Key USAGE_SERVERS_KEY    = new Key("usage-servers");
  static final Key USAGE_SERVER_ENTRY_KEY = new Key("server-entry");

  public List parse(final InputStream inputStream) throws IOException,
                                                    ParserConfigurationException,
                                                    SAXException {
    final XMLLocator locator = new InputStreamLocator(inputStream);

    // Parse the document, returning the list of ServerLocation objects
    // that we created
    getContext().putValue(USAGE_SERVERS_KEY, new ArrayList());
    getContext().registerChildHandler(ServerLocationsParser.NAMESPACE_URI,
                                      "usage_servers", 
                                      new ServersHandler());
    // Parsing fills the list held under USAGE_SERVERS_KEY; the stream is not closed here, and
    // ServerLocations closes it afterwards.
    parse(locator);

    return Collections.unmodifiableList((List)getContext().getValue(USAGE_SERVERS_KEY));
  }
  

  private static class ServersHandler extends ElementHandler {
    public void handleStart(final ElementStartContext context) {
      context.registerChildHandler(NAMESPACE_URI, "server", new ServerHandler());
    }
  }

  private static class ServerHandler extends ElementHandler {
    public void handleStart(final ElementStartContext context) {
        final ServerLocation entry = new ServerLocation();

      context.putValue(USAGE_SERVER_ENTRY_KEY, entry);

     final Collection servers = (Collection)context.getValue(USAGE_SERVERS_KEY);

      // The entry is added before its url is read, so a server without a url element stays in the
      // list with a null URL.
      servers.add(entry);

      context.registerChildHandler(NAMESPACE_URI, "url", new UrlHandler());
    }
  }

  private static class UrlHandler extends ElementHandler {
    public void handleEnd(final ElementEndContext context) {
      final ServerLocation entry =
       (ServerLocation)context.getValue(USAGE_SERVER_ENTRY_KEY);

      entry.setURL(getText(context));
    }

    String getText(final ElementEndContext context) {
      final String text = context.getText();

      // Whitespace around the URL is trimmed; missing text stays null.
      return (text == null) ? null : text.trim();
    }
  }
  
  private class InputStreamLocator extends XMLLocator {
    private final InputStream _stream;
    
    public InputStreamLocator(final InputStream inputStream) {
      super(null);
      _stream = inputStream;
    }
    
    /**
     * Hands the caller's stream to the base parser as its input.
     */
    public InputSource createInputSource() throws IOException {
      return new InputSource(_stream);
    }
  }
}
