// Stand-in.
package net.minecraftforge.event;

import net.minecraft.util.registry.Registry;

public class RegistryEvent {
	public static class Register<T> extends Registry<T> {
		public final Class<?> type;
		public Register(Class<?> type) { this.type = type; }
		/**
		 * Returns the event itself, whereas Forge hands out the registry the event wraps.
		 */
		public Registry<T> getRegistry() { return this; }
	}
}
