// Stand-in.
package net.minecraftforge.event.world;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;

public class BiomeLoadingEvent {
	private final List<Supplier<ConfiguredFeature<?, ?>>> features = new ArrayList<>();
	public BiomeLoadingEvent getGeneration() { return this; }
	/**
	 * One list serves every stage here, while Forge keeps a separate list per stage.
	 */
	public List<Supplier<ConfiguredFeature<?, ?>>> getFeatures(GenerationStage.Decoration stage) { return features; }
}
