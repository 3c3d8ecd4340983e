// Stand-in for the Bukkit API type of this name: a dotted path is nested YAML sections.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration
{
	public Map<String, Object> values = new LinkedHashMap<>();

	public FileConfiguration options()
	{
		return this;
	}

	/** Copies in what the plug-in's bundled config.yml holds and this one lacks. */
	public void copyDefaults(boolean copy)
	{
		if (copy)
		{
			new Yaml().<Map<String, Object>>load(getClass().getResourceAsStream("/config.yml"))
					.forEach(values::putIfAbsent);
		}
	}

	public void set(String path, Object value)
	{
		String[] keys = path.split("\\.");
		Map<String, Object> section = values;
		for (int i = 0; i < keys.length - 1; i++)
		{
			section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
		}
		section.put(keys[keys.length - 1], value);
	}

	public String getString(String path, String def)
	{
		Object value = values;
		for (String key : path.split("\\."))
		{
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value == null ? def : value.toString();
	}

	public String getString(String path)
	{
		return getString(path, null);
	}
}
