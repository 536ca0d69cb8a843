// Stand-in for a Bukkit server and its console (see README).
package org.bukkit;

import java.lang.reflect.Method;
import java.nio.file.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server{
	private final Map<String, CommandSender> senders = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final Map<String, Object> plugin;
	private final JavaPlugin main;

	public Server(Path dataFolder, String... worldNames) throws Exception{
		Bukkit.worlds = Arrays.asList(worldNames);
		senders.put("console", new CommandSender("console"));
		plugin = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		main = (JavaPlugin) Class.forName((String) plugin.get("main")).newInstance();
		main.server = this;
		main.file = dataFolder.resolve("config.yml");
		main.onEnable();
	}

	public static void main(String[] args) throws Exception{
		Server server = new Server(Paths.get(args[0]), Arrays.copyOfRange(args, 1, args.length));
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()){
			server.console(in.nextLine());
		}
	}

	public Server getPluginManager(){
		return this;
	}

	/**
	 * The plugin argument is ignored; Bukkit's registerEvents throws for a plugin that is not
	 * enabled.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin){
		listeners.add(listener);
	}

	public void console(String line) throws Exception{
		String[] w = line.split(" ");
		if(w[0].equals("join")){
			Player p = new Player(w[1], new Location(new World(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]), Double.parseDouble(w[5]), 0, 0), Arrays.asList(w).subList(6, w.length));
			senders.put(w[1], p);
			for(Listener l : listeners){
				for(Method m : l.getClass().getMethods()){
					if(m.isAnnotationPresent(EventHandler.class)){
						// Every @EventHandler method gets the join event whatever its parameter
						// type, unlike Bukkit, which dispatches by event type.
						m.invoke(l, new PlayerJoinEvent(p));
					}
				}
			}
		}else{
			for(String name : ((Map<String, Object>) plugin.get("commands")).keySet()){
				if(name.equalsIgnoreCase(w[1].substring(1))){
					main.onCommand(senders.get(w[0]), new Command(name), w[1].substring(1), Arrays.copyOfRange(w, 2, w.length));
				}
			}
		}
	}
}
