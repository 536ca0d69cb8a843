// Stand-in for the Bukkit class of Bukkit's API.
package org.bukkit;

public final class Bukkit{
	static Server server;

	public static World getWorld(String name){
		return server.worlds.get(name);
	}

	public static String getServerName(){
		return "Unknown Server";
	}
}
