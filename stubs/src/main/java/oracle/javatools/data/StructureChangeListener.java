// Stand-in for the IDE host's API: told when a HashStructure's values change.
package oracle.javatools.data;

public abstract class StructureChangeListener {
    public abstract void structureValuesChanged(StructureChangeEvent event);
}
