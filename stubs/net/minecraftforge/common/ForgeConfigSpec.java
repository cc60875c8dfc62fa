// Stand-in for Forge's ForgeConfigSpec: get() answers the loaded value at sections + key, else the default.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.CommentedConfig;

public class ForgeConfigSpec {
	private CommentedConfig config;

	public void setConfig(CommentedConfig config) {
		this.config = config;
	}

	public static class Builder {
		private final ForgeConfigSpec spec = new ForgeConfigSpec();
		private final List<String> path = new ArrayList<>();

		public Builder push(String section) {
			path.add(section);
			return this;
		}

		public Builder pop() {
			path.remove(path.size() - 1);
			return this;
		}

		/**
		 * Drops the text here; Forge's Builder attaches it to the next defined value.
		 */
		public Builder comment(String comment) {
			return this;
		}

		public <T> ConfigValue<T> define(String key, T defaultValue) {
			List<String> valuePath = new ArrayList<>(path);
			valuePath.add(key);
			return spec.new ConfigValue<>(valuePath, defaultValue);
		}

		public ForgeConfigSpec build() {
			return spec;
		}
	}

	public class ConfigValue<T> {
		private final List<String> path;
		private final T defaultValue;

		ConfigValue(List<String> path, T defaultValue) {
			this.path = path;
			this.defaultValue = defaultValue;
		}

		public T get() {
			Object value = config == null ? null : config.get(path);
			return defaultValue.getClass().isInstance(value) ? (T) value : defaultValue;
		}
	}
}
