// Stand-in for Bukkit's JavaPlugin: the plugin's base class, with config.yml in its data folder.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin{
	private Server server;
	private Path configFile;
	private FileConfiguration config;

	public void init(Server server, Path dataFolder){
		this.server = server;
		configFile = dataFolder.resolve("config.yml");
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
		if(Files.exists(configFile)){
			return;
		}
		try(InputStream in = getClass().getResourceAsStream("/config.yml")){
			Files.createDirectories(configFile.getParent());
			Files.copy(in, configFile);
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration getConfig(){
		if(config == null){
			reloadConfig();
		}
		return config;
	}

	public void saveConfig(){
		getConfig().save();
	}

	public void reloadConfig(){
		config = new FileConfiguration(configFile);
	}
}
