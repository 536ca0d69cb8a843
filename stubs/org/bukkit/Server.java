// Stand-in for a Bukkit server, and its start: loads the plugin that plugin.yml names, then takes
// console lines from standard input:
//   join NAME WORLD X Y Z [op] [PERMISSION ...]
//   NAME /COMMAND [ARGUMENT ...]   (NAME is a player who joined, or console)
// What a player is sent is printed as "NAME: MESSAGE"; chat components as their JSON.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server{
	final Map<String, World> worlds = new HashMap<>();
	private final Map<String, CommandSender> senders = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final Map<String, Object> description;
	private final JavaPlugin plugin;

	public Server(Path dataFolder, String... worldNames) throws Exception{
		Bukkit.server = this;
		for(String name : worldNames){
			worlds.put(name, new World(name));
		}
		senders.put("console", new CommandSender("console"));
		try(InputStream in = Server.class.getResourceAsStream("/plugin.yml")){
			description = new Yaml().load(in);
		}
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.init(this, dataFolder);
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception{
		Server server = new Server(Paths.get(args[0]), Arrays.copyOfRange(args, 1, args.length));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for(String line; (line = in.readLine()) != null;){
			server.console(line);
		}
	}

	public Server getPluginManager(){
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin){
		listeners.add(listener);
	}

	public void console(String line) throws Exception{
		String[] w = line.trim().split("\\s+");
		if(w[0].equals("join")){
			Location l = new Location(worlds.get(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]), Double.parseDouble(w[5]), 0, 0);
			boolean op = w.length > 6 && w[6].equals("op");
			Player p = new Player(w[1], l, op, Arrays.asList(w).subList(op ? 7 : 6, w.length));
			senders.put(w[1], p);
			for(Listener listener : listeners){
				for(Method m : listener.getClass().getMethods()){
					if(m.isAnnotationPresent(EventHandler.class)){
						m.invoke(listener, new PlayerJoinEvent(p));
					}
				}
			}
		}else if(w.length > 1 && w[1].startsWith("/")){
			String label = w[1].substring(1);
			for(String name : ((Map<String, Object>) description.get("commands")).keySet()){
				if(name.equalsIgnoreCase(label)){
					plugin.onCommand(senders.get(w[0]), new Command(name), label, Arrays.copyOfRange(w, 2, w.length));
				}
			}
		}
	}
}
