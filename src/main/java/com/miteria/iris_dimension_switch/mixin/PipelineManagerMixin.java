/*
 * Rewrites the dimension Iris is about to prepare a pipeline for, using Rules.resolve, so a
 * matched dimension is rendered as its target.
 */
package com.miteria.iris_dimension_switch.mixin;

import com.miteria.iris_dimension_switch.Rules;

import net.irisshaders.iris.pipeline.PipelineManager;
import net.irisshaders.iris.shaderpack.DimensionId;
import net.irisshaders.iris.shaderpack.materialmap.NamespacedId;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(value = PipelineManager.class, remap = false)
public class PipelineManagerMixin {

    /**
     * With HEAD and argsOnly, this replaces the NamespacedId argument before the method body runs;
     * require = 0 lets the game start even if the target method is not found, leaving dimensions
     * unswitched.
     */
    @ModifyVariable(
            method = "preparePipeline(Lnet/irisshaders/iris/shaderpack/materialmap/NamespacedId;)Lnet/irisshaders/iris/pipeline/WorldRenderingPipeline;",
            at = @At("HEAD"),
            argsOnly = true,
            require = 0
    )
    // Runs before Iris prepares the pipeline for this dimension. When the dimension has no rule
    // it comes back untouched.
    private NamespacedId iris_dimension_switch$switchDimension(NamespacedId dimension) {
        if (dimension == null) {
            return null;
        }

        String target = Rules.resolve(dimension.getNamespace() + ":" + dimension.getName());
        if (target == null) {
            return dimension;
        }

        // Known targets map to Iris's DimensionId constants; any other target, such as
        // "mymod:somewhere", becomes a new NamespacedId built from the full string, which always
        // has a namespace because Rule.target adds one.
        return switch (target) {
            case "minecraft:overworld" -> DimensionId.OVERWORLD;
            case "minecraft:the_nether" -> DimensionId.NETHER;
            case "minecraft:the_end" -> DimensionId.END;
            default -> new NamespacedId(target);
        };
    }
}
