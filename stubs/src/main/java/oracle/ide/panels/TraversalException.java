// Stand-in for the IDE host's API: a page refuses to be left.
package oracle.ide.panels;

public class TraversalException extends Exception {
}
