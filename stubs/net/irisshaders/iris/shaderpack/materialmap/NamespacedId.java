// Stands in for Iris's NamespacedId: a "namespace:name" id.
package net.irisshaders.iris.shaderpack.materialmap;

public class NamespacedId {

    private final String namespace;
    private final String name;

    public NamespacedId(String id) {
        // No colon throws here; Iris assumes minecraft.
        int colon = id.indexOf(':');
        namespace = id.substring(0, colon);
        name = id.substring(colon + 1);
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }
}
