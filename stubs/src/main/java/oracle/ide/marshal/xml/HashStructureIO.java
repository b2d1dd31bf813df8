// Stand-in for the IDE host's API: writes a HashStructure as XML and reads it back.
package oracle.ide.marshal.xml;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.ListStructure;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The root element is in the namespace; each key is an element of that name, a hash gives child
 * elements, a list one "item" element an item, and a value its text.
 */
public final class HashStructureIO {
    private final String _namespace;
    private final String _rootTag;

    public HashStructureIO(String namespace, String rootTag) {
        _namespace = namespace;
        _rootTag = rootTag;
    }

    public void save(URL url, HashStructure hash) throws IOException {
        try (OutputStream out = Files.newOutputStream(toPath(url))) {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            append(doc, doc, _rootTag, hash);
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.transform(new DOMSource(doc), new StreamResult(out));
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    /** The structure saved at url, with its values as text; a new one when there is no file. */
    public HashStructure load(URL url) throws IOException {
        HashStructure hash = HashStructure.newInstance();
        Path path = toPath(url);
        if (Files.exists(path)) {
            try (InputStream in = Files.newInputStream(path)) {
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                factory.setNamespaceAware(true);
                read(factory.newDocumentBuilder().parse(in).getDocumentElement(), hash);
            } catch (IOException e) {
                throw e;
            } catch (Exception e) {
                throw new IOException(e);
            }
        }
        return hash;
    }

    private void append(Document doc, Node parent, String name, Object value) {
        Element element = doc.createElementNS(_namespace, name);
        parent.appendChild(element);
        if (value instanceof HashStructure) {
            HashStructure hash = (HashStructure)value;
            for (String key : hash.keySet()) {
                append(doc, element, key, hash.get(key));
            }
        } else if (value instanceof ListStructure) {
            for (Object item : ((ListStructure)value).items()) {
                append(doc, element, "item", item);
            }
        } else {
            element.setTextContent(String.valueOf(value));
        }
    }

    private static void read(Element element, HashStructure hash) {
        for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                Element child = (Element)n;
                boolean hasChildElements = false;
                for (Node c = child.getFirstChild(); c != null; c = c.getNextSibling()) {
                    hasChildElements |= c instanceof Element;
                }
                if (hasChildElements) {
                    read(child, hash.getOrCreateHashStructure(child.getLocalName()));
                } else {
                    hash.putString(child.getLocalName(), child.getTextContent());
                }
            }
        }
    }

    private static Path toPath(URL url) throws IOException {
        try {
            return Path.of(url.toURI());
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
    }
}
