// Stand-in for Bukkit's FileConfiguration: the top-level keys of a YAML file, read and written with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration{
	private final Path file;
	private final Map<String, Object> values;

	public FileConfiguration(Path file){
		this.file = file;
		try(Reader r = Files.newBufferedReader(file)){
			values = new Yaml().load(r);
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}

	public void save(){
		DumperOptions o = new DumperOptions();
		o.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try(Writer w = Files.newBufferedWriter(file)){
			new Yaml(o).dump(values, w);
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}

	public String getString(String key){
		Object v = values.get(key);
		return v == null ? null : v.toString();
	}

	public double getDouble(String key){
		Object v = values.get(key);
		return v instanceof Number ? ((Number) v).doubleValue() : 0;
	}

	public boolean getBoolean(String key){
		return Boolean.TRUE.equals(values.get(key));
	}

	public void set(String key, Object value){
		values.put(key, value);
	}
}
