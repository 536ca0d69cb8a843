// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration{
	public Map<String, Object> values;

	public String getString(String key){
		// A non-string value throws here, where Bukkit returns its toString.
		return (String) values.get(key);
	}

	public double getDouble(String key){
		return ((Number) values.getOrDefault(key, 0)).doubleValue();
	}

	public boolean getBoolean(String key){
		return Boolean.TRUE.equals(values.get(key));
	}

	public void set(String key, Object value){
		values.put(key, value);
	}
}
