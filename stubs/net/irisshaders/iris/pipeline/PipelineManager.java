// Stands in for Iris's PipelineManager, the mixin's target.
package net.irisshaders.iris.pipeline;

/**
 * Empty here, unlike the Iris class the mixin targets.
 */
public class PipelineManager {
}
