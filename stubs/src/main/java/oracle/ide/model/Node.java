// Stand-in for the IDE host's API: a document that the IDE has open.
package oracle.ide.model;

public class Node {
}
