// Stand-in for the IDE host's API: something that holds its properties in a HashStructure.
package oracle.javatools.data;

public interface PropertyStorage {
    HashStructure getProperties();
}
