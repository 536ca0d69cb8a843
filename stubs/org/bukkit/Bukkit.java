// Stand-in for the Bukkit class of Bukkit's API.
package org.bukkit;

import java.util.List;

public final class Bukkit{
	static List<String> worlds;

	public static World getWorld(String name){
		return worlds.contains(name) ? new World(name) : null;
	}

	public static String getServerName(){
		return "Unknown Server";
	}
}
