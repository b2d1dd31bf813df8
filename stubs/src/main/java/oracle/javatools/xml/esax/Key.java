// Stand-in for the IDE host's API: a key for values kept on parser contexts, told apart by identity.
package oracle.javatools.xml.esax;

public final class Key {
    public Key(String name) {
    }
}
