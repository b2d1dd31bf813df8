// Stand-in for the IDE host's API: handles one kind of element; does nothing by default.
package oracle.javatools.xml.esax;

public abstract class ElementHandler {
    public void handleStart(ElementStartContext context) {
    }

    public void handleEnd(ElementEndContext context) {
    }
}
