// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.*;

public abstract class JavaPlugin{
	private Server server;
	private Path file;
	private FileConfiguration config;

	public void init(Server server, Path dataFolder){
		this.server = server;
		file = dataFolder.resolve("config.yml");
	}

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
		DumperOptions o = new DumperOptions();
		o.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try(Writer w = Files.newBufferedWriter(file)){
			new Yaml(o).dump(getConfig().values, w);
		}catch(IOException e){
			throw new RuntimeException(e);
		}
	}

	public void reloadConfig(){
		try(Reader r = Files.newBufferedReader(file)){
			config = new FileConfiguration(new Yaml().load(r));
		}catch(IOException e){
			throw new RuntimeException(e);
		}
	}
}
