// Stand-in for the IDE host's API: what an editor works on.
package oracle.ide;

import oracle.ide.model.Node;

public final class Context {
    private final Node _node;

    public Context(Node node) {
        _node = node;
    }

    public Node getNode() {
        return _node;
    }
}
