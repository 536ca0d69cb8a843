// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin{
	public Server server;
	public Path file;
	private FileConfiguration config;

	public void onEnable(){
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		return false;
	}

	public Server getServer(){
		return server;
	}

	public void saveDefaultConfig(){
		try{
			if(!Files.exists(file)){
				Files.createDirectories(file.getParent());
				Files.copy(getClass().getResourceAsStream("/config.yml"), file);
			}
		}catch(IOException e){
			throw new RuntimeException(e);
		}
	}

	public FileConfiguration getConfig(){
		if(config == null){
			reloadConfig();
		}
		return config;
	}

	public void saveConfig(){
		try(Writer w = Files.newBufferedWriter(file)){
			new Yaml().dump(getConfig().values, w);
		}catch(IOException e){
			throw new RuntimeException(e);
		}
	}

	/**
	 * A missing file throws here, and no defaults come from the bundled config.yml, unlike
	 * Bukkit's reloadConfig.
	 */
	public void reloadConfig(){
		try(Reader r = Files.newBufferedReader(file)){
			config = new FileConfiguration();
			config.values = new Yaml().load(r);
		}catch(IOException e){
			throw new RuntimeException(e);
		}
	}
}
