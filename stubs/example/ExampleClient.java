// The start without the game, doing the host's part: Fabric Loader starts the mod, then Iris prepares each
// dimension given. Weaving the mixin needs Fabric Loader, so its handler is called by reflection instead.
package example;

import com.miteria.iris_dimension_switch.IrisDimensionSwitch;
import com.miteria.iris_dimension_switch.mixin.PipelineManagerMixin;

import java.lang.reflect.Method;

import net.irisshaders.iris.shaderpack.materialmap.NamespacedId;

public class ExampleClient {

    public static void main(String[] args) throws Exception {
        new IrisDimensionSwitch().onInitializeClient();
        for (String dimension : args) {
            NamespacedId id = switchDimension(new NamespacedId(dimension));
            System.out.println(dimension + " -> " + id.getNamespace() + ":" + id.getName());
        }
    }

    public static NamespacedId switchDimension(NamespacedId dimension) throws Exception {
        Method handler = PipelineManagerMixin.class.getDeclaredMethod(
                "iris_dimension_switch$switchDimension", NamespacedId.class);
        handler.setAccessible(true);
        return (NamespacedId) handler.invoke(new PipelineManagerMixin(), dimension);
    }
}
