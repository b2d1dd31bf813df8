// Stand-in for the IDE host's API: XML helpers.
package oracle.ide.xml;

public final class XMLUtil {
    private XMLUtil() {
    }

    /** The namespace URI that the IDE gives to a document kind named by a path. */
    public static String toNamespaceURI(String path) {
        return "urn:ide" + path;
    }
}
